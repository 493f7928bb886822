/*
 * Supplies app-wide singletons through Hilt: a coroutine scope, the application context, a Pdfium
 * core, a MainControl instance, Firebase Remote Config, Gson and the default SharedPreferences.
 */
package com.syneza.pdf.reader.lite.di

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.syneza.pdf.reader.lite.universalfilereader.system.MainControl
import com.shockwave.pdfium.PdfiumCore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * SupervisorJob keeps one failed child from cancelling the rest of the scope, and work runs on
     * the Default dispatcher. Nothing here cancels the scope, so it lives as long as the process.
     */
    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Provides
    @Singleton
    fun provideApplicationContext(
        @ApplicationContext context: Context
    ): Context = context

    @Provides
    @Singleton
    fun providePdfiumCore(
        @ApplicationContext context: Context
    ): PdfiumCore = PdfiumCore(context)

    @Provides
    @Singleton
    fun provideDocReader(
        @ApplicationContext context: Context
    ): MainControl = MainControl(null, null, 1, false)

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance()

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

}
