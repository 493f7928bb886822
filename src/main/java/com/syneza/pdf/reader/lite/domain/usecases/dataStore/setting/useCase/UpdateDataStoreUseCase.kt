/*
 * Suspending writes to DataStore: a generic write keyed by Preferences.Key, plus one fixed write
 * for the language-screen flag.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

import androidx.datastore.preferences.core.Preferences

interface UpdateDataStoreUseCase {
    suspend fun <T> updateValue(preference: Preferences.Key<T>, value: T)
    suspend fun updateShowAppLanguageScreen(value: Boolean)
}
