/*
 * Handles Firebase Cloud Messaging callbacks. An incoming message becomes a local notification
 * through NotifyUtils, and a refreshed registration token is passed to the Adjust SDK. On Android
 * 13 and later the notification is posted only when POST_NOTIFICATIONS is granted; otherwise the
 * message is only logged.
 */
package com.syneza.pdf.reader.lite.utils.notification

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import com.adjust.sdk.Adjust
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.syneza.pdf.reader.lite.utils.notification.NotifyUtils.logError
import com.syneza.pdf.reader.lite.utils.notification.NotifyUtils.showNotification

class MessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages with no notification payload still produce a notification, using these
        // placeholder texts.
        val title = remoteMessage.notification?.title ?: "Default Title"
        val body = remoteMessage.notification?.body ?: "Default Body"



        logError("onMessageReceived:- title : $title")
        logError("onMessageReceived:- body : $body")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                logError("onMessageReceived:- Creating Notification - Permission Granted")
                showNotification(this, title, body)

            } else {
                logError("onMessageReceived:- Notification permission not granted.")
            }
        } else {
            logError("onMessageReceived:- Creating Notification - Without permission")
            // Versions before Android 13 have no runtime notification permission, so no check is
            // made.
            showNotification(this, title, body)
        }
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        logError("onNewToken:- token: $token")
        // The token reaches Adjust only when an application context is available.
        getApplicationContext()?.let {
            println("MessagingServiceLogs.onNewToken: $token")
            Adjust.setPushToken(token, it)
        }

    }


}
