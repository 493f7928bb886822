package com.syneza.pdf.reader.lite.utils.callbacks

/**
 * Interface for handling delete confirmation callbacks
 */
interface OnDeleteConfirmListener {
    /**
     * Called when user confirms deletion
     */
    fun onDeleteConfirmed()

    /**
     * Called when user cancels the deletion
     */
    fun onDeleteCancelled()
}
