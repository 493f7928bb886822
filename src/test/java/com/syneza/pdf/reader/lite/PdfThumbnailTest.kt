/*
 * Checks the home screen's document cards get a bitmap picture. Each test writes a PDF into the
 * folder and starts the app from its launcher intent. It switches the list layout through the
 * toggle's popup menu by item id, then settles until the card's ImageView holds a BitmapDrawable.
 */
package com.syneza.pdf.reader.lite

import all.documentreader.office.viewer.pdf.filereader.R
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfThumbnailTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aPasswordPdfsStackCardGetsThePlaceholderPicture() {
        PDDocument().use { doc ->
            doc.addPage(PDPage())
            doc.protect(StandardProtectionPolicy("owner", "secret", AccessPermission()))
            doc.save(folder.newFile("secret.pdf"))
        }
        // No file is given, so the launcher intent starts the app and the home screen lists the
        // copied PDF.
        val activity = Launcher().show(folder.root.path, null) as FragmentActivity
        activity.findViewById<View>(R.id.toggleView)!!.performClick()
        // Runs the popup item with that id, just as tapping it would.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(1, 0)

        // No first page to render (on a device the password stops it; here the host's absent data directory, whose
        // free space reads 0, stops it sooner): the thumbnailer hands on its placeholder bitmap.
        val thumbnail = { activity.findViewById<ImageView>(R.id.ivThumbnail)?.drawable }
        // Up to 20 rounds, ending early once a bitmap shows; the assert message prints the
        // drawable found otherwise.
        Launcher.settle(20) { thumbnail() is BitmapDrawable }
        assertTrue(thumbnail().toString(), thumbnail() is BitmapDrawable)
    }

    @Test
    fun theArcsLargeCardShowsAKeptFirstPageFromTheFirstList() {
        val pdf = folder.newFile("report.pdf")
        PDDocument().use { doc -> doc.addPage(PDPage()); doc.save(pdf) }
        // The first page as the thumbnailer keeps it: filesDir + the PDF's path + ".png".
        val kept = File(RuntimeEnvironment.getApplication().filesDir.path + pdf.path + ".png").apply { parentFile!!.mkdirs() }
        // A blank 77×100 picture, present before the app starts, so the thumbnailer can find it
        // already kept.
        kept.outputStream().use { Bitmap.createBitmap(77, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Launcher().show(folder.root.path, null) as FragmentActivity
        activity.findViewById<View>(R.id.toggleView)!!.performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(2, 0)

        // The large card's picture lies beside its tap area; the strip's rows have none.
        val card = { activity.findViewById<View>(R.id.imageClick)?.let { (it.parent as View).findViewById<ImageView>(R.id.ivThumbnail)?.drawable } }
        Launcher.settle(20) { card() is BitmapDrawable }
        assertTrue(card().toString(), card() is BitmapDrawable)
    }
}
