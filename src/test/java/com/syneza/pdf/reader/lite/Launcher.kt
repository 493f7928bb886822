package com.syneza.pdf.reader.lite

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.android.providers.media.MediaProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

/**
 * Starts the app the way a device does, with Robolectric as the host (not a test; surefire does not pick it up):
 *
 *     mvn -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false [-Dfolder=DIR] [-Dfile=DOC]
 *
 * The documents under folder are put on the device's storage, where the media-store stand-in finds them; storage
 * access is granted as a user would; the launcher's intent (or, given file, another app's VIEW intent) starts the
 * app (the host's media scanner completes each scan, as a device does); each activity the app starts is started
 * in turn until the screen settles. Then it prints the activity on
 * screen and its texts and saves target/launcher.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [CompletingMediaScanner::class])
class Launcher {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun start() {
        val activity = show(System.getProperty("folder"), System.getProperty("file"))
        println("On screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/launcher.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to target/launcher.png")
    }

    /**
     * Puts folder's documents on the device, starts the app and returns the activity on screen once it settles.
     * Without grant, storage access is left to the user; given start, that intent starts the app.
     */
    fun show(folder: String?, fileName: String?, grant: Boolean = true, start: Intent? = null): Activity {
        freshThrottle()
        // A new process holds no activity of an earlier start; AppCompat's night-mode list would recreate those too.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .run { isAccessible = true; (get(null) as MutableCollection<*>).clear() }
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        ShadowEnvironment.addExternalDir("emulated")
        folder?.let { File(it).copyRecursively(Environment.getExternalStorageDirectory(), true) }
        val uid = app.applicationInfo.uid
        shadowOf(app.packageManager).setPackagesForUid(uid, app.packageName)
        // A device starts the op at its default, which leaves access to the user; the host answers allowed while unset.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.packageName,
            if (grant) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_DEFAULT
        )
        if (grant) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS)
        }

        val file = fileName?.let { File(it) }
        val intent = start ?: if (file == null) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type).setPackage(app.packageName).apply {
                component = app.packageManager.resolveActivity(this, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
            }
        }

        var shown = launch(intent)
        repeat(40) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // An intent with no component (the permission prompt) is for the host's own screens: the host shows those.
            shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.let { next ->
                shown.pause().stop()
                if (shown.get().isFinishing) shown.destroy()
                shown = launch(next)
            }
        }

        return shown.get()
    }

    private fun launch(intent: Intent): ActivityController<out Activity> {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup()
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    companion object {
        /** Lets the app's background work and the main looper run, until done holds or the rounds run out. */
        fun settle(rounds: Int = 10, done: () -> Boolean = { false }) = repeat(rounds) {
            if (!done()) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            }
        }

        /**
         * Hands the open reader what ShortCutSplashActivity hands on for a pinned shortcut of file, as Android
         * delivers it to a singleTop activity on top, and lets it settle.
         */
        fun handShortcut(activity: Activity, file: File, fileType: String) {
            val intent = Intent(activity, activity.javaClass)
                .putExtra("PDF_MODEL", FilesModel(fileName = file.name, filePath = file.path, fileExtension = file.extension, fileType = fileType))
                .putExtra("FROM_EXTERNAL_SHORTCUT", true)
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
            settle()
        }

        /** The app's tap throttle is one window for the process; each start begins as a fresh process. */
        fun freshThrottle() = Class.forName("com.syneza.pdf.reader.lite.utils.extensions.ActivityKtKt")
            .getDeclaredField("lastThrottledClick").run { isAccessible = true; set(null, null) }
    }
}
