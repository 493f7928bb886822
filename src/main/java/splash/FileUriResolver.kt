/*
 * Turns a content URI into a file that the app's readers can open. It names the copy, writes the
 * stream into the cache directory, then picks the next screen on the main thread.
 */
package splash

import android.net.Uri
import android.provider.OpenableColumns
import app.splash.FilePathNavigator
import com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A shared document with no readable path: it is copied into the cache under its display name and
 * the copy is opened in its reader. Without content the app opens its home screen.
 */
class FileUriResolver(private val activity: SplashActivity, private val uri: Uri) {
    suspend fun resolve() {
        // Falls back from the provider's display name to the URI's last segment, then to document.
        // A null cursor, a cursor with no row, or a null name all count as no name.
        val name = activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "document"
        // Only the last path part of the name is used, so a/b.pdf becomes b.pdf directly inside
        // cacheDir. An existing copy with the same name is overwritten.
        val file = File(activity.cacheDir, File(name).name.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "document")
        // A document that is gone (the provider throws FileNotFoundException) counts as no content.
        val copied = runCatching {
            activity.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        }.getOrNull() != null
        // Only navigation moves to the main thread; the query and the copy run on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            if (copied) FilePathNavigator(activity, file).navigate() else activity.openMainActivity()
        }
    }
}
