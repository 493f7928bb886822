package com.syneza.pdf.reader.lite.utils.firebaseEvents

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import com.google.firebase.analytics.FirebaseAnalytics
import com.syneza.pdf.reader.lite.utils.extensions.logError

object FirebaseEventsKey {

    @Keep
    fun logFirebase(
        context: Context,
        tag: String,
        message: String,
    ) {
        // The tag serves as both the event name and the single parameter key, so each event
        // carries one string.
        FirebaseAnalytics.getInstance(context).logEvent(tag, Bundle().apply {
            putString(tag, message)
        })
        logError("Firebase Events-> $tag => $message")
    }


}
