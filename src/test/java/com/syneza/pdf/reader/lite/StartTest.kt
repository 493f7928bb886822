/*
 * Drives the app's entry points under Robolectric and checks which screen each one reaches: a
 * notification tap, a document shared by another app, a pinned shortcut, repeated launches and the
 * home screen's update offer. Each test builds a starting intent or state and hands it to
 * Launcher.show. It then checks the returned activity, or the texts that Launcher.texts gathers
 * from its view tree. OtherAppFiles acts as the sharing app's provider and is registered by
 * openShared under the other.app.files authority. pdf writes a one-page PDF with PDFBox so the
 * reader has a real document to open. The update test writes into shared singletons, so it resets
 * them in finally.
 */
package com.syneza.pdf.reader.lite

import all.documentreader.office.viewer.pdf.filereader.R
import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity
import com.syneza.pdf.reader.lite.utils.in_app_update.InAppUpdateUtil
import com.syneza.pdf.reader.lite.utils.notification.MessagingService
import java.io.File
import java.lang.ref.WeakReference
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Native graphics mode lets views and bitmaps draw for real. CompletingMediaScanner is installed
 * as a shadow for every test in the class.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [CompletingMediaScanner::class])
class StartTest {
    /**
     * Gives each test a fresh directory that is removed afterwards, so documents made by one test
     * never show up in another.
     */
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * JUnit builds a new StartTest for each test method, so every test gets its own Launcher.
     */
    private val launcher = Launcher()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Another app's document provider: it serves the file at the Uri's path, and throws when it is gone. */
    class OtherAppFiles : ContentProvider() {
        override fun onCreate() = true
        // The Uri's path is the absolute file path, because openShared builds the Uri as the
        // authority followed by file.path. When the file is absent, ParcelFileDescriptor.open
        // throws, and that is the case the missing-document test drives.
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
        // The other operations serve nothing: no rows, no type, and nothing is inserted, deleted
        // or updated.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** Starts the app with another app's VIEW intent for file, served through OtherAppFiles. */
    private fun openShared(file: File) = launcher.show(null, null, start = Intent(Intent.ACTION_VIEW)
        .setDataAndType(Uri.parse("content://other.app.files${file.path}"), "application/pdf")
        .setClassName(app, "com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashActivity")
        .also { Robolectric.setupContentProvider(OtherAppFiles::class.java, "other.app.files") })

    /**
     * Saves a real one-page document so it parses, and use closes the PDDocument after the save.
     * It returns the same file, so a call can be nested inside openShared or its result ignored.
     */
    private fun pdf(file: File) = file.also { f -> PDDocument().use { it.addPage(PDPage()); it.save(f) } }

    @Test
    fun aNotificationsTapReachesTheHomeScreen() {
        // Posting notifications needs POST_NOTIFICATIONS on newer API levels, so it is granted
        // before the service runs.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle()))
        // An empty data bundle must make MessagingService post exactly one notification; single()
        // fails on none or several. Sending its content intent starts an activity, which
        // nextStartedActivity captures for Launcher to run as a cold start.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        posted.contentIntent.send()

        val activity = launcher.show(null, null, start = shadowOf(app).nextStartedActivity)
        assertTrue(activity is MainActivity)
    }

    @Test
    fun aDocumentSharedThroughAContentUriIsCopiedAndShownInItsReader() {
        // The document sits outside the app and is reachable only through the content Uri, so the
        // reader must read it through OtherAppFiles. Its name must then appear in the reader's
        // views.
        val activity = openShared(pdf(folder.newFile("shared.pdf")))
        assertTrue(activity is PdfReaderActivity)
        assertTrue("shared.pdf" in launcher.texts(activity.window.decorView))
    }

    @Test
    fun aContentUriWhoseDocumentIsGoneReachesTheHomeScreen() {
        // missing.pdf is never created, so opening it through the provider throws, and the app
        // must fall back to MainActivity.
        assertTrue(openShared(File(folder.root, "missing.pdf")) is MainActivity)
    }

    @Test
    fun aPinnedShortcutsIntentOpensItsReader() {
        pdf(folder.newFile("pinned.pdf"))
        // show receives the temporary folder and a path under external storage with the same name,
        // pinned.pdf. The cast fails the test unless that path opens in the PDF reader.
        val reader = launcher.show(folder.root.path, File(Environment.getExternalStorageDirectory(), "pinned.pdf").path) as PdfReaderActivity
        reader.binding.ivMenu.performClick()
        // settle lets the menu appear before it is looked up, and the menu is taken to be the last
        // fragment added.
        Launcher.settle()
        val menu = reader.supportFragmentManager.fragments.last().requireView().requireViewById<RecyclerView>(R.id.rvMenus)
        (0 until menu.childCount).map(menu::getChildAt).first { "Shortcut" in launcher.texts(it) }.performClick()
        Launcher.settle()
        // Choosing the Shortcut row must pin exactly one shortcut. Its stored intent is then
        // launched on its own and must reopen the same document.
        val shortcut = app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single()

        val activity = launcher.show(null, null, start = shortcut.intent)
        assertTrue(activity is PdfReaderActivity)
        assertTrue("pinned.pdf" in launcher.texts(activity.window.decorView))
    }

    @Test
    fun theNotificationPermissionIsAskedOnTheThirdStart() {
        // Turning notifications off gives the app a reason to ask for them.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Makes three launches in a row. lastRequestedPermission is null when a start asked for
        // nothing, so the expected list is null, null, then POST_NOTIFICATIONS on the third start.
        val asked = List(3) { shadowOf(launcher.show(null, null)).lastRequestedPermission?.requestedPermissions?.toList() }
        assertEquals(listOf(null, null, listOf(Manifest.permission.POST_NOTIFICATIONS)), asked)
    }

    @Test
    fun theHomeScreenOffersAFlexibleUpdateFromPlay() {
        // The fake reports an available update with version code 2 that allows flexible installs.
        // The app reads its update manager through appUpdateManagerRef, which is pointed at the
        // fake.
        val play = FakeAppUpdateManager(app).apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
        InAppUpdateUtil.appUpdateManagerRef = WeakReference(play)
        val remote = FirebaseRemoteConfig.getInstance().remote
        // The remote map is set to flexible so the home screen picks the flexible path.
        remote["inapp_update_type"] = "flexible"
        try {
            launcher.show(null, null)
            // btnUpdate on the latest dialog starts the flow. The fake then shows its confirmation
            // dialog and records the type of the update in progress.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnUpdate)!!.performClick()
            Launcher.settle()
            assertTrue(play.isConfirmationDialogVisible)
            assertEquals(AppUpdateType.FLEXIBLE, play.typeForUpdateInProgress)
        } finally {
            remote.clear()
            InAppUpdateUtil.appUpdateManagerRef = null
        }
    }
}
