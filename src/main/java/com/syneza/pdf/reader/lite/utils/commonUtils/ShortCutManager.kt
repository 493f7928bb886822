/*
 * Creates, finds, updates and disables home-screen shortcuts that open a file through
 * ShortCutSplashActivity, carrying the whole FilesModel as Gson JSON in the "PDF_MODEL" extra. On
 * API 26+ the shortcuts go through ShortcutManager and are matched back to files by decoding that
 * extra: by filePath for pin checks and removal, and by id for updates. Older releases use the
 * launcher's install and uninstall broadcasts instead. Pinning registers one shared
 * FileShortcutReceiver, tracked by the two top-level variables, so that the launcher's
 * confirmation can report the result. Either the receiver itself or the activity's onDestroy
 * observer unregisters it and resets both variables.
 */
package com.syneza.pdf.reader.lite.utils.commonUtils

import all.documentreader.office.viewer.pdf.filereader.R
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.presentation.ui.activities.ShortCutSplashActivity
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.extensions.postDelayedOnMainThread
import com.syneza.pdf.reader.lite.utils.extensions.showYellowToast
import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey

/**
 * At most one receiver is registered at a time. FileShortcutReceiver.onReceive and the onDestroy
 * observer both reset this variable and isReceiverRegistered together.
 */
internal var shortcutReceiver: FileShortcutReceiver? = null
internal var isReceiverRegistered = false
//Is Shortcut Pinned
fun Context.isFileShortcutPinned(model: FilesModel): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val shortcutManager = getSystemService(ShortcutManager::class.java)!!
        // Each pinned shortcut's extra is decoded and compared by filePath. Gson returns null for
        // a shortcut with no extra, so the safe-call yields null for it.
        return shortcutManager.pinnedShortcuts.any { shortcut ->
            val fileModelJson = shortcut.intent?.getStringExtra("PDF_MODEL")
            val pinnedModel = Gson().fromJson(fileModelJson, FilesModel::class.java)
            pinnedModel?.filePath == model.filePath
        }
    } else {
        // Below API 26 no lookup is made and the result is always false.
        return false
    }
}

//Create Shortcut
fun createFileShortcut(activity: FragmentActivity, model: FilesModel, msgEvent: String) {
    // The label falls back to the app name when fileName is null, empty or only whitespace; for
    // example "  " becomes the app name.
    val shortcutLabel = model.fileName.takeIf { !it.isNullOrBlank() } ?: activity.getString(R.string.app_name)

    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            // The id is built from the package and the file path, e.g. "pkg_/storage/a.pdf". The
            // same file always maps to the same id; a rename keeps it, and removeFileShortcut
            // also finds it by the path in the shortcut's intent.
            val shortcutId = "${activity.packageName}_${model.filePath}"

            // The whole model travels as JSON so that ShortCutSplashActivity and the lookups in
            // this file can decode it back into a FilesModel.
            val intent = Intent(activity, ShortCutSplashActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                putExtra("PDF_MODEL", Gson().toJson(model))
                putExtra("FROM_EXTERNAL_SHORTCUT", true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            // getFileTypeIconRes matches exact upper-case names such as "PDF", so any other value
            // of fileExtension, for example "pdf", gets ic_other.
            val iconRes = getFileTypeIconRes(model.fileExtension)
            val shortcutInfo = ShortcutInfo.Builder(activity, shortcutId)
                .setIntent(intent)
                .setShortLabel(shortcutLabel)
                .setIcon(Icon.createWithResource(activity, iconRes))
                .build()

            val shortcutManager = activity.getSystemService(ShortcutManager::class.java)!!

            // Launchers that cannot pin get a yellow toast instead, and no receiver is created or
            // registered.
            if (shortcutManager.isRequestPinShortcutSupported) {
                // The receiver's filter and the callback intent share this action string, for
                // example "<package>.ACTION_PIN_SHORTCUT".
                val actionShortcutPin = activity.packageName + ".ACTION_PIN_SHORTCUT"

                // An existing receiver is reused with the msgEvent and activity it was built with.
                // A second call made before the first confirmation arrives therefore reports the
                // first call's msgEvent.
                if (shortcutReceiver == null) {
                    shortcutReceiver = FileShortcutReceiver(actionShortcutPin, msgEvent , activity)
                }

                if (!isReceiverRegistered) {
                    val filter = IntentFilter(actionShortcutPin)
                    // API 33 and later require an explicit exported or not-exported flag when
                    // registering; older releases take none.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        activity.registerReceiver(shortcutReceiver, filter, Context.RECEIVER_EXPORTED)
                    } else {
                        @Suppress("UnspecifiedRegisterReceiverFlag")
                        activity.registerReceiver(shortcutReceiver, filter)
                    }
                    isReceiverRegistered = true
                    // Captures this exact receiver. onDestroy unregisters only if the globals
                    // still point at it, so the observer does nothing once onReceive has cleared
                    // them or a newer receiver has replaced it.
                    val registered = shortcutReceiver
                    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            if (isReceiverRegistered && shortcutReceiver === registered) {
                                activity.unregisterReceiver(registered)
                                shortcutReceiver = null
                                isReceiverRegistered = false
                            }
                        }
                    })
                }

                // The result intent is given the receiver's action and tagged 1001, which is the
                // value onReceive checks before posting the result.
                val updateIntent = shortcutManager.createShortcutResultIntent(shortcutInfo)
                updateIntent.action = actionShortcutPin
                updateIntent.putExtra("pinnedShortcutCallbackIntent", 1001)

                // Request code 1001 with FLAG_UPDATE_CURRENT keeps one PendingIntent slot, so each
                // new request replaces the previous extras.
                val pin = PendingIntent.getBroadcast(
                    activity, 1001,
                    updateIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                // The intent sender fires only after the launcher confirms the pin. If the user
                // declines, the receiver stays registered until the activity is destroyed.
                shortcutManager.requestPinShortcut(shortcutInfo, pin.intentSender)
                logError("createFileShortcut ")
            } else {
                activity.showYellowToast(R.string.shortcut_not_supported)
            }
        }

        else -> {
            // On the pre-O path the install broadcast sends nothing back, so the toast appears
            // after 250 ms whether or not the launcher added the shortcut.
            val extension = model.fileType
            val shortcutIntent = Intent(activity, ShortCutSplashActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                putExtra("PDF_MODEL", Gson().toJson(model))
                putExtra("FROM_EXTERNAL_SHORTCUT", true)
            }
            val iconResId = getFileTypeIconRes(extension)
            val shortcutIntentCompat = Intent().apply {
                putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
                putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutLabel)
                putExtra(
                    Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(activity, iconResId)
                )
                action = "com.android.launcher.action.INSTALL_SHORTCUT"
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            activity.sendBroadcast(shortcutIntentCompat)
            postDelayedOnMainThread({
                Toast.makeText(
                    activity, R.string.created_shortcut_on_home_screen, Toast.LENGTH_SHORT
                ).show()
            }, 250L)
        }
    }
}

//Remove File Shortcut
fun Context.removeFileShortcut(model: FilesModel) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // This is the id createFileShortcut builds for this path, and it is listed even when no
        // shortcut was pinned under it.
        val shortcutId = "${packageName}_${model.filePath}"
        val shortcutManager = getSystemService(ShortcutManager::class.java)!!
        val shortcutIds = mutableListOf(shortcutId)
        // A renamed file's shortcut keeps the id it was pinned under, so the pinned ones whose
        // intent holds this path are disabled too.
        shortcutManager.pinnedShortcuts.filter { sc ->
            Gson().fromJson(sc.intent?.getStringExtra("PDF_MODEL"), FilesModel::class.java)?.filePath == model.filePath
        }.mapTo(shortcutIds) { it.id }
        // Disabled pinned shortcuts stay on the home screen, but tapping one shows
        // error_file_removed instead of launching its intent.
        shortcutManager.disableShortcuts(
            shortcutIds,
            getString(R.string.error_file_removed)
        )
    } else {
        val extension = model.fileType
        // The uninstall broadcast names the shortcut by fileName, or "File" when it is null, and
        // pairs it with a view intent for ShortCutSplashActivity that carries no extras.
        val shortcutIntent = Intent(this, ShortCutSplashActivity::class.java).apply {
            action = Intent.ACTION_VIEW
        }
        val removeIntent = Intent().apply {
            putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
            putExtra(Intent.EXTRA_SHORTCUT_NAME, model.fileName ?: "File")
            action = "com.android.launcher.action.UNINSTALL_SHORTCUT"
        }
        sendBroadcast(removeIntent)
    }
}

//Method for file type icon
@DrawableRes
fun getFileTypeIconRes(fileType :  String): Int {
    // Only these exact upper-case names get a specific icon; any other string, such as "Pdf" or
    // "txt", maps to ic_other.
    return when (fileType){
        "PDF" -> R.drawable.ic_pdf
        "PPT" -> R.drawable.ic_ppt
        "XML" -> R.drawable.ic_xml
        "HTML" -> R.drawable.ic_html
        "TEXT" -> R.drawable.ic_text
        "WORD" ->R.drawable.ic_word
        "EXCEL" ->R.drawable.ic_xls
        else -> R.drawable.ic_other
    }
}
// Method for update file shortcut
@RequiresApi(Build.VERSION_CODES.O)
fun updateFileShortcut(context: Context, model: FilesModel) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val sm = context.getSystemService(ShortcutManager::class.java)!!
        val pinned = sm.pinnedShortcuts

        // Matching on model.id finds the shortcut even after filePath changes. Only the first
        // match is updated, and idx is -1 when none is found.
        val idx = pinned.indexOfFirst { sc ->
            val json = sc.intent?.getStringExtra("PDF_MODEL")
            val m = Gson().fromJson(json, FilesModel::class.java)
            m?.id == model.id
        }
        Log.e("ShortcutLogs", "updateShortcut $idx")
        if (idx >= 0) {

            // Reusing the pinned shortcut's id makes updateShortcuts replace its label, icon and
            // intent in place rather than add a new shortcut.
            val updated = ShortcutInfo.Builder(context, pinned[idx].id)
                .setIntent(
                    Intent(context, ShortCutSplashActivity::class.java).apply {
                        action = Intent.ACTION_VIEW
                        putExtra("PDF_MODEL", Gson().toJson(model))
                        putExtra("FROM_EXTERNAL_SHORTCUT", true)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                )
                .setShortLabel(model.fileName ?: "File")
                .setIcon(Icon.createWithResource(context, getFileTypeIconRes(model.fileType)))
                .build()

            Log.e("ShortcutLogs", "updateShortcut at $idx -> ${model.filePath}")
            sm.updateShortcuts(listOf(updated))
        }
    }
}

/** A confirmed pin: logs msgEvent, when there is one, and tells the user the shortcut is on the home screen. */
fun FragmentActivity.postShortcutResult(msgEvent: String) {
    // FileShortcutReceiver calls this through a 250 ms main-thread post, and the same string is
    // passed as both arguments to logFirebase.
    if (msgEvent.isNotBlank()) FirebaseEventsKey.logFirebase(this, msgEvent, msgEvent)
    Toast.makeText(this, R.string.created_shortcut_on_home_screen, Toast.LENGTH_SHORT).show()
}
