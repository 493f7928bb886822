/*
 * Declares a class whose only member is an empty companion object.
 */
package com.syneza.pdf.reader.lite.utils.commonUtils

class PermissionUtil1 {
    companion object {
    }
}
