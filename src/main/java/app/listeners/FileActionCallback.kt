/*
 * Runs the follow-up work once a file, update or ad operation has finished, choosing the branch by
 * an integer action code. The three untyped arguments are cast to whatever that branch expects,
 * and invoke receives the operation's result as value. Codes 0 to 3 and code 7 finish a rename
 * from different screens: they resume file observation, move a pinned shortcut to the new path,
 * and report success. Code 4 finishes a deletion from the search list, code 5 resumes an in-app
 * update, and code 6 runs a fallback and may reload a native ad. Any other code resolves a file
 * path, from the name or else from a URI, and hands it to a reporter.
 */
package app.listeners

import all.documentreader.office.viewer.pdf.filereader.R
import android.content.Context
import android.content.IntentSender
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import filehandling.FileMetadataReporter
import filehandling.UriResultHandler
import app.pdfreader.PdfRemoveAction
import app.reader.callbacks.DocRemoveAction
import app.reader.callbacks.FileRenameToast
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.UpdateAvailability
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.HtmlViewerActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.search.SearchListFragment
import com.syneza.pdf.reader.lite.utils.commonUtils.isFileShortcutPinned
import com.syneza.pdf.reader.lite.utils.commonUtils.removeFileShortcut
import com.syneza.pdf.reader.lite.utils.commonUtils.updateFileShortcut
import com.syneza.pdf.reader.lite.utils.extensions.launchInBackground
import com.syneza.pdf.reader.lite.utils.extensions.launchInLifecycleAsync
import com.syneza.pdf.reader.lite.utils.extensions.showYellowToastForFragment
import com.syneza.pdf.reader.lite.utils.in_app_update.InAppUpdateUtil
import com.syneza.pdf.reader.lite.utils.in_app_update.logDebug
import com.hm.admanagerx.AdConfig
import com.hm.admanagerx.NativeAdLoaderX
import com.notifications.firebase.services.getPathFromUri
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The action code decides both the branch and the types that arg, arg2 and arg3 are cast to.
 * Arguments of other types for a given code throw ClassCastException when invoke runs.
 */
class FileActionCallback(
    private val action: Int, private val arg: Any?,
    private val arg2: Any?, private val arg3: Any?
) : Function1<Any?, Unit> {

    /**
     * Takes the same fields in a different order: arg2, arg and arg3 come first and the action
     * comes last. A call must therefore match the order of whichever constructor it resolves to.
     */
    constructor(arg2: Any?, arg: Any?, arg3: Any?, action: Int) : this(action, arg, arg2, arg3)

    /**
     * value is a File or null for the rename codes, a Boolean for code 4, an AppUpdateInfo for
     * code 5 and a String file name for the default branch. Code 6 does not read it.
     */
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                run {
                    val fileData = arg as FilesModel
                    val newName = arg2 as String
                    val oldActivity = arg3 as MainActivity
                    // Watching resumes whether or not the rename succeeded.
                    oldActivity.deviceFilesViewModel.enableFileObservation()
                    // A null File leaves success null, so the let block is skipped and neither a
                    // shortcut update nor the success action runs. For example, a rename that
                    // returns a File for the new path passes that path into the copied model.
                    val success = (value as File?)?.path
                    success?.let { fileNewPath ->
                        val updatedFile = fileData.copy(
                            fileName = newName,
                            filePath = fileNewPath,
                        )

                        // The pinned check uses the old model so the existing shortcut can be
                        // found, and the shortcut is then updated with the renamed copy.
                        if (oldActivity.isFileShortcutPinned(fileData)) {
                            updateFileShortcut(oldActivity, updatedFile)
                        }
                        // The lifecycle-bound launch runs FileRenamedAction with the renamed model
                        // and the success message resource.
                        oldActivity.launchInLifecycleAsync(
                            FileRenamedAction(
                                oldActivity,
                                updatedFile,
                                R.string.file_renamed_successfully,
                                null
                            )
                        )
                    }


                }
            }

            // Same steps as code 0 when the caller is a DocViewerBaseActivity, ending with
            // DocRemoveAction instead.
            1 -> {
                run {
                    val fileData = arg as FilesModel
                    val newName = arg2 as String
                    val oldActivity = arg3 as DocViewerBaseActivity
                    // Watching resumes whether or not the rename succeeded.
                    oldActivity.deviceFilesViewModel.enableFileObservation()
                    val success = (value as File?)?.path
                    success?.let { fileNewPath ->
                        val updatedFile = fileData.copy(
                            fileName = newName,
                            filePath = fileNewPath,
                        )

                        if (oldActivity.isFileShortcutPinned(fileData)) {
                            updateFileShortcut(oldActivity, updatedFile)
                        }
                        oldActivity.launchInLifecycleAsync(
                            DocRemoveAction(
                                oldActivity,
                                updatedFile,
                                R.string.file_renamed_successfully,
                                null
                            )
                        )
                    }


                }
            }

            // Same steps as code 0 when the caller is an HtmlViewerActivity, ending with
            // FileRenameToast.
            2 -> {
                run {
                    val fileData = arg as FilesModel
                    val newName = arg2 as String
                    val oldActivity = arg3 as HtmlViewerActivity
                    // Watching resumes whether or not the rename succeeded.
                    oldActivity.deviceFilesViewModel.enableFileObservation()
                    val success = (value as File?)?.path

                    success?.let { fileNewPath ->
                        val updatedFile = fileData.copy(
                            fileName = newName,
                            filePath = fileNewPath,
                        )

                        if (oldActivity.isFileShortcutPinned(fileData)) {
                            updateFileShortcut(oldActivity, updatedFile)
                        }
                        oldActivity.launchInLifecycleAsync(
                            FileRenameToast(
                                oldActivity,
                                updatedFile,
                                R.string.file_renamed_successfully,
                                null
                            )
                        )
                    }


                }
            }

            // Same steps as code 0 when the caller is a PdfReaderActivity, ending with
            // PdfRemoveAction.
            3 -> {
                run {
                    val fileData = arg as FilesModel
                    val newName = arg2 as String
                    val oldActivity = arg3 as PdfReaderActivity
                    // Watching resumes whether or not the rename succeeded.
                    oldActivity.deviceFilesViewModel.enableFileObservation()
                    val success = (value as File?)?.path
                    success?.let { fileNewPath ->
                        val updatedFile = fileData.copy(
                            fileName = newName,
                            filePath = fileNewPath,
                        )

                        if (oldActivity.isFileShortcutPinned(fileData)) {
                            updateFileShortcut(oldActivity, updatedFile)
                        }
                        oldActivity.launchInLifecycleAsync(
                            PdfRemoveAction(
                                oldActivity,
                                updatedFile,
                                R.string.file_renamed_successfully,
                                null
                            )
                        )
                    }


                }
            }

            // Here arg2 carries the Context and arg3 the fragment, unlike the rename codes, where
            // arg3 holds the screen.
            4 -> {
                run {
                    val oldActivity = arg2 as Context
                    val file = arg as FilesModel
                    val oldFragment = arg3 as SearchListFragment
                    val success = value as Boolean
                    // Only a true result removes any pinned shortcut, deletes the model through
                    // the fragment's view model, resumes observation and shows the success toast.
                    if (success) {
                        if (oldActivity.isFileShortcutPinned(file)) {
                            oldActivity.removeFileShortcut(file)
                        }

                        oldFragment.deviceFilesViewModel.deleteFile(file)
                        oldFragment.deviceFilesViewModel.enableFileObservation()

                        oldFragment.showYellowToastForFragment(
                            R.string.file_deleted_successfully
                        )
                    } else {
                        oldFragment.showYellowToastForFragment(
                            R.string.file_deletion_failed
                        )
                    }


                }
            }

            5 -> {
                val newAppUpdateInfo = value as AppUpdateInfo
                val updateType = arg2 as String
                val onFallback = arg as (() -> Unit)?
                val appUpdateLauncher = arg3 as ActivityResultLauncher<IntentSenderRequest>
                // Only an update the app itself already started is resumed. Any other availability
                // state falls through with no action and no fallback.
                if (newAppUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    logDebug("Resuming update")
                    // If there's an update in progress, resume the flow to continue
                    try {
                        // If toUpdateTypeCode returns null, or the weak manager reference is empty
                        // or cleared, the ?. chain skips the resume without calling the fallback.
                        InAppUpdateUtil.toUpdateTypeCode(updateType)
                            ?.let {
                                InAppUpdateUtil.appUpdateManagerRef?.get()
                                    ?.startUpdateFlowForResult(newAppUpdateInfo, appUpdateLauncher,
                                        AppUpdateOptions.newBuilder(it.toInt())
                                            .setAllowAssetPackDeletion(true)
                                            .build())
                            }
                    } catch (e: IntentSender.SendIntentException) {
                        // Only a SendIntentException from starting the flow leads to the fallback.
                        e.printStackTrace()
                        logDebug("Error resuming update flow: ${e.message}")
                        onFallback?.invoke()
                    }
                }


            }

            // The fallback is always invoked first. The ad is reloaded only when the config's
            // isAdLoadAgain is set, using the loader held in the ObjectRef with its own config
            // manager and live data objects and a final true argument.
            6 -> {
                val onFallback = arg as (() -> Unit)?
                val adConfig = arg2 as AdConfig
                val nativeAdLoaderX = arg3 as Ref.ObjectRef<NativeAdLoaderX>
                onFallback?.invoke()
                if (adConfig.isAdLoadAgain) {
                    nativeAdLoaderX.element.run {
                        loadAd(mAdConfigManager, adLoadedLiveData, adImpressionLiveData, adRequestLiveData, adClickLiveData, adDisabledLiveData, true)
                    }
                }
            }

            // The rename result for the search list: the same steps as code 0, but the record is
            // updated directly through the fragment's view model instead of through a follow-up
            // action.
            7 -> {
                run {
                    val fileData = arg as FilesModel
                    val newName = arg2 as String
                    val oldFragment = arg3 as SearchListFragment
                    // The search results' rename, as action 0 does it for the home list.
                    oldFragment.deviceFilesViewModel.enableFileObservation()
                    val success = (value as File?)?.path
                    success?.let { fileNewPath ->
                        val updatedFile = fileData.copy(
                            fileName = newName,
                            filePath = fileNewPath,
                        )
                        // requireContext throws if the fragment is no longer attached when the
                        // result arrives.
                        val oldActivity = oldFragment.requireContext()
                        if (oldActivity.isFileShortcutPinned(fileData)) {
                            updateFileShortcut(oldActivity, updatedFile)
                        }
                        // The record update runs off the main thread. The toast is switched back
                        // to Dispatchers.Main because showing it touches the UI.
                        oldFragment.launchInBackground {
                            oldFragment.deviceFilesViewModel.filesUseCase.updateFilesUseCase.updateFile(updatedFile)
                            withContext(Dispatchers.Main) {
                                oldFragment.showYellowToastForFragment(R.string.file_renamed_successfully)
                            }
                        }
                    }
                }
            }

            else -> {
                // The default branch takes the Context from arg, an optional URI from arg2 and a
                // four-argument callback from arg3, and value is the file name.
                val myContext = arg as Context
                val fileUri: Uri? = arg2 as Uri?
                val defaultVal = arg3 as (String, Any?, String, String) -> Unit
                val fileName = value as String
                try {
                    // The name is held in an ObjectRef so that the holder itself, rather than the
                    // string, can be handed to FileMetadataReporter.
                    val filePath = Ref.ObjectRef<String>().apply {
                        element = fileName
                    }
                    // Without a usable path, resolve it from the URI ("null" when that fails too)
                    if (fileName.isBlank())
                        filePath.element = fileUri?.let {
                            Log.e("MergeLogs", "handlerViaRealPath: uri: $fileUri")
                            myContext.getPathFromUri(it)
                        }.toString()
                    Log.e("MergeLogs", "handlerViaRealPath -> fileUri: ${filePath.element}")
                    // Example: with a name of "a.pdf" the path stays "a.pdf" and goes to
                    // FileMetadataReporter. With a blank name and a null URI the path becomes
                    // "null", and UriResultHandler receives the null URI. Both branches launch on
                    // a new Main scope.
                    if (filePath.element == "null") {
                        CoroutineScope(Dispatchers.Main).launch {
                            UriResultHandler(
                                fileUri,
                                myContext,
                                defaultVal
                            ).handle(this)
                        }
                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            FileMetadataReporter(
                                filePath,
                                defaultVal
                            ).report()
                        }
                    }

                } catch (e: Exception) {
                    // Only failures before the coroutines start are caught here. An exception
                    // thrown inside either launched coroutine does not reach this catch.
                    Log.e("MergeLogs", "handlerViaRealPath: Exception: ${e.message}")
                    e.printStackTrace()
                }
            }

        }

    }
}
