/*
 * Holds the home screen's state across configuration changes. Screens observe LiveData for the
 * tab, the view type and the listing; plain fields hold the files, the permission and the menu
 * choice. The view type has two writers: setFragmentViewType only publishes, while
 * setMainScreenSelectedView also saves it, and getMainScreenSelectedView reloads and republishes
 * it. Rating, session and guide calls go straight to their use cases.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syneza.base.view.BaseViewModel
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.CheckGuideSeenUseCase
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.FetchRatingFromDataStoreUseCase
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.FetchRatingUseCase
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.GetPreferenceValueUseCase
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.SessionCountUseCase
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.SetGuideSeenUseCase
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdatePreferenceValueUseCase
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateSessionUseCase
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.FileObserverUseCase
import com.syneza.pdf.reader.lite.domain.usecases.remote.usercase.GetRemoteConfigValueUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * State of the home screen: the file type tab, the list/stack/arc view, the session count and the
 * rating flag.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val fetchRatingFromDataStore: FetchRatingFromDataStoreUseCase,
    private val fetchRating: FetchRatingUseCase,
    private val sessionCount: SessionCountUseCase,
    private val updateSession: UpdateSessionUseCase,
    private val getRemoteConfigValue: GetRemoteConfigValueUseCase,
    private val getPreferenceValue: GetPreferenceValueUseCase,
    private val updatePreferenceValue: UpdatePreferenceValueUseCase,
    private val fileObserver: FileObserverUseCase,
    val checkGuideSeen: CheckGuideSeenUseCase,
    val setGuideSeen: SetGuideSeenUseCase
) : BaseViewModel() {

    /**
     * Position of the chosen tab, set by setFileType; it starts at 0.
     */
    private val _fileType = MutableLiveData(0)
    val fileType: LiveData<Int> = _fileType
    private val _selectedViewType = MutableLiveData(0)
    val selectedViewType: LiveData<Int> = _selectedViewType
    /**
     * The last list handed to updateFilesList; only this class assigns it.
     */
    var filesList: List<FilesModel> = emptyList()
        private set
    var isPermissionGiven = false
        private set
    var selectedMenu = ""
    private val _dataType = MutableLiveData(0)
    /** The listing the home menu chose: 0 all files, 1 recent, 2 favourite; each tab's list follows it. */
    val dataTypes: LiveData<Int> = _dataType
    /**
     * Reads 0 while the LiveData holds null; setting it publishes through dataTypes, so it must
     * run on the main thread.
     */
    var dataType: Int
        get() = _dataType.value ?: 0
        set(value) { _dataType.value = value }

    // 0 hides the view toggle; 1 or 2 name the view it alternates with the list
    val remoteSelectedView: Int
        get() = getRemoteConfigValue.getInt("selected_view_type")

    /**
     * Starts the fetch through launch and returns without waiting; isAlreadyRated answers
     * synchronously from its own use case.
     */
    fun getIsRatedFromDataStore() {
        launch { fetchRatingFromDataStore() }
    }

    fun isAlreadyRated(): Boolean = fetchRating()

    fun getSessionCount_2(): Int = sessionCount()

    fun updateSessionCount() = updateSession()

    /**
     * Assigning value directly requires the main thread; observers of fileType receive the new
     * position.
     */
    fun setFileType(position: Int) {
        _fileType.value = position
    }

    fun setFragmentViewType(viewType: Int) {
        _selectedViewType.value = viewType
    }

    /**
     * Returns the stored view, or 0 if none was saved, and publishes it to selectedViewType, so
     * observers react to this read as they would to a change.
     */
    fun getMainScreenSelectedView(): Int =
        getPreferenceValue.getInt(DataStoreKeys.mainScreenSelectedView, 0).also { _selectedViewType.value = it }

    fun setMainScreenSelectedView(viewType: Int) {
        // Persists the choice for the next launch and then publishes it; setFragmentViewType
        // publishes without saving.
        updatePreferenceValue.setInt(viewType, DataStoreKeys.mainScreenSelectedView)
        _selectedViewType.value = viewType
    }

    fun startObservingFiles() = fileObserver.startObserving()

    fun stopObservingFiles() = fileObserver.stopObserving()

    fun updateFilesList(files: List<FilesModel>) {
        filesList = files
    }

    fun setPermissionStatus(isGiven: Boolean) {
        isPermissionGiven = isGiven
    }
}
