/*
 * Callbacks that receive the path of a file removed or added.
 */
package com.syneza.pdf.reader.lite.data.observer

interface FileObserverInterface {
    fun onFileRemoved(filePath: String)
    fun onFileAdded(filePath: String)
}
