/*
 * Tells Hilt which implementation to inject for each data-source interface. With @Binds, Hilt
 * builds the implementation from its own bindings instead of running a factory body. Because of
 * @Singleton, every consumer shares one instance. For example, DataStoreRepositoryImpl and
 * SubscriptionRepositoryImpl receive the same DataStoreSource.
 */
package com.syneza.pdf.reader.lite.di

import com.syneza.pdf.reader.lite.data.dataSource.source.DataStoreSource
import com.syneza.pdf.reader.lite.data.dataSource.source.DatabaseSource
import com.syneza.pdf.reader.lite.data.dataSource.source.SystemFilesSource
import com.syneza.pdf.reader.lite.data.dataSource.sourceImpl.DataStoreSourceImpl
import com.syneza.pdf.reader.lite.data.dataSource.sourceImpl.DatabaseSourceImpl
import com.syneza.pdf.reader.lite.data.dataSource.sourceImpl.SystemFilesSourceImpl
import com.syneza.pdf.reader.lite.data.local.system.SystemFileFetcher
import com.syneza.pdf.reader.lite.data.local.system.SystemFileFetcherImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourcesModule {

    /**
     * Nothing calls these methods directly; Hilt reads only their parameter and return types.
     */
    @Binds
    @Singleton
    abstract fun provideDataBaseSource(impl: DatabaseSourceImpl): DatabaseSource

    @Binds
    @Singleton
    abstract fun provideDataStoreSource(impl: DataStoreSourceImpl): DataStoreSource

    @Binds
    @Singleton
    abstract fun provideDeviceFilesSource(impl: SystemFilesSourceImpl): SystemFilesSource

    @Binds
    @Singleton
    abstract fun provideSystemFileFetcher(impl: SystemFileFetcherImpl): SystemFileFetcher
}
