/*
 * Builds each bottom sheet with its arguments, shows it under its class name as tag, and starts
 * the matching reader for a file. Apart from navigateToViewer, whose process-wide open count
 * decides when a reader gets the back ad, the functions share no state and can be called in any
 * order.
 */
package com.syneza.pdf.reader.lite.utils.extensions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.syneza.base.extension.isActivityAlive
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.HtmlViewerActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.DeleteConfirmationBottomSheetFragment
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.DetailBottomSheetFragment
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.FileCorruptBottomSheetFragment
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.FilePasswordBottomSheetFragment
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.JumpToPageBottomSheetFragment
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.MenuBottomSheetFragment
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.OnMenuItemClickListener
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename.RenameBottomSheetFragment
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.theme.PrintErrorBottomSheetFragment
import com.syneza.pdf.reader.lite.utils.callbacks.OnDeleteConfirmListener
import com.syneza.pdf.reader.lite.enums.FileType
import com.syneza.pdf.reader.lite.utils.fileUtils.getFileType

/**
 * Activity overloads of the sheet launchers in FragmentKt: the sheets go to the activity's
 * supportFragmentManager and are not shown once the activity is finishing.
 */
fun showJumpToPageSheet(activity: AppCompatActivity, pageCount: Int) {
    if (!activity.isActivityAlive()) return
    JumpToPageBottomSheetFragment().apply {
        // The sheet reads the page count from the key extra_file_data, the same key the other
        // sheets use for a FilesModel.
        arguments = bundleOf("extra_file_data" to pageCount)
    }.show(activity.supportFragmentManager, "JumpToPageBottomSheetFragment")
}

/**
 * from tells which step asked for the password ("readPdf" or "onError"); the sheet hands the
 * password to the activity's PdfPasswordCallback.
 */
fun showPasswordSheet(activity: AppCompatActivity, filePath: String, from: String) {
    if (!activity.isActivityAlive()) return
    FilePasswordBottomSheetFragment().apply {
        arguments = bundleOf("extra_file_path" to filePath, "extra_open_from" to from)
    }.show(activity.supportFragmentManager, "FilePasswordBottomSheetFragment")
}

fun showFileCorruptSheet(activity: AppCompatActivity, model: FilesModel) {
    if (!activity.isActivityAlive()) return
    FileCorruptBottomSheetFragment().apply {
        arguments = bundleOf("extra_file_data" to model)
        // Back presses and taps outside do not dismiss this sheet.
        isCancelable = false
    }.show(activity.supportFragmentManager, "FileCorruptBottomSheetFragment")
}

fun showPrintErrorSheet(activity: AppCompatActivity) {
    if (!activity.isActivityAlive()) return
    PrintErrorBottomSheetFragment().show(activity.supportFragmentManager, "PrintErrorBottomSheetFragment")
}

/**
 * With a model the sheet deletes that one file and posts the result to the activity; with a
 * fileCount (-1 for none) it asks about that many files and answers through listener.
 */
fun showDeleteConfirmSheet(
    activity: AppCompatActivity,
    model: FilesModel?,
    fileCount: Int = -1,
    listener: OnDeleteConfirmListener? = null
) {
    if (!activity.isActivityAlive()) return
    DeleteConfirmationBottomSheetFragment().apply {
        arguments = Bundle().apply {
            // A null model is stored as null; that is the case where fileCount and listener are
            // used instead.
            putParcelable("extra_file_data", model)
            putInt("extra_file_count", fileCount)
        }
        this.listener = listener
    }.show(activity.supportFragmentManager, "DeleteConfirmationBottomSheetFragment")
}

fun showMenuSheet(
    activity: AppCompatActivity,
    model: FilesModel,
    type: String,
    pageCount: Int = -1,
    itemClickListener: OnMenuItemClickListener? = null
) {
    if (!activity.isActivityAlive()) return
    MenuBottomSheetFragment().apply {
        arguments = Bundle().apply {
            putParcelable("extra_file_data", model)
            putString("extra_file_TYPE", type)
            // This launcher always marks the sheet as opened from the reader screen, whatever
            // activity calls it.
            putString("extra_app_screen", "READER")
            putInt("extra_page_count", pageCount)
        }
        // A null listener leaves the sheet's own listener field untouched instead of overwriting
        // it with null.
        itemClickListener?.let { this.itemClickListener = it }
    }.show(activity.supportFragmentManager, "MenuBottomSheetFragment")
}

fun showRenameSheet(activity: AppCompatActivity, model: FilesModel) {
    if (!activity.isActivityAlive()) return
    RenameBottomSheetFragment().apply {
        arguments = bundleOf("extra_file_data" to model, "sheet_open_from" to false, "extra_event_msg" to "")
    }.show(activity.supportFragmentManager, "RenameBottomSheetFragment")
}

fun showDetailSheet(activity: AppCompatActivity, model: FilesModel) {
    if (!activity.isActivityAlive()) return
    DetailBottomSheetFragment().apply {
        arguments = bundleOf("extra_file_data" to model)
    }.show(activity.supportFragmentManager, "DetailBottomSheetFragment")
}

/**
 * Files opened from the lists since the last reader that got the back ad.
 */
private var viewerOpenCount = 0

/**
 * Opens the file in its reader: PDF and HTML have their own, every other type opens in
 * DocViewerBaseActivity. Every viewerInterCount-th file opened this way shows the back ad when
 * its reader is left.
 */
fun navigateToViewer(activity: Activity, model: FilesModel, viewerInterCount: Int) {
    // The count rises on every open, even while viewerInterCount is 0 or less and no ad is shown.
    // A count grown that way makes the first open after the interval becomes positive show the ad.
    // With viewerInterCount 3, the first two opens give 1 and 2 and no ad; the third reaches 3,
    // sets the flag and resets the count to 0.
    viewerOpenCount++
    val showBackAd = viewerInterCount > 0 && viewerOpenCount >= viewerInterCount
    if (showBackAd) viewerOpenCount = 0
    // The reader is chosen from model.filePath alone, not from other fields of the model.
    val reader = when (getFileType(model.filePath)) {
        FileType.PDF -> PdfReaderActivity::class.java
        FileType.HTML -> HtmlViewerActivity::class.java
        else -> DocViewerBaseActivity::class.java
    }
    activity.startActivity(Intent(activity, reader).apply {
        // The model is nested in a Bundle under the extra "bundle", while the ad flag is a
        // top-level extra, so the reader reads them from those two places.
        putExtra("bundle", bundleOf("extra_file_data" to model))
        putExtra("extra_show_back_ad", showBackAd)
    })
}
