// Stand-in for androidx.core's NotificationManagerCompat (not served here): the members the app
// calls, handing on to android.app.NotificationManager.
package androidx.core.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

class NotificationManagerCompat private constructor(private val manager: NotificationManager) {
    fun notify(id: Int, notification: Notification) = manager.notify(id, notification)

    fun cancel(id: Int) = manager.cancel(id)

    companion object {
        fun from(context: Context) =
            NotificationManagerCompat(context.getSystemService(NotificationManager::class.java)!!)
    }
}
