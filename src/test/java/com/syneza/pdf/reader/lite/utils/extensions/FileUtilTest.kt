/*
 * Renames a file in the app's files folder with renameFileAndNotify, then requires that only the
 * new name exists and that its absolute path reached the media scanner, as recorded by
 * Robolectric's ShadowMediaScannerConnection. Two calls to deleteFileAndNotify on the renamed file
 * must report true and then false, because the second finds nothing to delete, and must leave no
 * file behind.
 */
package com.syneza.pdf.reader.lite.utils.extensions

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaScannerConnection

@RunWith(RobolectricTestRunner::class)
class FileUtilTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun renameMovesTheFileAndDeleteRemovesIt() {
        val file = File(app.filesDir, "report.pdf").apply { writeText("%PDF-1.4") }
        val renamed = File(app.filesDir, "renamed.pdf")
        file.renameFileAndNotify(app, "renamed.pdf") {}
        assertFalse(file.exists())
        assertTrue(renamed.exists())
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(renamed.absolutePath))

        val results = mutableListOf<Boolean>()
        renamed.deleteFileAndNotify(app) { results += it }
        renamed.deleteFileAndNotify(app) { results += it }
        assertEquals(listOf(true, false), results)
        assertFalse(renamed.exists())
    }
}
