/*
 * Host hooks for the permission sheet's attach, allow and dismissal events.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets

interface PermissionCallback {
    fun onAllowClick()
    fun onPermissionDismissed()
    fun onAttached()
}
