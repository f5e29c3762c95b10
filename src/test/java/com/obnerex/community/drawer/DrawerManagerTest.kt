/*
 * Checks DrawerManager's notify and cancel against the system notification manager. A posted
 * notification uses the Push channel, the facadeSplash colour and default priority, and the
 * caller's block can override colour and priority. Posting the same id again replaces the earlier
 * notification, and cancel removes it.
 */
package com.obnerex.community.drawer

import android.app.Notification
import android.app.NotificationManager
import android.graphics.Color
import com.obnerex.community.R
import com.obnerex.community.app.GlobalServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerManagerTest {
    @Test
    fun notifyPostsInChannelLetsTheCallerOverrideReplacesAndCancels() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Uses the instance CommunityApplication installed, so this relies on application start
        // having run.
        val drawer = GlobalServices.drawerManager

        drawer.notify(7, DrawerManager.Channel.Push) {}
        val posted = notifications.getNotification(7)
        assertEquals("Push", posted.channelId)
        assertEquals(app.getColor(R.color.facadeSplash), posted.color)
        @Suppress("DEPRECATION")
        assertEquals(Notification.PRIORITY_DEFAULT, posted.priority)

        drawer.notify(7, DrawerManager.Channel.Push) {
            setColor(Color.RED)
            priority = 1
        }
        // Reposting id 7 replaces the earlier notification instead of adding one.
        assertEquals(1, notifications.size())
        assertEquals(Color.RED, notifications.getNotification(7).color)
        assertEquals(1, notifications.getNotification(7).priority)

        drawer.cancel(7)
        assertEquals(0, notifications.size())
    }
}
