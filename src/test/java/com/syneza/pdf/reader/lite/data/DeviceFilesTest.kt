/*
 * Scans a prepared external-storage tree into the Room database and checks the file use cases
 * against the stored rows. setUp registers MediaProvider, grants the all-files app op and writes
 * seven files plus an empty PDF. It then builds the repository from the real fetcher, helper, DAO
 * and PdfiumCore, and runs one scan before each test. names and sorted read the first emission of
 * a flow. awaitPdfs polls instead, giving the file observer time to update the database in the
 * background.
 */
package com.syneza.pdf.reader.lite.data

import android.app.AppOpsManager
import android.app.Application
import android.os.Environment
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.android.providers.media.MediaProvider
import com.shockwave.pdfium.PdfiumCore
import com.syneza.pdf.reader.lite.data.dataSource.sourceImpl.DatabaseSourceImpl
import com.syneza.pdf.reader.lite.data.dataSource.sourceImpl.SystemFilesSourceImpl
import com.syneza.pdf.reader.lite.data.local.system.SystemFileFetcherImpl
import com.syneza.pdf.reader.lite.data.repository.repoImpl.DeviceFilesRepositoryImpl
import com.syneza.pdf.reader.lite.di.DatabaseModule
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.*
import com.syneza.pdf.reader.lite.utils.fileUtils.FileHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceFilesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val root = Environment.getExternalStorageDirectory()
    private val database = DatabaseModule.provideDatabase(app)
    private val dao = DatabaseModule.providePDFDao(database)
    private lateinit var repository: DeviceFilesRepositoryImpl

    @Before
    fun setUp() {
        // Registers a real MediaProvider under the MediaStore authority, so the fetcher's queries
        // are answered.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        ShadowEnvironment.addExternalDir("emulated")
        val uid = app.applicationInfo.uid
        // The app-op check is keyed by uid and package, so the uid must map to this package before
        // the mode is set.
        shadowOf(app.packageManager).setPackagesForUid(uid, app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.packageName, AppOpsManager.MODE_ALLOWED
        )
        // File i gets 10*(i+1) bytes and a last-modified time of (i+1)*1,000,000 ms, so size and
        // age both grow along the list. For example, b.docx at i=1 is 20 bytes at 2,000,000 ms,
        // and its expected date of 2000 shows dates are stored in seconds.
        listOf("a.pdf", "docs/b.docx", "c.xlsx", "docs/d.pptx", "e.txt", "f.html", "g.zip").forEachIndexed { i, name ->
            File(root, name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10 * (i + 1))); setLastModified(1_000_000L * (i + 1)) }
        }
        // A zero-byte PDF; the expected listing below shows the scan leaves it out.
        File(root, "empty.pdf").createNewFile()
        repository = DeviceFilesRepositoryImpl(
            SystemFilesSourceImpl(SystemFileFetcherImpl(app)), FileHelper(app), DatabaseSourceImpl(dao), PdfiumCore(app), app
        )
        // Runs the scan on IO and blocks until it finishes, so every test starts from stored rows.
        runBlocking(Dispatchers.IO) { FetchAndSaveDeviceFilesUseCaseImpl(repository).invoke() }
    }

    @After
    fun tearDown() = database.close()

    /**
     * Defaults to name ascending; only the first emission is taken, not later updates.
     */
    private fun names(type: String, sort: String = "NAME", order: String = "ASCENDING") =
        runBlocking { GetFilesByTypeUseCaseImpl(repository).invoke(type, sort, order).first().map { it.fileName } }

    private fun sorted(from: String) =
        runBlocking { GetSortedFilesUseCaseImpl(repository).getSortedFiles("NAME", "ASCENDING", from).first() }

    @Test
    fun scanStoresTheSupportedFilesWithTheirTypes() {
        val files = sorted("ALL")
        assertEquals(listOf("a.pdf", "b.docx", "c.xlsx", "d.pptx", "e.txt", "f.html"), files.map { it.fileName })
        // Six of the eight files are stored: g.zip and the empty PDF are dropped, and f.html is
        // typed OTHER.
        assertEquals(listOf("PDF", "WORD", "EXCEL", "PPT", "TEXT", "OTHER"), files.map { it.fileType })
        assertEquals(File(root, "docs/b.docx").absolutePath, files[1].filePath)
        assertEquals(listOf(20L, 2000L), files[1].let { listOf(it.fileSize, it.lastModifiedDate) })
        assertEquals(listOf("a.pdf"), names("PDF"))
        // Sizes run 60, 50, 40 bytes for f.html, e.txt, d.pptx, so these lead in size-descending
        // order.
        assertEquals(listOf("f.html", "e.txt", "d.pptx"), names("ALL", "SIZE", "DESCENDING").take(3))
        // Newest first, the order is f, e, d, c, b, a; dropping three leaves c.xlsx, then b.docx.
        assertEquals(listOf("c.xlsx", "b.docx"), names("ALL", "LAST_MODIFIED", "DESCENDING").drop(3).take(2))
    }

    @Test
    fun recentAndFavouriteFollowTheirUseCases() = runBlocking(Dispatchers.IO) {
        // Name order puts a.pdf first.
        val pdf = sorted("ALL").first()
        UpdateRecentUseCaseImpl(repository).updateRecent(pdf.id, 5L)
        // Passing the current value 0 sets the favourite; passing the current value again below
        // clears it.
        FavFileUseCaseImpl(repository).setFavorite(pdf.id, 0L)
        // The recent value 5 is stored as given, and only rows with it set are listed as recent.
        assertEquals(listOf(5L), sorted("RECENT").map { it.isRecent })
        val favourite = sorted("FAVORITE").single()
        assertEquals(pdf.id, favourite.id)
        // A second press passes the current value and clears it.
        FavFileUseCaseImpl(repository).setFavorite(pdf.id, favourite.isFavourite)
        assertEquals(emptyList<Any>(), sorted("FAVORITE"))
        assertEquals("a.pdf", GetFileByIdUseCaseImpl(repository).invoke(pdf.id).first()?.fileName)
        // An inserted file gets a new row id of its own, and an update rewrites that row.
        val id = InsertFileUseCaseImpl(repository).insertFile(pdf.copy(id = 0, filePath = "/x.pdf"))
        UpdateFilesUseCaseImpl(repository).updateFile(pdf.copy(id = id, fileName = "y.pdf", filePath = "/x.pdf"))
        assertEquals("/x.pdf y.pdf", GetFileByIdUseCaseImpl(repository).invoke(id).first()?.run { "$filePath $fileName" })
    }

    @Test
    fun renameAndDeleteByPath() = runBlocking(Dispatchers.IO) {
        // Name order makes these a.pdf and b.docx.
        val (pdf, docx) = sorted("ALL")
        val newPath = File(root, "z.pdf").absolutePath
        RenameFilesUseCaseImpl(repository).renameFile(pdf.id, "z.pdf", newPath)
        val exists = CheckFileExistsUseCaseImpl(repository)
        // After the rename the row is found under the new path (1) and no longer under the old one
        // (0).
        assertEquals(listOf(1, 0), listOf(exists(newPath), exists(pdf.filePath)))
        DeleteMultipleFilesUseCaseImpl(repository).invoke(listOf(newPath))
        DeleteFileUseCaseImpl(repository).deleteFile(docx)
        // Both deletion paths, by path list and by model, must remove their row and leave the
        // other four.
        assertEquals(listOf("c.xlsx", "d.pptx", "e.txt", "f.html"), sorted("ALL").map { it.fileName })
    }

    @Test
    fun observerAddsACreatedFileAndDropsADeletedOne() {
        val observer = FileObserverUseCaseImpl(repository)
        // Observing starts before the file is created so the creation event is seen.
        observer.startObserving()
        // Created in a subdirectory, so the observer has to watch nested folders.
        val created = File(root, "docs/new.pdf").apply { writeBytes(ByteArray(30)) }
        awaitPdfs(listOf("a.pdf", "new.pdf"))
        created.delete()
        awaitPdfs(listOf("a.pdf"))
        observer.stopObserving()
    }

    private fun awaitPdfs(expected: List<String>) {
        // Tries up to 100 times, 100 ms apart, then asserts once more so a failure shows the last
        // list.
        repeat(100) { if (names("PDF") == expected) return; Thread.sleep(100) }
        assertEquals(expected, names("PDF"))
    }
}
