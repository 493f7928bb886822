/*
 * Builds and posts a high-priority notification that opens SplashActivity in a fresh task,
 * creating its channel on Android 8 and later. The same file also provides the error-level logger
 * used by the messaging service.
 */
package com.syneza.pdf.reader.lite.utils.notification

import all.documentreader.office.viewer.pdf.filereader.R
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashActivity

object NotifyUtils {
    fun showNotification(
        context: Context,
        title: String,
        message: String,
    ) {
        try {
            // The current milliseconds truncated to Int usually give each call its own id, so
            // notifications stack. Two calls in the same millisecond share an id, and the second
            // replaces the first.
            val notificationId = System.currentTimeMillis().toInt()

            val intent = Intent(context, SplashActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK discards the existing task, so a tap restarts from the
                // splash screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            // Request code 0 with UPDATE_CURRENT makes every notification share one PendingIntent.
            // FLAG_IMMUTABLE is required when targeting Android 12 and later.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // This channel id must match the channel created below.
            val notification = NotificationCompat.Builder(context, "FCM_Channel").apply {
                setSmallIcon(R.drawable.pdf_notify)
                setContentTitle(title)
                setContentText(message)
                // Priority applies before Android 8; from then on the channel importance governs.
                priority = NotificationCompat.PRIORITY_HIGH
                setAutoCancel(true)
                setContentIntent(pendingIntent)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("FCM_Channel", "FCM_Channel", NotificationManager.IMPORTANCE_HIGH)
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Recreating an existing channel leaves its settings unchanged, so calling this on
                // every notification has no further effect.
                notificationManager.createNotificationChannel(channel)
            }

            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // No permission is checked here; MessagingService performs the Android 13 check before
            // calling.
            notificationManagerCompat.notify(notificationId, notification.build())
            logError("createNotification:- Notification showed")
        } catch (e: Exception) {
            // Failures are printed and logged, never rethrown to the caller.
            e.printStackTrace()
            logError("createNotification:- ex: ${e.message}")
        }
    }

    /**
     * Logs at error level under a fixed tag shared with MessagingService.
     */
    fun logError(message: String){
        val TAG = "MessagingServiceLogs"
        Log.e(TAG, message)
    }




}
