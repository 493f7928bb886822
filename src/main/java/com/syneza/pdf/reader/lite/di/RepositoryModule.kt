/*
 * Maps each repository interface to its implementation for Hilt, with every binding scoped to the
 * singleton component.
 */
package com.syneza.pdf.reader.lite.di

import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.data.repository.repo.RemoteConfigRepository
import com.syneza.pdf.reader.lite.data.repository.repo.SubscriptionRepository
import com.syneza.pdf.reader.lite.data.repository.repoImpl.DataStoreRepositoryImpl
import com.syneza.pdf.reader.lite.data.repository.repoImpl.DeviceFilesRepositoryImpl
import com.syneza.pdf.reader.lite.data.repository.repoImpl.RemoteConfigRepositoryImpl
import com.syneza.pdf.reader.lite.data.repository.repoImpl.SubscriptionRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * The singleton scope means every consumer of DataStoreRepository shares the in-memory caches
     * held by DataStoreRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun provideDataStoreRepository(
        impl: DataStoreRepositoryImpl
    ): DataStoreRepository

    @Binds
    @Singleton
    abstract fun provideFileRepository(
        impl: DeviceFilesRepositoryImpl
    ): DeviceFilesRepository

    /**
     * A single instance means the init block's fetch settings and defaults are applied only once
     * per process.
     */
    @Binds
    @Singleton
    abstract fun provideRemoteConfigRepository(
        impl: RemoteConfigRepositoryImpl
    ): RemoteConfigRepository

    /**
     * The implementation receives the app-wide CoroutineScope from AppModule, so any purchase
     * collection it starts outlives the caller that requested it.
     */
    @Binds
    @Singleton
    abstract fun provideSubscriptionRepo(impl: SubscriptionRepositoryImpl): SubscriptionRepository

}
