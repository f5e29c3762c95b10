// Stand-in for androidx.core's NotificationCompat (not served here): the members the app calls,
// handing on to android.app.Notification.Builder.
package androidx.core.app

import android.app.Notification
import android.content.Context

object NotificationCompat {
    const val PRIORITY_DEFAULT = 0

    class Builder(context: Context, channelId: String) {
        private val builder = Notification.Builder(context, channelId)

        var priority: Int = PRIORITY_DEFAULT

        fun setColor(color: Int): Builder = apply { builder.setColor(color) }

        @Suppress("DEPRECATION")
        fun build(): Notification = builder.setPriority(priority).build()
    }
}
