/*
 * Passes the rating sheet's rated flag to the injected UpdateRatingUseCase; updateRating invokes
 * the use case inside the launch block inherited from BaseViewModel.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rating

import com.syneza.base.view.BaseViewModel
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateRatingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RatingViewModel @Inject constructor(private val updateDataStore: UpdateRatingUseCase) : BaseViewModel() {


    fun updateRating(value: Boolean) {
      launch {
          updateDataStore(value)
      }

    }

}
