/*
 * Contract for observing DataStore preferences as flows: one generic typed read with a
 * caller-supplied fallback, and one fixed read for the app theme.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

interface GetDataStoreValueUseCase {
    fun <T> getValue(key: Preferences.Key<T>, defaultValue: T): Flow<T>
    fun getAppTheme(): Flow<String>
}
