package com.syneza.pdf.reader.lite.presentation.ui

import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.syneza.pdf.reader.lite.Launcher
import com.syneza.pdf.reader.lite.presentation.ui.activities.selection.MultiSelectionActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectionTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theOpenedFileStartsSelectedAndDeletingRemovesOnlyIt() {
        listOf("report.pdf", "notes.txt").forEach { folder.newFile(it).writeText("document $it") }
        val launcher = Launcher()
        launcher.show(folder.root.path, null)
        val intent = Intent(ApplicationProvider.getApplicationContext(), MultiSelectionActivity::class.java)
            .putExtra("extra_file_name", "report.pdf")
        val selection = Robolectric.buildActivity(MultiSelectionActivity::class.java, intent).setup().get()
        repeat(10) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }

        val texts = launcher.texts(selection.window.decorView)
        assertTrue(texts.toString(), "report.pdf" in texts && "notes.txt" in texts && "Loading" !in texts)
        selection.onDeleteConfirmed()
        val storage = Environment.getExternalStorageDirectory()
        assertEquals(listOf(false, true), listOf("report.pdf", "notes.txt").map { File(storage, it).exists() })
        assertTrue(selection.isFinishing)
    }
}
