/*
 * Wraps an optional file path with three viewing flags that are fixed at false. Equality and
 * hashing use only the path, so two instances with the same path, or both with a null path, are
 * equal.
 */
package com.syneza.pdf.reader.lite.domain.models

class PdfContent(
    path : String? = null
){
    val path : String? = path
    val isPageBYPageRead = false
    val isSwipeHorizontal = false
    val isPortrait = false

    override fun toString(): String {
        return "PdfContent(path=$path, isPageBYPageRead=$isPageBYPageRead, isSwipeHorizontal=$isSwipeHorizontal, isPortrait=$isPortrait)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdfContent) return false
        return path == other.path
    }

    // path may be null, in which case the hash is 0
    override fun hashCode(): Int {
        return path?.hashCode() ?: 0
    }

}
