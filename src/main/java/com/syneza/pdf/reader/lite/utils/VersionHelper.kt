/*
 * Declares a class with no members, state or behavior.
 */
package com.syneza.pdf.reader.lite.utils

class VersionHelper {
}
