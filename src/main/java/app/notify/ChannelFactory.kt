package app.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** Builds the notification channel of the "test ad id found" warnings. */
object ChannelFactory {
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(): NotificationChannel =
        NotificationChannel("warning_ads", "Warning ads", NotificationManager.IMPORTANCE_HIGH)
}
