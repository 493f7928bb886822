/*
 * Writes and reads settings through the use cases over the real DataStore manager that MyApp
 * holds. repository() builds a new repository for each use case, so a value written through one
 * must be read back through another. Defaults are checked before any write: the SYSTEM_DEFAULT
 * theme and LAST_MODIFIED descending sort. The reader-options part loads stored options into a
 * fresh repository in a background job and polls until they arrive.
 */
package com.syneza.pdf.reader.lite.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syneza.base.DocReaderConfiguration
import com.syneza.pdf.reader.lite.data.dataSource.sourceImpl.DataStoreSourceImpl
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.MyApp
import com.syneza.pdf.reader.lite.data.repository.repoImpl.DataStoreRepositoryImpl
import com.syneza.pdf.reader.lite.domain.models.Sort
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCaseImpl.FetchReaderConfigFromDataStoreUseCaseImpl
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCaseImpl.FetchReaderConfigUseCaseImpl
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCaseImpl.UpdatePdfReaderConfigUseCaseImpl
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStoreTest {
    /**
     * Robolectric creates the application class named in the manifest, so the context can be cast
     * to MyApp to reach its manager.
     */
    private val manager = (ApplicationProvider.getApplicationContext<Application>() as MyApp).dataStoreManager
    private fun repository() = DataStoreRepositoryImpl(DataStoreSourceImpl(manager))

    @Test
    fun valuesReadBackThroughTheirUseCases() = runBlocking {
        val get = GetDataStoreValueUseCaseImpl(repository())
        val update = UpdateDataStoreUseCaseImpl(repository())
        assertEquals("SYSTEM_DEFAULT", get.getAppTheme().first())
        update.updateValue(DataStoreKeys.appTheme, "DARK")
        update.updateShowAppLanguageScreen(false)
        assertEquals("DARK", get.getAppTheme().first())
        // The stored false wins over the passed default true, which shows the default applies only
        // to a missing key.
        assertEquals(false, get.getValue(DataStoreKeys.showAppLanguageScreen, true).first())

        assertEquals(Sort("LAST_MODIFIED", "DESCENDING"), GetSortValueUseCaseImpl(repository())().first())
        UpdateSortUseCaseImpl(repository())(Sort("NAME", "ASCENDING"))
        assertEquals(Sort("NAME", "ASCENDING"), GetSortValueUseCaseImpl(repository())().first())

        // A fresh repository, as after a restart, reads the saved reader options back.
        UpdatePdfReaderConfigUseCaseImpl(repository()).update(DocReaderConfiguration(true, false))
        val reader = repository()
        // The loading use case runs in its own child job in case it keeps collecting.
        // FetchReaderConfigUseCaseImpl is polled every 20 ms until it returns (true, false), and
        // the test fails after 30 s. The job is cancelled afterwards because runBlocking waits for
        // all of its children.
        val job = launch { FetchReaderConfigFromDataStoreUseCaseImpl(reader)() }
        withTimeout(30_000) { while (FetchReaderConfigUseCaseImpl(reader)() != DocReaderConfiguration(true, false)) delay(20) }
        job.cancel()
    }
}
