/*
 * Holds one mutable Long, starting at 1, shared process-wide through the object.
 */
package com.syneza.pdf.reader.lite.utils.constants

object RemoteConfigConstants {
   var defaultValue: Long = 1
}
