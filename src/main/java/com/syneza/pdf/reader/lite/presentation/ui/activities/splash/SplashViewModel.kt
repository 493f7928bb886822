/*
 * Gives the splash screen access to the stored first-session flag, both to read it and to mark the
 * first session finished, through two injected use cases. The public isUserFirstSession field is
 * separate from that stored flag.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.splash

import com.syneza.base.view.BaseViewModel
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.IsFirstSessionUseCase
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.MarkFirstSessionCompletedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val isFirstSessionUseCase: IsFirstSessionUseCase,
    private val markFirstSessionCompletedUseCase: MarkFirstSessionCompletedUseCase
) : BaseViewModel() {

    var isUserFirstSession  = true
    /**
     * Asks the use case again on every call and caches nothing; no code here ever writes
     * isUserFirstSession, so it keeps its default of true until a caller sets it.
     */
    fun isFistTime(): Boolean {
        return isFirstSessionUseCase.invoke()
    }

    fun markFirstSessionCompleted() {
        markFirstSessionCompletedUseCase.invoke()
    }
}
