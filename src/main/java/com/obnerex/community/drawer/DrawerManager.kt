/*
 * Posts and cancels app notifications. install registers one notification channel per Channel
 * entry on Android O and later, so the channel id that notify uses exists. notify builds each
 * notification with a shared color and priority, lets the caller fill in the rest, and posts it
 * under an id that cancel removes.
 */
package com.obnerex.community.drawer

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.obnerex.community.R

class DrawerManager(private val application: Application) {
    enum class Channel(
        val id: String,
    ) {
        Push("Push")
    }

    internal fun install() {
        // Create notification channel on Android O+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = application.getSystemService(NotificationManager::class.java)
            // Each entry's id becomes the channel id, and its enum name becomes the user-visible
            // channel name.
            Channel.values().forEach {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        it.id,
                        it.name,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            }
        }
    }

    suspend fun notify(
        id: Int,
        channel: Channel,
        block: suspend NotificationCompat.Builder.() -> Unit
    ) {
        val color = application.resources.getColor(R.color.facadeSplash, application.theme)

        val notificationManager = NotificationManagerCompat.from(application)
        val builder = NotificationCompat.Builder(
            application,
            channel.id,
        ).apply {
            setColor(color)
            // This priority only matters below Android O; on O and later, the channel's
            // IMPORTANCE_DEFAULT decides.
            priority = NotificationCompat.PRIORITY_DEFAULT
        }
        // The caller's block runs after the defaults, so it can override the color or priority.
        builder.block()


        // Posting again with the same id replaces the notification already shown under that id.
        notificationManager.notify(
            id,
            builder.build(),
        )
    }

    fun cancel(id: Int) {
        NotificationManagerCompat.from(application).cancel(id)
    }
}
