/*
 * Builds the view models over a real Room database and the app's DataStore, wiring each use case
 * by hand. DeviceFilesViewModel is fed inserted rows and read through its UiState flows.
 * MainViewModel_Factory and ReaderViewModel_Factory each create two instances in turn, to show
 * what the first leaves in storage for the second. waitFor runs the main looper between reads, so
 * work the view models post there runs before each check.
 */
package com.syneza.pdf.reader.lite.presentation

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.shockwave.pdfium.PdfiumCore
import com.syneza.pdf.reader.lite.data.dataSource.sourceImpl.DataStoreSourceImpl
import com.syneza.pdf.reader.lite.data.dataSource.sourceImpl.DatabaseSourceImpl
import com.syneza.pdf.reader.lite.data.dataSource.sourceImpl.SystemFilesSourceImpl
import com.syneza.pdf.reader.lite.MyApp
import com.syneza.pdf.reader.lite.data.local.system.SystemFileFetcherImpl
import com.syneza.pdf.reader.lite.data.repository.repoImpl.DataStoreRepositoryImpl
import com.syneza.pdf.reader.lite.data.repository.repoImpl.DeviceFilesRepositoryImpl
import com.syneza.pdf.reader.lite.data.repository.repoImpl.RemoteConfigRepositoryImpl
import com.syneza.pdf.reader.lite.di.AppModule
import com.syneza.pdf.reader.lite.di.DatabaseModule
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.models.Sort
import com.syneza.pdf.reader.lite.domain.usecasecontainers.FilesUseCasesContainer
import com.syneza.pdf.reader.lite.domain.usecasecontainers.ReaderConfigUseCaseContainer
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCaseImpl.*
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl.*
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.*
import com.syneza.pdf.reader.lite.domain.usecases.remote.usercaseImpl.GetRemoteConfigValueUseCaseImpl
import com.syneza.pdf.reader.lite.enums.UiState
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainViewModel_Factory
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel_Factory
import com.syneza.pdf.reader.lite.presentation.view.models.DeviceFilesViewModel
import com.syneza.pdf.reader.lite.utils.fileUtils.FileHelper
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The view models as ViewModelFactory and SwitchingProvider build them, over a real database and DataStore. */
@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val database = DatabaseModule.provideDatabase(app)
    /**
     * The same repository wiring as the app uses, with a real fetcher, helper, DAO and PdfiumCore
     * over this test's database.
     */
    private val files = DeviceFilesRepositoryImpl(
        SystemFilesSourceImpl(SystemFileFetcherImpl(app)), FileHelper(app),
        DatabaseSourceImpl(DatabaseModule.providePDFDao(database)), PdfiumCore(app), app
    )
    private val store = DataStoreRepositoryImpl(DataStoreSourceImpl((app as MyApp).dataStoreManager))
    /**
     * The use cases are passed by position, so their order must match FilesUseCasesContainer's
     * constructor.
     */
    private val container = FilesUseCasesContainer(
        GetSortedFilesUseCaseImpl(files), GetFileByPathUseCaseImpl(files), GetFileByIdUseCaseImpl(files),
        FetchAndSaveDeviceFilesUseCaseImpl(files), InsertFileUseCaseImpl(files), UpdateFilesUseCaseImpl(files),
        FavFileUseCaseImpl(files), DeleteFileUseCaseImpl(files), DeleteMultipleFilesUseCaseImpl(files),
        UpdateRecentUseCaseImpl(files), RenameFilesUseCaseImpl(files), GetFilesByTypeUseCaseImpl(files),
        UpdateThumbnailUseCaseImpl(files)
    )

    @After
    fun tearDown() = database.close()

    /**
     * Tries up to 300 times, 10 ms apart, running the main looper before each read. A last
     * assertEquals reports the final value on timeout.
     */
    private fun <T> waitFor(expected: T, read: () -> T) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (read() == expected) return
            Thread.sleep(10)
        }
        assertEquals(expected, read())
    }

    /**
     * Any state other than Success gives null, so a wait keeps polling until the list arrives.
     */
    private fun names(state: UiState<List<FilesModel>>) = (state as? UiState.Success)?.data?.map { it.fileName }

    @Test
    fun listingFiltersByCategoryAndTypeSortsAndTogglesFavouriteAndRecent() {
        runBlocking {
            // Dates 1, 3, 2 make the first expected order b.docx, c.txt, a.pdf, which shows the
            // default sort is newest first.
            listOf(Triple("a.pdf", "PDF", 1L), Triple("b.docx", "WORD", 3L), Triple("c.txt", "TEXT", 2L)).forEach { (name, type, date) ->
                container.insertFileUseCase.insertFile(FilesModel(fileName = name, filePath = "/docs/$name", fileType = type, lastModifiedDate = date))
            }
        }
        // Looks up a row's id by its path, off the main thread.
        val id = { name: String -> runBlocking(Dispatchers.IO) { container.getFileByPath("/docs/$name")!!.id } }
        val vm = DeviceFilesViewModel(container, ToggleFileObservationUseCaseImpl(files))
        waitFor(listOf("b.docx", "c.txt", "a.pdf")) { names(vm.devicesFiles.value) }
        vm.sortFiles(Sort("NAME", "ASCENDING"))
        waitFor(listOf("a.pdf", "b.docx", "c.txt")) { names(vm.devicesFiles.value) }

        // Selection 2 lists favourites, which is empty before any favourite is set.
        vm.setSelectedFiles(2)
        waitFor(emptyList<String>()) { names(vm.devicesFiles.value) }
        // Passing 0 marks c.txt as a favourite, and passing 1 afterwards clears it.
        vm.updateFav(id("c.txt"), 0L)
        waitFor(listOf("c.txt")) { names(vm.devicesFiles.value) }
        vm.updateFav(id("c.txt"), 1L)
        waitFor(emptyList<String>()) { names(vm.devicesFiles.value) }

        vm.updateRecent(id("a.pdf"), 5L)
        // Selection 1 lists recent files, so a.pdf appears once its recent value is 5.
        vm.setSelectedFiles(1)
        waitFor(listOf("a.pdf")) { names(vm.devicesFiles.value) }

        // The by-type result comes through filesByTypeState, separate from the list above.
        vm.getFilesByType("NAME", "ASCENDING", "WORD")
        waitFor(listOf("b.docx")) { names(vm.filesByTypeState.value) }
    }

    @Test
    fun homeViewTypeIsKeptForTheNextScreen() {
        // Each lambda builds fresh use cases on every get, so the two instances share only what is
        // stored in DataStore.
        val factory = MainViewModel_Factory(
            { FetchRatingFromDataStoreUseCaseImpl(store) }, { FetchRatingUseCaseImpl(store) },
            { SessionCountUseCaseImpl(store) }, { UpdateSessionUseCaseImpl(store) },
            { GetRemoteConfigValueUseCaseImpl(RemoteConfigRepositoryImpl(AppModule.provideFirebaseRemoteConfig())) },
            { GetPreferenceValueUseCaseImpl(store) }, { UpdatePreferenceValueUseCaseImpl(store) },
            { FileObserverUseCaseImpl(files) }, { CheckGuideSeenUseCaseImpl(store) }, { SetGuideSeenUseCaseImpl(store) }
        )
        val first = factory.get()
        assertEquals(0, first.getMainScreenSelectedView())
        assertEquals(0, first.remoteSelectedView)
        // Stores view 2 so a new instance can read it; the next instance must return 2 from its
        // getter and in selectedViewType.
        first.setMainScreenSelectedView(2)

        val next = factory.get()
        assertEquals(2, next.getMainScreenSelectedView())
        assertEquals(2, next.selectedViewType.value)
    }

    @Test
    fun readerReopensAtTheSavedPageAndKeepsDarkMode() {
        val factory = ReaderViewModel_Factory(
            Provider { container },
            Provider { ReaderConfigUseCaseContainer(FetchReaderConfigFromDataStoreUseCaseImpl(store), FetchReaderConfigUseCaseImpl(store), UpdatePdfReaderConfigUseCaseImpl(store)) },
            { ReaderPageConfigUseCaseImpl(store) }, { UpdateDataStoreUseCaseImpl(store) }, { GetDataStoreValueUseCaseImpl(store) },
            { UpdateReaderPageConfigUseCaseImpl(store) }, { DecryptFileUseCaseImpl(files) }
        )
        val reader = factory.get()
        // The page is saved per path: a.pdf gets 7, while b.pdf is never saved and reads 0.
        reader.saveLastPage("/docs/a.pdf", 7)
        reader.setPdfDarkMode(true)
        // Waits until dark mode is set before the second instance is built, so that instance reads
        // the stored value.
        waitFor(true) { reader.pdfDarkMode.value }

        val reopened = factory.get()
        reopened.getReaderPage("/docs/a.pdf")
        assertEquals(7, reopened.currentPage)
        reopened.getReaderPage("/docs/b.pdf")
        assertEquals(0, reopened.currentPage)
        // The dark flag may load after getReaderPage returns, so it is awaited rather than
        // asserted at once.
        waitFor(true) { reopened.isDarkReadingMode }
    }
}
