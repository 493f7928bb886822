/*
 * Declares an empty class that has no members or behavior.
 */
package com.syneza.pdf.reader.lite.utils.commonUtils

class PermissionUtil {
}
