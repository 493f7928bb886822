/*
 * Robolectric test that starting the app over a folder holding a PDF, a text file and an HTML file
 * opens MainActivity with all three names shown.
 */
package com.syneza.pdf.reader.lite

import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeListingTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun launcherOverAFolderListsItsDocumentsOnTheHomeScreen() {
        val names = listOf("report.pdf", "notes.txt", "page.html")
        names.forEach { folder.newFile(it).writeText("document $it") }
        val launcher = Launcher()
        val activity = launcher.show(folder.root.path, null)

        assertTrue(activity is MainActivity)
        val texts = launcher.texts(activity.window.decorView)
        // containsAll allows other texts on screen; on failure, the message prints everything
        // shown.
        assertTrue(texts.toString(), texts.containsAll(names))
    }
}
