package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

import androidx.datastore.preferences.core.Preferences

/**
 * The nullable value lets callers pass null as well as true or false.
 */
interface UpdateRatingUseCase {
    suspend fun updateRating(preference: Preferences.Key<Boolean>, value: Boolean?)
}
