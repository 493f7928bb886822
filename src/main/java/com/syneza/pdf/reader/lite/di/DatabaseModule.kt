/*
 * Builds the Room database once per process and hands its FilesDao to whatever requests it.
 */
package com.syneza.pdf.reader.lite.di

import android.content.Context
import androidx.room.Room
import com.syneza.data.local.room.dao.FilesDao
import com.syneza.data.local.room.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object DatabaseModule {

    /**
     * Opens the database file named app_database, or creates it if it is absent. No migrations or
     * other builder options are added.
     */
    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext context: Context
    ): AppDatabase = Room.databaseBuilder(
        context,
        AppDatabase::class.java,
        "app_database"
    )
        .build()

    /**
     * Every FilesDao comes from the single AppDatabase instance.
     */
    @Provides
    @Singleton
    fun providePDFDao(database: AppDatabase): FilesDao = database.filesDao()
}
