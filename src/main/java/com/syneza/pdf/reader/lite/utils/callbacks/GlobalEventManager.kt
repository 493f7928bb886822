/*
 * Holds one process-wide nullable callback that takes a String; assigning it replaces the previous
 * one.
 */
package com.syneza.pdf.reader.lite.utils.callbacks

object GlobalEventManager {
    var onEventCallback: ((String) -> Unit)? = null

}
