/*
 * Reads app settings from Firebase Remote Config. The init block sets a minimum fetch interval and
 * local defaults. fetchConfig pulls server values and activates them within a time limit. The
 * getters read single keys from the active values and fall back to the defaults until a fetch has
 * been activated.
 */
package com.syneza.pdf.reader.lite.data.repository.repoImpl

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.syneza.pdf.reader.lite.data.repository.repo.RemoteConfigRepository
import com.syneza.pdf.reader.lite.utils.constants.RemoteConfigConstants
import com.syneza.pdf.reader.lite.utils.extensions.logError
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

class RemoteConfigRepositoryImpl @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig
) : RemoteConfigRepository {

    init {
        // Sets a shared constant to 86,400 seconds (24 × 3600), which then becomes the minimum
        // fetch interval. Fetches inside that window are answered from the cached values.
        RemoteConfigConstants.defaultValue =
            TimeUnit.HOURS.toSeconds(24)
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(RemoteConfigConstants.defaultValue)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)


        // These values apply until a fetch is activated. The keys read by getString and isEnabled
        // both have entries here.
        val defaultValues = mapOf(
            "selected_view_type" to 0,
            "pdfscanner_inapp_update_content" to "{\n    \"versionCode\": \"3\",\n    \"versionName\": \"1.0.3\",\n    \"headLine\": {\n        \"en\": \"Our latest version has earned 5-Star reviews \nfrom many happy users! \\uD83D\\uDD25\"\n    },\n    \"whatsNew\": {\n        \"en\": [\n            \"Improved File Loading Speed\",\n            \"Enhanced UI & Navigation\",\n            \"Dark Mode Support\",\n            \"Bug Fixes & Stability Improvements\"\n        ]\n    }\n}\n",
            "inapp_update_type" to "normal",
            "viewer_inter_count" to 1,
            "MONETIZATION_ON" to false
        )
        remoteConfig.setDefaultsAsync(defaultValues)
    }

    override fun getInt(key: String): Int {
        // Remote Config stores integers as Long, and toInt keeps only the low 32 bits, so a value
        // outside the Int range wraps around.
        return remoteConfig.getLong(key).toInt()
    }


    override suspend fun fetchConfig(): Boolean {
        logError("fetchRemoteConfig call")
        return try {
            // A fetch slower than 8000 ms throws a timeout exception, which the catch below turns
            // into false. A null result from the task also yields false.
            val isFetched: Boolean? = withTimeout(8000) {
                remoteConfig.fetchAndActivate().await()
            }
            logError("fetchRemoteConfig :success $isFetched")
            isFetched ?: false
        } catch (exception: Exception) {
            logError("fetchRemoteConfig fail: ${exception.message}")
            false
        }
    }

    override fun getString(): String {
        val configJson = remoteConfig.getString("pdfscanner_inapp_update_content")
        return configJson
    }

    override fun isEnabled(): Boolean {
        val configJson = remoteConfig.getBoolean("MONETIZATION_ON")
        return configJson
    }

}
