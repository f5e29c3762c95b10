/*
 * Starts the real application and launcher activity under Robolectric and follows start-up end to
 * end. It checks that the Push notification channel exists and that MainActivity shows
 * main_screen. It also checks that the domain test loads the start URL in a WebView and settles on
 * OriginalDomain once the page finishes.
 */
package com.obnerex.community.app

import android.app.NotificationManager
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.obnerex.community.enhanceddomain.DomainState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /** Also the README's start command: it prints what the started app shows. */
    @Test
    fun launcherShowsMainScreenAndTestsTheStartUrl() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is CommunityApplication)
        // getNotificationChannel returns null if no Push channel was created during start, so
        // channel.id would then throw.
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel("Push")
        println("notification channel: ${channel.id}")

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals("layout/main_screen_0", root.tag)
        println("showing: ${root.tag}")

        // Running queued main-looper tasks lets the launched coroutine reach the point where it
        // waits for the page.
        shadowOf(Looper.getMainLooper()).idle()
        val domain = GlobalServices.enhancedDomainManager
        assertEquals(DomainState.Testing, domain.domainType)
        // The domain-test WebView is the first child added to the main_screen root.
        val webView = root.getChildAt(0) as WebView
        assertEquals(GlobalServices.playgroundManager.getUnauthenticatedStartUrl().toString(), webView.url)
        // Simulating onPageFinished completes the client's wait; the next idle lets the coroutine
        // record the result.
        shadowOf(webView).webViewClient.onPageFinished(webView, webView.url)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DomainState.OriginalDomain, domain.domainType)
        println("domain state for ${webView.url}: ${domain.domainType.javaClass.simpleName}")
    }
}
