/*
 * A Material bottom sheet dialog built from a layout; the caller supplies onUpdate and shows the
 * sheet.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets

import all.documentreader.office.viewer.pdf.filereader.R
import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syneza.pdf.reader.lite.presentation.view.models.RemoteConfigViewModel

/**
 * Offers an available update: "Update" starts the update flow (onUpdate), "Later" only closes the
 * sheet.
 */
class InAppUpdateBottomSheet(
    context: Context,
    private val remoteConfigViewModel: RemoteConfigViewModel,
    private val onUpdate: () -> Unit,
) : BottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bottom_sheet_in_app_update)
        // A button missing from the layout simply gets no listener.
        findViewById<View>(R.id.btnUpdate)?.setOnClickListener {
            // Dismissed first, so the sheet is gone before the update flow takes over.
            dismiss()
            onUpdate()
        }
        findViewById<View>(R.id.btnLater)?.setOnClickListener { dismiss() }
    }
}
