package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting

import com.syneza.base.view.BaseViewModel
import com.syneza.pdf.reader.lite.domain.models.Sort
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.GetSortValueUseCase
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateSortUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

@HiltViewModel
class SortingViewModel @Inject constructor(
    private val getDataStoreValue: GetSortValueUseCase, // Inject GetSortValueUseCase
    private val updateDataStore: UpdateSortUseCase     // Inject UpdateSortUseCase
) : BaseViewModel() {

    /**
     * Default shown until the stored value arrives.
     */
    private val _selectedSort = MutableStateFlow(Sort("LAST_MODIFIED", "DESCENDING"))
    val sortType: StateFlow<Sort>
        get() = _selectedSort
    val selectedSortFlow: StateFlow<Sort>
        get() = _selectedSort

    var isRecreated = false // Whether the view model has been recreated

    init {
        // Load the stored sort value when the ViewModel is created
        loadSortValue()
    }

    // Load sort value using suspend function
    private fun loadSortValue() {
        launch {
            // Collection keeps running, so every stored change replaces the current value.
            getDataStoreValue.invoke().collect { value ->
                _selectedSort.value = value
            }
        }
    }

    // Function to update the sort value
    fun updateSort(sort: Sort) {
        launch {
            // This does not set _selectedSort directly. The screen follows only what the stored
            // flow emits back. The sheet closes on Apply and clears this view model; the write still ends.
            withContext(NonCancellable) { updateDataStore(sort) }
        }
    }
}
