/*
 * Adapts one object, holding an arbitrary target and an integer tag, to several callback
 * interfaces from AndroidX, Lottie, Unity Ads and Google Play services tasks, and each override
 * casts the target to the type it needs. Only onFragmentResult reads the tag: 27 routes to a
 * document viewer, 28 to an HTML viewer, and any other value to the PDF reader. Those branches
 * turn a fragment result bundle into a rename, a removal from recents or a permanent delete of the
 * file it carries. Each instance must be paired with a target of the matching type, because a
 * mismatch fails with ClassCastException when the callback fires.
 */
package app.dispatch2

import all.documentreader.office.viewer.pdf.filereader.R

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener

import com.airbnb.lottie.network.LottieNetworkCacheProvider
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.HtmlViewerActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity
import com.syneza.pdf.reader.lite.utils.extensions.deleteFileAndNotify
import com.syneza.pdf.reader.lite.utils.extensions.launchInLifecycleAsync
import com.syneza.pdf.reader.lite.utils.extensions.renameFileAndNotify
import com.unity3d.ads.IUnityAdsTokenListener

import app.listeners.FileActionCallback
import app.reader.callbacks.DocRemoveAction
import app.reader.callbacks.FileRenameToast
import app.pdfreader.PdfRemoveAction
import app.actions.ActionDispatcher

import java.io.File

// One shared callback class; the tag selects which wrapped behaviour a given instance stands for.
class TaggedDispatcher(val target: Any, val tag: Int) :
    InputConnectionCompat.OnCommitContentListener, LottieNetworkCacheProvider, IUnityAdsTokenListener,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, FragmentResultListener {

    /**
     * Hands content committed by the keyboard to the view's receive-content pipeline and reports
     * true only when the view consumed all of it.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        var extras = opts
        // Bit 1 of flags asks for a read grant on the content URI. The grant is requested only on
        // API 25 and later, and a failed request aborts with false before anything is delivered.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = inputContentInfo.unwrap() as Parcelable
            // Copies the caller's bundle instead of writing into it, or creates a new one when
            // none was passed.
            extras = if (extras == null) Bundle() else Bundle(extras)
            // Stores the unwrapped platform object in the extras, so a receiver of the payload can
            // reach it through the bundle.
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val description = inputContentInfo.description
        val contentInfo = inputContentInfo
        // Wraps only the content URI in a single-item clip that keeps the keyboard's MIME
        // description.
        val data = ClipData(description, ClipData.Item(contentInfo.contentUri))
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD, which marks the payload as coming
        // from an input method.
        val builder = ContentInfoCompat.Builder(data, 2)
        val uri = contentInfo.linkUri
        val compat = builder
        compat.setLinkUri(uri)
        compat.setExtras(extras)
        // performReceiveContent returns the part that no receiver handled. A null remainder
        // therefore means the content was fully consumed, and any non-null remainder yields false.
        return ViewCompat.performReceiveContent(view, compat.build()) == null
    }

    override fun getCacheDir(): File {
        // The target must be a Context. Network animations are cached in a dedicated subfolder of
        // its cache directory.
        return (target as Context).cacheDir.resolve("lottie_network_cache")
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Every branch reads the same bundle keys. They differ only in the activity type, the
        // FileActionCallback and ActionDispatcher tags, and the soft-delete action they launch.
        when (tag) {
            27 -> {
                val activity = target as DocViewerBaseActivity
                val key = "extra_file_data"
                // A bundle without file data is ignored, and so is any action_type other than the
                // two handled below.
                val userFileData = bundle.getParcelable<FilesModel>(key) ?: return

                when (bundle.getString("action_type")) {
                    "RENAME_FILE" -> {
                        // The rename runs only when a new name is present. Device file observation
                        // is disabled before the file is changed on disk, and the callback
                        // receives both the file data and the new name.
                        bundle.getString("file_renamed", null)?.let {
                            val file = File(userFileData.filePath)
                            activity.deviceFilesViewModel.disableFileObservation()
                            file.renameFileAndNotify(activity, it, FileActionCallback(1, userFileData, it, activity))
                        }
                    }
                    "DELETE_FILE" -> {
                        //check if it is a delete or permanent delete
                        val isSoftDelete = bundle.getBoolean("extra_is_soft_delete", false)

                        if (isSoftDelete) { // This is a SOFT delete (remove from recents)
                            // A soft delete leaves the file on disk and launches an action with a
                            // copy whose isRecent is 0L, together with the removed-from-recent
                            // message.
                            activity.launchInLifecycleAsync(DocRemoveAction(activity, userFileData.copy(
                                isRecent = 0L
                            ), R.string.file_removed_from_recent, null))

                        } else { // This is a PERMANENT delete
                            // Observation is turned off before the delete, as it is before a
                            // rename.
                            activity.deviceFilesViewModel.disableFileObservation()
                            // The delete result is passed to ActionDispatcher tag 7 together with
                            // the activity and the original, uncopied file data.
                            File(userFileData.filePath).deleteFileAndNotify(activity) { ActionDispatcher(7, activity, userFileData)(it) }
                        }
                    }
                }
            }
            28 -> {
                val activity = target as HtmlViewerActivity
                val key = "extra_file_data"
                val userFileData = bundle.getParcelable<FilesModel>(key) ?: return

                when (bundle.getString("action_type")) {
                    "RENAME_FILE" -> {
                        bundle.getString("file_renamed", null)?.let {
                            val file = File(userFileData.filePath)
                            activity.deviceFilesViewModel.disableFileObservation()
                            // This follows the same rename flow as the document viewer branch, but
                            // with callback tag 2.
                            file.renameFileAndNotify(activity, it, FileActionCallback(2, userFileData, it, activity))
                        }
                    }
                    "DELETE_FILE" -> {
                        //check if it is a delete or permanent delete
                        val isSoftDelete = bundle.getBoolean("extra_is_soft_delete", false)
                        if (isSoftDelete) { // This is a SOFT delete (remove from recents)
                            activity.launchInLifecycleAsync(FileRenameToast(activity, userFileData.copy(
                                isRecent = 0L
                            ), R.string.file_removed_from_recent, null))

                        } else { // This is a PERMANENT delete
                            activity.deviceFilesViewModel.disableFileObservation()
                            // The delete result goes to ActionDispatcher tag 8.
                            File(userFileData.filePath).deleteFileAndNotify(activity) { ActionDispatcher(8, activity, userFileData)(it) }
                        }
                    }
                }
            }
            else -> {
                // Every tag other than 27 and 28 lands here, so for any such tag the target must
                // be a PdfReaderActivity.
                val activity = target as PdfReaderActivity
                val key = "extra_file_data"
                val userFileData = bundle.getParcelable<FilesModel>(key) ?: return
                when (bundle.getString("action_type")) {
                    "RENAME_FILE" -> {
                        bundle.getString("file_renamed", null)?.let {
                            val file = File(userFileData.filePath)
                            activity.deviceFilesViewModel.disableFileObservation()
                            // This is the same rename flow, with callback tag 3.
                            file.renameFileAndNotify(activity, it, FileActionCallback(3, userFileData, it, activity))
                        }
                    }
                    "DELETE_FILE" -> {
                        val isSoftDelete = bundle.getBoolean("extra_is_soft_delete", false)
                        if (isSoftDelete) { // This is a SOFT delete (remove from recents)
                            activity.launchInLifecycleAsync(PdfRemoveAction(activity, userFileData.copy(
                                isRecent = 0L
                            ), R.string.file_removed_from_recent, null))

                        } else { // This is a PERMANENT delete
                            activity.deviceFilesViewModel.disableFileObservation()
                            // The delete result goes to ActionDispatcher tag 9.
                            File(userFileData.filePath).deleteFileAndNotify(activity) { ActionDispatcher(9, activity, userFileData)(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null token is forwarded as an empty string, so the target SignalCallbacks always receives
     * a non-null value.
     */
    override fun onUnityAdsTokenReady(token: String?) {
        (target as SignalCallbacks).onSuccess(token ?: "")
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        // The target must be a FetchResponse and the result a ConfigContainer, and either wrong
        // type throws ClassCastException. The returned task is cast without a check.
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, result as ConfigContainer) as Task<Any?>
    }

    /**
     * This is called with the completed task. The stored target task and this one are both passed
     * on, and the result is returned as is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        // The target is the fetch task of FirebaseRemoteConfig.
        return FirebaseRemoteConfig.i(target as Task<Any?>, task)
    }
}
