/*
 * Opens the given file in the splash activity's reader by passing its absolute path to
 * openFileInReader.
 */
package app.splash

import com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashActivity
import java.io.File

class FilePathNavigator(private val activity: SplashActivity, private val file: File) {
    suspend fun navigate() {
        activity.openFileInReader(file.absolutePath)
    }
}
