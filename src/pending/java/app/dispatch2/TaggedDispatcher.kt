package app.dispatch2

import all.documentreader.office.viewer.pdf.filereader.R

import android.content.ClipData
import android.content.Context
import android.database.Cursor
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.util.Log
import android.view.View

import androidx.arch.core.util.Function
import androidx.core.app.SharedElementCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener

import com.airbnb.lottie.network.LottieNetworkCacheProvider
import com.applovin.impl.y4_2
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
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
import app.ui.SearchFieldHolder
import app.lambdas.StoreFunction
import app.lambdas.TableKey
import app.transport.BackendRequest
import app.transport.BackendResponse
import app.transport.TransportBackend

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// One shared callback class; the tag selects which wrapped behaviour a given instance stands for.
class TaggedDispatcher(val target: Any, val tag: Int) : SharedElementCallback.OnSharedElementsReadyListener,
    InputConnectionCompat.OnCommitContentListener, LottieNetworkCacheProvider, Function<Any?, Any?>,
    com.applovin.impl.sdk.c_2.b_2, IUnityAdsTokenListener,
    com.google.android.datatransport.runtime.retries.Function<Any?, Any?, Throwable>,
    SynchronizationGuard.CriticalSection<Any?>, StoreFunction<Any?, Any?>,
    AccessibilityViewCommand, CanvasCompat.CanvasOperation,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener, Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, Transformer<Any?, Any?>, FragmentResultListener {

    override fun a(info: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d.d(target as com.applovin.impl.sdk.d, info)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        // The tag has to match the target and input types, because each branch casts them without
        // checking and a mismatch throws ClassCastException. Tags other than 3, 6 and 13 go to the
        // EventGDTLogger branch.
        return when (tag) {
            3 -> com.applovin.impl.sdk.ad.b_2.F(target as Function<Any?, Any?>, input as y4_2)
            6 -> {
                val backend = target as TransportBackend
                val request = input as BackendRequest
                val url = request.url
                val logTag = Logging.d("CctTransportBackend")
                if (Log.isLoggable(logTag, Log.INFO)) {
                    Log.i(logTag, String.format("Making request to: %s", url))
                }
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is 30000 ms, which is 30 s. The read timeout comes from the
                // backend.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                connection.doOutput = true
                // Redirects are not followed here. A 301, 302 or 307 is returned with its Location
                // so that the caller decides whether to resend.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                // This formats to "datatransport/3.3.0 android/".
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
                // The request body is always gzip-compressed below, so this header must stay in
                // step with the GZIPOutputStream wrapping.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Only writing the gzipped request body is mapped to 500/400 responses.
                try {
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.dataEncoder.encode(request.requestBody, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: ConnectException) {
                    Logging.c("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return BackendResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.c("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return BackendResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    Logging.c("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return BackendResponse(400, null, 0L)
                } catch (e: IOException) {
                    Logging.c("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return BackendResponse(400, null, 0L)
                }
                // This read is outside the try, so an IOException while waiting for the status
                // propagates to the caller instead of becoming a 400 or 500.
                val responseCode = connection.responseCode
                val statusTag = Logging.d("CctTransportBackend")
                if (Log.isLoggable(statusTag, Log.INFO)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                Logging.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                Logging.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
                // Only these three codes carry a redirect URL. Others such as 303 or 308 take the
                // non-200 path with a null URL.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val location = connection.getHeaderField("Location")
                    return BackendResponse(responseCode, URL(location), 0L)
                }
                // Any other status returns without reading the body, and the next-request delay is
                // 0.
                if (responseCode != 200) {
                    return BackendResponse(responseCode, null, 0L)
                }
                connection.inputStream.use { inputStream ->
                    val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                        GZIPInputStream(inputStream)
                    } else {
                        inputStream
                    }
                    stream.use {
                        // The return inside these inline use blocks leaves apply directly, and
                        // both streams are closed on the way out.
                        val nextRequestMillis = LogResponse.a(BufferedReader(InputStreamReader(it))).a
                        return BackendResponse(responseCode, null, nextRequestMillis)
                    }
                }
            }
            13 -> {
                // Groups the cursor rows (id, key, value) into a set per id.
                val metadataIndex = target as MutableMap<Long, MutableSet<TableKey>>
                val cursor = input as Cursor
                // Reading starts from the cursor's current position and leaves the cursor
                // exhausted. It is not closed here. Duplicate (key, value) rows for one id
                // collapse in the HashSet. The target map is filled in place and null is returned.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = metadataIndex[id]
                    if (set == null) {
                        set = HashSet()
                        metadataIndex[id] = set
                    }
                    set.add(TableKey(cursor.getString(1), cursor.getString(2)))
                }
                null
            }
            else -> EventGDTLogger.a(target as EventGDTLogger, input as SessionEvent)
        }
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        var extras = opts
        // The flag check applies only on API 25 and above. Bit 1 is the IME's request to grant
        // read permission on the content URI. If requesting that permission fails, the content is
        // refused.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.a.a()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = inputContentInfo.a.b() as Parcelable
            // The incoming bundle is copied rather than modified, so the caller's opts stay
            // unchanged. A null opts gets a fresh bundle.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val description = inputContentInfo.a.description
        val contentInfo = inputContentInfo.a
        val data = ClipData(description, ClipData.Item(contentInfo.c()))
        // Source 2 is ContentInfoCompat's input-method source.
        val builder = ContentInfoCompat.Builder(data, 2)
        val uri = contentInfo.d()
        val compat = builder.a
        compat.a(uri)
        compat.setExtras(extras)
        // Returns true only when the call returns null.
        return ViewCompat.k(view, compat.build()) == null
    }

    override fun c(view: View): Boolean {
        val handleView = target as BottomSheetDragHandleView
        // When handleView.c is false the click is not handled, and false is returned.
        if (!handleView.c) {
            return false
        }
        val behavior = handleView.a
        val halfExpandable = !behavior.b
        val state = behavior.L
        // The state cycle works like this. Collapsed moves to half-expanded, or to expanded when
        // half-expanding is off. Expanded moves to half-expanded, or to collapsed. Any other state
        // moves to expanded or collapsed depending on handleView.d.
        val newState = if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            if (halfExpandable) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_EXPANDED
        } else if (state != BottomSheetBehavior.STATE_EXPANDED) {
            if (handleView.d) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        } else {
            if (halfExpandable) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }
        behavior.L(newState)
        return true
    }

    override fun getCacheDir(): File {
        // This only builds the path under the app cache directory. It does not create the folder.
        return (target as Context).cacheDir.resolve("lottie_network_cache")
    }

    override fun e(bundle: Bundle, requestKey: String) {
        when (tag) {
            27 -> {
                val activity = target as DocViewerBaseActivity
                val key = "extra_file_data"
                // A result without a FilesModel under "extra_file_data" is ignored. So is an
                // unknown or missing "action_type".
                val userFileData = bundle.getParcelable<FilesModel>(key) ?: return

                when (bundle.getString("action_type")) {
                    "RENAME_FILE" -> {
                        // The rename only runs when a new name is present in "file_renamed".
                        bundle.getString("file_renamed", null)?.let {
                            val file = File(userFileData.filePath)
                            // File observation is switched off before the file is renamed on disk.
                            activity.deviceFilesViewModel.disableFileObservation()
                            file.renameFileAndNotify(activity, it, FileActionCallback(1, userFileData, it, activity))
                        }
                    }
                    "DELETE_FILE" -> {
                        //check if it is a delete or permanent delete
                        val isSoftDelete = bundle.getBoolean("extra_is_soft_delete", false)

                        if (isSoftDelete) { // This is a SOFT delete (remove from recents)
                            // A soft delete leaves the file on disk. It passes a copy with
                            // recentTime set to 0, and userFileData itself is not modified.
                            activity.launchInLifecycleAsync(DocRemoveAction(activity, userFileData.copy(
                                isRecent = 0L
                            ), R.string.file_removed_from_recent, null))

                        } else { // This is a PERMANENT delete
                            activity.deviceFilesViewModel.disableFileObservation()
                            File(userFileData.filePath).deleteFileAndNotify(activity, ActionDispatcher(7, activity, userFileData))
                        }
                    }
                }
            }
            28 -> {
                val activity = target as HtmlViewerActivity
                val key = "extra_file_data"
                // This mirrors tag 27 for the HTML viewer, using its own callback tags 2 and 8.
                val userFileData = bundle.getParcelable<FilesModel>(key) ?: return

                when (bundle.getString("action_type")) {
                    "RENAME_FILE" -> {
                        bundle.getString("file_renamed", null)?.let {
                            val file = File(userFileData.filePath)
                            activity.deviceFilesViewModel.disableFileObservation()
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
                            File(userFileData.filePath).deleteFileAndNotify(activity, ActionDispatcher(8, activity, userFileData))
                        }
                    }
                }
            }
            else -> {
                val activity = target as PdfReaderActivity
                val key = "extra_file_data"
                // Any tag other than 27 or 28 is treated as the PDF reader. Its callback tags are
                // 3 and 9.
                val userFileData = bundle.getParcelable<FilesModel>(key) ?: return
                when (bundle.getString("action_type")) {
                    "RENAME_FILE" -> {
                        bundle.getString("file_renamed", null)?.let {
                            val file = File(userFileData.filePath)
                            activity.deviceFilesViewModel.disableFileObservation()
                            file.renameFileAndNotify(activity, it, FileActionCallback(3, userFileData, it, activity))
                        }
                    }
                    "DELETE_FILE" -> {
                        // A missing flag means a permanent delete, as in the other branches.
                        val isSoftDelete = bundle.getBoolean("extra_is_soft_delete", false)
                        if (isSoftDelete) { // This is a SOFT delete (remove from recents)
                            activity.launchInLifecycleAsync(PdfRemoveAction(activity, userFileData.copy(
                                isRecent = 0L
                            ), R.string.file_removed_from_recent, null))

                        } else { // This is a PERMANENT delete
                            activity.deviceFilesViewModel.disableFileObservation()
                            File(userFileData.filePath).deleteFileAndNotify(activity, ActionDispatcher(9, activity, userFileData))
                        }
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        return when (tag) {
            7 -> {
                (target as Uploader).i.a()
                null
            }
            8 -> (target as ClientHealthMetricsStore).c()
            9 -> (target as EventStore).G()
            else -> {
                val initializer = target as WorkInitializer
                // The call runs once for each TransportContext returned. Nothing is scheduled when
                // the list is empty.
                for (context in initializer.b.K() as Iterable<TransportContext>) {
                    initializer.c.a(context, 1)
                }
                null
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        when (tag) {
            // Tag 18 goes to the native-component proxy. Every other tag goes to the remote-config
            // listener.
            18 -> CrashlyticsNativeComponentDeferredProxy.a(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val holder = target as SearchFieldHolder
        // Only a non-editable field hides its icon from accessibility while touch exploration is on
        holder.searchTextView?.run {
            val isNotDirectlyInteractive = inputType == InputType.TYPE_NULL
            if (isNotDirectlyInteractive) {
                val importantForAccessibility = if (enabled) {
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                } else {
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
                holder.iconView.setImportantForAccessibility(importantForAccessibility)
            }
        }
    }

    override fun onUnityAdsTokenReady(token: String?) {
        (target as SignalCallbacks).onSuccess(token ?: "")
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, result as ConfigContainer) as Task<Any?>
    }

    override fun run(canvas: Canvas) {
        NavigationView.e(target as NavigationView, canvas)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        // Tags 20 to 23 pick the Crashlytics helpers. Any other tag treats the target as a Task
        // for FirebaseRemoteConfig.
        return when (tag) {
            20 -> SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)
            21 -> Utils.a(target as CountDownLatch, task)
            22 -> CrashlyticsWorker.a(target as Runnable, task)
            23 -> CrashlyticsWorker.d(target as SuccessContinuation<Any?, Any?>, task)
            else -> FirebaseRemoteConfig.i(target as Task<Any?>, task)
        }
    }
}
