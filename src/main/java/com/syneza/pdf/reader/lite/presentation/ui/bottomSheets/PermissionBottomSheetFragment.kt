/*
 * Asks the user for storage or file access in a bottom sheet whose title and description change at
 * Android 11 (API 30). A host activity implementing PermissionCallback is told when the sheet
 * attaches, when Allow is pressed and when the sheet is dismissed. The close icon logs an
 * analytics event through FirebaseEventsKey and dismisses; Allow calls the host before dismissing.
 * Taps outside the sheet don't close it, key events go to PermissionSheetKeyListener, and an
 * instance restored from saved state dismisses itself.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets

import all.documentreader.office.viewer.pdf.filereader.R
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.syneza.base.view.BaseBottomSheetDialogFragment
import com.syneza.pdf.reader.lite.databinding.FragmentPermissionBottomSheetBinding
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey
import app.ui.listeners.PermissionLayoutId
import app.ui.listeners.PermissionSheetKeyListener

class PermissionBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentPermissionBottomSheetBinding>(PermissionLayoutId),
    View.OnClickListener {

    private var callback: PermissionCallback? = null

    /**
     * The content and sheet containers share this listener but match no branch in onClick, so taps
     * on them do nothing.
     */
    override fun onBindingCreated(binding: FragmentPermissionBottomSheetBinding) {
        val root = binding as FragmentPermissionBottomSheetBinding
        val binding = this.binding
        root.ivClose.setOnClickListener(this)
        root.layoutContent.setOnClickListener(this)
        root.layoutSheet.setOnClickListener(this)
        root.permissionLayout.btnAllow.setOnClickListener(this)
    }

    override fun initViews() {
        val binding = this.binding?.permissionLayout ?: return
        // API 30 and above get the files-access wording, older versions the storage wording; the
        // description below splits on the same level.
        val permissionText =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                R.string.files_access_permission
            else
                R.string.storage_access_permission
        binding.titlePermission.setText(permissionText)
        val descText =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                R.string.storage_access_permission_desc
            else
                R.string.msg_permission
        binding.msgPermission.setText(descText)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttached fires on every attach, including after recreation, and only for hosts that
        // implement the callback.
        if (context is PermissionCallback) {
            this.callback = context
            this.callback?.onAttached()
        }
    }

    override fun onClick(view: View) {
        val binding = this.binding ?: return
        if (view == binding.ivClose) {
            context?.let {
                FirebaseEventsKey.logFirebase(
                    it,
                    "file_perm_cross_press",
                    "The event is triggered when the user dismisses the file permission request by pressing the close button."
                )
            }
            dismiss()
        } else if (view == binding.permissionLayout.btnAllow) {
            // Allow reports first and then dismisses, so the host sees onAllowClick followed by
            // onPermissionDismissed.
            callback?.onAllowClick()
            dismiss()
        }
    }


    override fun onDismiss(d: DialogInterface) {
        logError("PermissionBottomSheetFragment => onDismiss")
        super.onDismiss(d)
        // Called after the base dismissal handling, on the close path as well as Allow.
        callback?.onPermissionDismissed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Taps outside the sheet do not close it.
        dialog.setCanceledOnTouchOutside(false)
        if (savedInstanceState != null && savedInstanceState.getBoolean(
                "dialog_state", false
            )
        ) {
            // The flag saved below is always true, so a sheet rebuilt from saved state closes
            // itself.
            dismiss()
        }
        dialog.setOnKeyListener(PermissionSheetKeyListener())
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("dialog_state", true)
    }

    companion object {
        private const val INITIAL_STATE = 0x00
    }
}
