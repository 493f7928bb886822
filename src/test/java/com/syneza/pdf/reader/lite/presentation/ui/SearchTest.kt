package com.syneza.pdf.reader.lite.presentation.ui

import all.documentreader.office.viewer.pdf.filereader.R
import android.os.Looper
import android.widget.EditText
import com.syneza.pdf.reader.lite.Launcher
import com.syneza.pdf.reader.lite.presentation.ui.activities.search.SearchActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun typingAQueryListsTheMatchingDocuments() {
        listOf("report.pdf", "notes.txt").forEach { folder.newFile(it).writeText("document $it") }
        val launcher = Launcher()
        launcher.show(folder.root.path, null)
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        settle()
        search.findViewById<EditText>(R.id.etSearch)!!.setText("repo")
        settle()

        val texts = launcher.texts(search.window.decorView)
        assertTrue(texts.toString(), "report.pdf" in texts && "notes.txt" !in texts)
    }

    private fun settle() = repeat(10) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
}
