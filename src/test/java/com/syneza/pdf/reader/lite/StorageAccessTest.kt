/*
 * Walks the home screen's storage-access path. Without all-files access only the permission layout
 * shows, and Allow opens the system settings page. Once the app op is granted, the documents are
 * listed and later files are picked up. One MainActivity instance is kept throughout: the test
 * changes the op from outside, then waits with Launcher.settle until the screen's texts change.
 */
package com.syneza.pdf.reader.lite

import android.app.AppOpsManager
import android.app.Application
import android.os.Environment
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * CompletingMediaScanner replaces the media scanner for every test here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CompletingMediaScanner::class])
class StorageAccessTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun withoutAccessOnlyThePermissionLayoutShowsAndTheGrantListsAndWatchesTheDocuments() {
        // Two documents of different types, each with content, so the list must show more than
        // PDFs.
        listOf("report.pdf", "letter.docx").forEach { folder.newFile(it).writeText("document $it") }
        val launcher = Launcher()
        // grant = false starts the app without storage access.
        val activity = launcher.show(folder.root.path, null, grant = false) as MainActivity
        val permission = activity.binding.permissionLayout.root
        var texts = launcher.texts(activity.window.decorView)
        assertTrue(texts.toString(), permission.isShown && "Allow" in texts)
        // Neither the pager nor the empty-list message may show, so the screen never claims there
        // are no files before it can look.
        assertFalse(texts.toString(), activity.binding.viewPager2.isShown || "No files found" in texts)

        // Allow opens the app's all-files access page; the user turns the op on there while the screen waits.
        activity.binding.permissionLayout.btnAllow.performClick()
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(app).nextStartedActivity.action)
        // Allowing the op for the app's own uid and package does what the settings page would do;
        // the app only notices when it checks again.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED
        )
        // Waits until the second document shows, which means the list loaded after the grant.
        Launcher.settle { "letter.docx" in launcher.texts(activity.window.decorView) }
        texts = launcher.texts(activity.window.decorView)
        assertTrue(texts.toString(), !permission.isShown && texts.containsAll(listOf("report.pdf", "letter.docx")))

        // The storage watcher runs: a document saved afterwards is listed, once per list that shows report.pdf.
        File(Environment.getExternalStorageDirectory(), "later.pdf").writeText("later")
        // A longer settle, because the new file has to reach the screen through the storage
        // watcher first.
        Launcher.settle(20) { "later.pdf" in launcher.texts(activity.window.decorView) }
        texts = launcher.texts(activity.window.decorView)
        // Every list on screen that shows report.pdf must show later.pdf exactly once, so a
        // missing or duplicated entry in any list fails the count.
        assertEquals(texts.toString(), texts.count { it == "report.pdf" }, texts.count { it == "later.pdf" })
    }
}
