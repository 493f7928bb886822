/*
 * Defines one method that receives a page index for implementers to move to.
 */
package com.syneza.pdf.reader.lite.utils.callbacks

interface PdfPageNavigator {
    fun navigateToPage(pageIndex: Int)
}
