/*
 * Holds the reader screen's state across configuration changes and persists reader settings
 * through the injected use cases. Coroutines started at construction keep dark mode, the stored
 * reader settings and the tutorial flag in step with stored values. Later calls load the file by
 * id, fetch or update the reader configuration, and save or restore the last page for each file
 * path. Most work is handed to helper tasks and actions that receive this view model, so its
 * fields and flows are public. The plain var fields are not observable; the screen reads them
 * directly.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader

import app.pdfreader.FetchReaderConfigAction
import app.pdfreader.LoadFileByIdTask
import app.pdfreader.LoadSettingsFlows
import app.pdfreader.ObserveDarkModeTask
import app.pdfreader.UpdateDataStoreValueAction
import app.pdfreader.UpdateReaderPageConfigAction
import app.pdfreader.resetDarkModeSuspend
import app.pdfreader.updateReaderConfigSuspend
import com.syneza.base.DocReaderConfiguration
import com.syneza.base.view.BaseViewModel
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.models.PdfPages
import com.syneza.pdf.reader.lite.domain.usecasecontainers.FilesUseCasesContainer
import com.syneza.pdf.reader.lite.domain.usecasecontainers.ReaderConfigUseCaseContainer
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase.ReaderPageConfigUseCase
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase.UpdateReaderPageConfigUseCase
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.GetDataStoreValueUseCase
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateDataStoreUseCase
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.DecryptFileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of a reader screen: the open file, its pages, the current page, dark mode, orientation,
 * full screen and the reader configuration.
 */
@HiltViewModel
class ReaderViewModel @Inject constructor(
    val filesUseCase: FilesUseCasesContainer,
    val pdfReaderUseCase: ReaderConfigUseCaseContainer,
    private val readerPageConfigUseCase: ReaderPageConfigUseCase,
    val updateDataStore: UpdateDataStoreUseCase,
    val getDataStoreValue: GetDataStoreValueUseCase,
    val updateReaderPageUseCase: UpdateReaderPageConfigUseCase,
    val decryptFileUseCase: DecryptFileUseCase
) : BaseViewModel() {

    /**
     * This class itself never assigns the file; it starts null, and screens observe the read-only
     * view below.
     */
    val _devicesFile = MutableStateFlow<FilesModel?>(null)
    val devicesFile: StateFlow<FilesModel?> = _devicesFile
    val _pdfDarkMode = MutableStateFlow(false)
    val pdfDarkMode: StateFlow<Boolean> = _pdfDarkMode

    var pageslist: MutableList<PdfPages> = ArrayList()
    var pageListDark: MutableList<PdfPages> = ArrayList()
    /**
     * Until a stored configuration replaces it, reading is continuous vertical scrolling rather
     * than page by page.
     */
    var pdfConfiguration = DocReaderConfiguration(pageByPage = false, swipeHorizontal = false)
    var password: String? = null
    var currentPage = 0
    var currentSelectedPage = 0
    var selectedPos = 0
    var isDarkReadingMode = false
    /**
     * Starts true, so the tutorial counts as due until the stored flag collected in init arrives.
     */
    var isShowTutorialScreen = true
    var isViewOrientationLandscape = false
    var isViewHorizontal = false
    var isConfigurationChanged = false
    var fullScreenView = false
    var loaded = false

    init {
        // Each launch is a separate coroutine, so the three observations run side by side and none
        // waits for another to finish.
        launch { ObserveDarkModeTask(this@ReaderViewModel).observeDarkMode() }
        launch { LoadSettingsFlows(this@ReaderViewModel).loadSettings() }
        launch {
            // The field follows every emission, so a later change to the stored flag also reaches
            // it.
            getDataStoreValue.getValue(DataStoreKeys.showTutorial, true).collect { isShowTutorialScreen = it }
        }
    }

    fun loadPdfConfigurationFromDataStore() {
        launch { pdfReaderUseCase.fetchReaderConfigFromDataStore() }
    }

    fun fetchReaderConfiguration() {
        launch { FetchReaderConfigAction(this@ReaderViewModel).fetchReaderConfig() }
    }

    fun updateConfiguration(configuration: DocReaderConfiguration) {
        // The field is set before the save is launched, so reads right after this call already see
        // the new configuration.
        pdfConfiguration = configuration
        launch { updateReaderConfigSuspend(this@ReaderViewModel, configuration) }
    }

    fun getDeviceFileById(id: Long) {
        launch { LoadFileByIdTask(this@ReaderViewModel).loadFile(id) }
    }

    /**
     * Opens the file at the page it was left on.
     */
    fun getReaderPage(filePath: String) {
        // Unlike the other loaders this runs on the caller's thread, not in a coroutine;
        // currentPage takes whatever page the use case returns for the path.
        currentPage = readerPageConfigUseCase(filePath)
    }

    fun saveLastPage(filePath: String, page: Int) {
        // Not launched here; the action receives this view model, the path and the page, and
        // performs the update itself.
        UpdateReaderPageConfigAction(this, filePath, page).updatePageConfig()
    }

    fun setPdfDarkMode(enabled: Boolean) {
        // The in-memory flag changes at once, before the stored value is written in the
        // background.
        isDarkReadingMode = enabled
        launch { UpdateDataStoreValueAction(this@ReaderViewModel, enabled).updateDataStoreValue() }
    }

    fun setViewOrientation(landscape: Boolean) {
        // Only the in-memory flag changes; nothing is stored.
        isViewOrientationLandscape = landscape
    }

    fun updateShowTutorial() {
        // The flag is cleared in memory first, so the tutorial is not shown again while the
        // background work runs.
        isShowTutorialScreen = false
        launch { resetDarkModeSuspend(this@ReaderViewModel) }
    }
}
