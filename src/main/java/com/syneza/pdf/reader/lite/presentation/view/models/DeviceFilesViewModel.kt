/*
 * Serves the file lists shared by the activity's screens. A combined category and sort selection
 * drives a database query, and its latest result is published as devicesFiles. Separate flows hold
 * a list by file type, one file by id and name-search results; each has its own job, so a new
 * request replaces the old one. Writes such as recent, favourite, insert, delete and scan run on
 * the IO dispatcher in viewModelScope. filter only has files to match after loadFiles has received
 * a list.
 */
package com.syneza.pdf.reader.lite.presentation.view.models

import com.syneza.base.view.BaseViewModel
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.models.Sort
import com.syneza.pdf.reader.lite.domain.usecasecontainers.FilesUseCasesContainer
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.ToggleFileObservationUseCase
import com.syneza.pdf.reader.lite.enums.FileCategory
import com.syneza.pdf.reader.lite.enums.UiState
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The files the listing, search, selection and reader screens show, read from the database.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class DeviceFilesViewModel @Inject constructor(
    val filesUseCase: FilesUseCasesContainer,
    private val toggleFileObservation: ToggleFileObservationUseCase
) : BaseViewModel() {

    // 0 all files, 1 recent, 2 favourite
    private val _selectedFiles = MutableStateFlow(0)
    /**
     * Read-only snapshot of the category; changes go through setSelectedFiles so that the combined
     * query restarts.
     */
    val selectedFiles: Int get() = _selectedFiles.value
    private val _sort = MutableStateFlow(Sort("LAST_MODIFIED", "DESCENDING"))

    /**
     * Starts as Loading and is only ever set to Success by the init pipeline; no error state is
     * published.
     */
    private val _devicesFiles = MutableStateFlow<UiState<List<FilesModel>>>(UiState.Loading)
    val devicesFiles: StateFlow<UiState<List<FilesModel>>> = _devicesFiles

    /**
     * Idle until getFilesByType is first called, then Loading until that query emits.
     */
    private val _filesByTypeState = MutableStateFlow<UiState<List<FilesModel>>>(UiState.Idle)
    val filesByTypeState: StateFlow<UiState<List<FilesModel>>> = _filesByTypeState

    private val _deviceFile = MutableStateFlow<FilesModel?>(null)
    val deviceFile: StateFlow<FilesModel?> = _deviceFile

    private var searchFiles: List<FilesModel> = emptyList()
    /**
     * The last query is kept so that loadFiles can apply it again when the file list changes.
     */
    private var searchQuery: CharSequence = ""
    private val _searchResult = MutableStateFlow<List<FilesModel>>(emptyList())
    val searchResult: StateFlow<List<FilesModel>> = _searchResult
    /**
     * Only setSelectedTab writes it.
     */
    var selectedTab = 0
        private set
    var filterJob: Job? = null
    private var filesByTypeJob: Job? = null
    private var deviceFileJob: Job? = null
    var isScrollTop = false

    init {
        launch {
            // combine emits a new pair whenever either input changes; for example, switching from
            // all files (0) to favourites (2) keeps the current sort.
            combine(_selectedFiles, _sort) { selected, sort -> selected to sort }
                .flatMapLatest { (selected, sort) ->
                    val category = when (selected) {
                        // Any value other than 1 or 2, including 0, maps to ALL.
                        1 -> FileCategory.RECENT
                        2 -> FileCategory.FAVORITE
                        else -> FileCategory.ALL
                    }
                    // flatMapLatest drops the query for the previous pair, so an earlier slow
                    // result cannot overwrite a newer selection; each result is then copied into a
                    // new ArrayList before it is published.
                    filesUseCase.getSortedFiles.getSortedFiles(sort.type, sort.order, category.name)
                }
                .collect { _devicesFiles.value = UiState.Success(ArrayList(it)) }
        }
    }

    fun setSelectedFiles(value: Int) {
        _selectedFiles.value = value
    }

    fun sortFiles(sort: Sort) {
        _sort.value = sort
    }

    fun getFilesByType(sortType: String, sortOrder: String, fileType: String) {
        // Loading is published before the old job is cancelled, so observers see Loading until the
        // new query emits.
        _filesByTypeState.value = UiState.Loading
        // Cancelling first stops an older query from writing its results after the newer one.
        filesByTypeJob?.cancel()
        filesByTypeJob = launch {
            filesUseCase.getFilesByTypeUseCase(fileType, sortType, sortOrder).collect {
                _filesByTypeState.value = UiState.Success(ArrayList(it))
            }
        }
    }

    fun startScanning() {
        // Runs on the IO dispatcher; the caller does not wait for the scan to finish.
        viewModelScope.launch(Dispatchers.IO) { filesUseCase.fetchAndSaveDeviceFiles() }
    }

    fun enableFileObservation() = toggleFileObservation.startFileObservation()

    fun disableFileObservation() = toggleFileObservation.stopFileObservation()

    fun updateRecent(id: Long, timestamp: Long) {
        viewModelScope.launch(Dispatchers.IO) { filesUseCase.updateRecentUseCase.updateRecent(id, timestamp) }
    }

    /**
     * Takes the file's current flag; the repository stores the other one.
     */
    fun updateFav(id: Long, isFavourite: Long) {
        viewModelScope.launch(Dispatchers.IO) { filesUseCase.favFileUseCase.setFavorite(id, isFavourite) }
    }

    fun getDeviceFileById(id: Long) {
        // Only one id is followed at a time; the previous collection is cancelled before the new
        // one starts.
        deviceFileJob?.cancel()
        deviceFileJob = launch {
            filesUseCase.getFileById(id).collectLatest { _deviceFile.value = it }
        }
    }

    suspend fun getFileDtoFiles(path: String): FilesModel? =
        withContext(Dispatchers.IO) { filesUseCase.getFileByPath(path) }

    /**
     * Returns the row id the file got, or 0 when it was not stored.
     */
    suspend fun insertFile(file: FilesModel): Long = withContext(Dispatchers.IO) {
        // The id is read back by path after the insert rather than taken from the insert call; 0L
        // covers a path that is not found.
        filesUseCase.insertFileUseCase.insertFile(file)
        filesUseCase.getFileByPath(file.filePath)?.id ?: 0L
    }

    fun deleteFile(file: FilesModel) {
        viewModelScope.launch(Dispatchers.IO) { filesUseCase.deleteFileUseCase.deleteFile(file) }
    }

    fun deleteFiles(filePaths: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) { filesUseCase.deleteMultipleFilesUseCase(filePaths) }
    }

    fun setSelectedTab(position: Int) {
        selectedTab = position
    }

    /**
     * Keeps the files, sorted as the search screen asks, that filter() searches by name; each change
     * to the saved files (a delete from the results) runs the last search again.
     */
    suspend fun loadFiles() {
        // The sort is read once at the start, so a later sortFiles call does not re-sort the
        // search list while this collection runs.
        val sort = _sort.value
        // Suspends for as long as the flow keeps emitting, so the caller's coroutine stays busy
        // until it is cancelled.
        filesUseCase.getSortedFiles.getSortedFiles(sort.type, sort.order, FileCategory.ALL.name).collect {
            searchFiles = it
            filter(searchQuery)
        }
    }

    /**
     * Each call launches a new coroutine on Default and returns its Job, which the caller can keep
     * in filterJob.
     */
    fun filter(query: CharSequence): Job = viewModelScope.launch(Dispatchers.Default) {
        searchQuery = query
        // A blank query returns every file. Otherwise the trimmed query is matched anywhere in the
        // name, ignoring case; for example, " Rep " matches "monthly_report.pdf".
        _searchResult.value = if (query.isBlank()) searchFiles
        else searchFiles.filter { it.fileName.contains(query.trim(), ignoreCase = true) }
    }
}
