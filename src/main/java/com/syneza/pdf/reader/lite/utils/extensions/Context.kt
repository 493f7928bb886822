/*
 * Collects top-level helpers that map a file category string to a drawable, resolve the UI
 * language code, throttle repeated taps, turn a picked document into a path, save bitmaps as PNG
 * in app storage and launch outside activities for URLs, mail and sharing. The one shared mutable
 * value is lastClickTime, which the throttle check reads and writes for every Context. The intent
 * launchers catch their own exceptions, so a missing target app never reaches the caller. The
 * document handler reports its failures as a toast.
 */
package com.syneza.pdf.reader.lite.utils.extensions

import com.notifications.firebase.services.getPathFromUri
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.pdf.listing.UiEventHandler
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingActivity
import com.syneza.pdf.reader.lite.utils.commonUtils.getAppLanguages
import com.syneza.pdf.reader.lite.utils.fileUtils.FilePathUtil
import com.syneza.pdf.reader.lite.utils.toast.ToastHelper
import com.hm.admanagerx.utility.resetAdOpeningOnly
import com.pdf.reader.pdfviewer.pdfeditor.forandroid.other.file_utils.logMessage
import all.documentreader.office.viewer.pdf.filereader.R
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Keys are upper-case category names matched exactly, so "pdf" or any unknown value falls through
 * to the generic small icon. Unlike getFileIcon, RAR and ZIP have no small icon here and also get
 * the generic one.
 */
fun getSmallFileIcon(context: Context, fileExtension: String): Drawable? {
    val icon = when (fileExtension) {
        "PDF" -> R.drawable.ic_pdf_arc_thumbnail_small
        "PPT" -> R.drawable.ic_ppt_arc_thumbnail_small
        "XML" -> R.drawable.ic_xml_arc_thumbnail_small
        "HTML" -> R.drawable.ic_html_arc_thumbnail_small
        "TEXT" -> R.drawable.ic_text_arc_thumbnail_small
        "WORD" -> R.drawable.ic_word_arc_thumbnail_small
        "EXCEL" ->  R.drawable.ic_xls_arc_thumbnail_small
        else -> R.drawable.ic_other_arc_thumbnail_small

    }

    return ContextCompat.getDrawable(context, icon)
}

/**
 * Uses the same exact-match lookup as getSmallFileIcon but returns full-size icons and adds RAR
 * and ZIP. Any other string yields ic_other.
 */
fun getFileIcon(context: Context, fileExtension: String): Drawable? {
    val icon = when (fileExtension) {


        "PDF" -> R.drawable.ic_pdf
        "PPT" -> R.drawable.ic_ppt
        "RAR" -> R.drawable.ic_rar
        "XML" -> R.drawable.ic_xml
        "ZIP" -> R.drawable.ic_zip
        "HTML" -> R.drawable.ic_html
        "TEXT" -> R.drawable.ic_text

        "WORD" -> R.drawable.ic_word
        "EXCEL" ->  R.drawable.ic_xls

        else -> R.drawable.ic_other


    }

    return ContextCompat.getDrawable(context, icon)
}


/**
 * An explicitly set per-app locale wins. Otherwise the device display language is used if
 * getAppLanguages lists it, else "en".
 */
fun getCurrentLanguageCode(): String {
    val appLocales = AppCompatDelegate.getApplicationLocales()
    // Locale.toString may include a region, so a per-app locale of en-US comes back as "en_US",
    // while the fallback path below returns only a language code.
    if (!appLocales.isEmpty) {
        return appLocales[0].toString()
    }

    // Locale.Category exists only from API 24, so older devices read the single default locale.
    val defaultLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Locale.getDefault(Locale.Category.DISPLAY)
    } else {
        @Suppress("DEPRECATION") Locale.getDefault()
    }

    val appLanguages = getAppLanguages()
    val deviceLangCode = defaultLocale.language

    // Example: a device language "de" that no entry in getAppLanguages carries yields "en", while
    // a listed "fr" yields "fr".
    return appLanguages
        .firstOrNull { it.code == deviceLangCode }
        ?.code ?: "en"
}

/**
 * Holds the time, in elapsedRealtime milliseconds, of the last tap accepted by isThrottleElapsed.
 * It is shared by all callers, so one accepted tap blocks taps anywhere for 500 ms.
 */
var lastClickTime: Long = 0

/**
 * True when at least 500 ms have passed since the last accepted call, and then records now as the
 * new accepted time; rejected calls leave the timestamp unchanged. Example: after a tap accepted
 * at 10000, a call at 10300 gives false and one at 10500 gives true.
 */
inline val Context.isThrottleElapsed: Boolean
    get() {
        // elapsedRealtime is monotonic and counts through sleep, so changing the wall clock cannot
        // reopen or extend the window.
        val now = SystemClock.elapsedRealtime()
        val result = synchronized(this) {
            if (now - lastClickTime < 500) {
                false
            } else {
                lastClickTime = now
                true
            }
        }

        return result
    }


/**
 * Handles the result Intent of a document picker: it keeps lasting read access to the chosen Uri,
 * resolves its MIME type and a file path, then passes both to ChooseDocumentBlock. It does nothing
 * when the Intent or its Uri is null.
 */
suspend fun SettingActivity.onDocumentChosen(data: Intent?, onListener: UiEventHandler) {
    val docUri: Uri? = data?.data
    Log.e("chooseDocumentLauncher", "docUri = $docUri")
    if (data != null && docUri != null) {
        try {

            // Persisting the grant keeps the Uri readable after this activity ends. It throws
            // SecurityException when the provider offered no persistable grant, which lands in the
            // catch below.
            contentResolver.takePersistableUriPermission(
                docUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            // resolveType may return null, and toString turns that into the literal string "null".
            val docType = data.resolveType(contentResolver).toString()
            val filePath = getPathFromUri(docUri)
            Log.e("chooseDocumentLauncher", "getPathFromUri filePath = $filePath ")
            // When no direct path can be derived, the content is copied to a temporary file and
            // that path is used. If the copy also yields null, path stays null.
            val path  = filePath ?: FilePathUtil.copyUriToTempFile(this, docUri)?.path

            // ChooseDocumentBlock always runs on the main dispatcher, whatever dispatcher the
            // caller is on.
            withContext(Dispatchers.Main) {
                ChooseDocumentBlock(onListener, docType, path)


            }
            Log.e("chooseDocumentLauncher", "type = $docType")
            Log.e("chooseDocumentLauncher", "filePath = $path")

        }catch (e: Exception) {
            // Any failure, including a refused grant or a failed copy, is shown as a toast with
            // the exception message.
            ToastHelper.show(this, 0, R.color.bg_toast_yellow, e.message.toString())
            Timber.e(e)
        }
    }
}





    /**
     * Opens the URL in whatever app handles ACTION_VIEW. Any failure, such as no app handling the
     * URL, is silently swallowed.
     */
    fun Context.openUrl(url: String) {
        val uri = Uri.parse(url)
        try {
            resetAdOpeningOnly(false)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            ContextCompat.startActivity(this, intent, null)
        } catch (e: Exception) {
        }
    }



    /**
     * Returns the Handler so the caller can cancel the pending runnable with removeCallbacks
     * before delay milliseconds pass.
     */
    fun postDelayedOnMainThread(runnable: Runnable, delay: Long): Handler {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(runnable, delay)
        return handler
    }

    /**
     * On the main thread, block runs immediately and finishes before this returns. From any other
     * thread it is only queued and runs later.
     */
    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            Handler(Looper.getMainLooper()).post(block)
        }
    }


/**
 * Writes bitmap under the app's private files directory, mirroring the directory part of path and
 * naming the file after its last segment plus ".png". Example: path "/docs/a.pdf" becomes
 * filesDir/docs/a.pdf.png. callback receives the absolute path, or an empty string if writing
 * fails.
 */
fun saveBitmapAsPng(
    context: Context, bitmap: Bitmap, path: String, callback: (String) -> Unit
) {
    val pathReceived = File(path)
    // Throws when path has no parent, for example a bare "a.pdf". This is outside the try below,
    // so the exception reaches the caller and callback is not invoked.
    val parentPath = pathReceived.parent!!
    logMessage("pathReceived: $path")
    logMessage("parentPath: $parentPath")
    val root = context.filesDir.absolutePath
    logMessage("root: $root")
    val myDir = File("$root/$parentPath")
    // The mkdirs result is not checked. A failure surfaces as an exception from FileOutputStream
    // below.
    if (!myDir.exists()) {
        myDir.mkdirs()
    }
    logMessage("myDir: ${myDir.absolutePath}")
    val fname = pathReceived.name + ".png"

    val file = File(myDir, fname)
    logMessage("fname: $fname")
    logMessage("file: ${file.absolutePath}")
    // An existing file with the same name is removed first so the new image fully replaces it.
    if (file.exists()) {
        file.delete()
    }

    try {
        val out = FileOutputStream(file)
        // PNG is lossless, so the quality value 90 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
        out.flush()
        out.close()
        callback.invoke(file.absolutePath)
    } catch (e: Exception) {
        e.printStackTrace()
        callback.invoke("")
    }
}


    /**
     * Opens a mail compose screen with the app name in the subject. It first tries a fixed mail
     * package, then its lite variant, then any app handling message/rfc822.
     */
    fun Context.sendFeedbackEmail() {
        try {

            val feedbackEmail = "feedback@app.example"
            val intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(feedbackEmail))
                putExtra(Intent.EXTRA_SUBJECT, "${getString(R.string.app_name)}  Feedback")
                putExtra(
                    Intent.EXTRA_TEXT, "",
                )
                // message/rfc822 limits the candidate apps to mail clients.
                type = "message/rfc822"
                setPackage("com.google.android.gm")
            }


            try {
                resetAdOpeningOnly(false)

                startActivity(intent)
            } catch (e: Exception) {
                // Only ActivityNotFoundException, meaning the pinned package is not installed,
                // moves on to the next fallback. Other errors are just logged.
                if (e is ActivityNotFoundException) {

                    try {
                        // Try Gmail Lite only if regular Gmail failed
                        intent.setPackage("com.google.android.gm.lite")
                        startActivity(intent)
                    } catch (e: Exception) {
                        if (e is ActivityNotFoundException) {
                            // Final fallback to any email client
                            intent.setPackage(null)
                            // With the package cleared, any handler may take the intent. If none
                            // exists, the exception escapes to the outer catch and is logged.
                            startActivity(intent)
                        } else {
                            Timber.e(e)
                        }
                    }
                } else {
                    Timber.e(e)
                }
            }


        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Shares the file at path through a chooser, with a guessed MIME type, the app name as subject
     * and promotional text. It does nothing when the file is missing and logs any error.
     */
    fun Context.shareFile(path: String) {
        try {
            val file = File(path)
            if (file.exists()) {

                val intent = Intent(Intent.ACTION_SEND)
                // getFileExtensionFromUrl returns an empty string for names it cannot parse, such
                // as ones with spaces, so the text after the last dot is used instead. With no dot
                // at all, lastIndexOf is -1 and the whole path becomes the extension.
                var field = MimeTypeMap.getFileExtensionFromUrl(path)
                if (field.isNullOrBlank()) {
                    field = path.substring(path.lastIndexOf(".") + 1)
                }
                val type: String?
                if (field.equals(
                        "json", ignoreCase = true
                    )
                ) {
                    // JSON is set explicitly rather than looked up in MimeTypeMap.
                    type = "application/json"
                } else {
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        field.lowercase(
                            Locale.ROOT
                        )
                    )
                }

                var mimeType: String = if (type.isNullOrBlank()) {
                    "*/*"
                } else if (type == "text/plain") {
                    "application/text"
                } else {
                    type
                }


                intent.setType(mimeType)

                val sharePath =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                        this, "all.documentreader.office.viewer.pdf.filereader.provider", file
                    )
                    else Uri.fromFile(file)
                intent.putExtra(Intent.EXTRA_STREAM, sharePath)
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "${getString(R.string.text_app_download_text_1)}  ${getString(R.string.app_share_link)}",
                )
                // Lets the receiving app read the content Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(intent, getString(R.string.share_file)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
