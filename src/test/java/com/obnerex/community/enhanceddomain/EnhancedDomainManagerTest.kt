/*
 * Drives EnhancedDomainManager through its states with a real parent layout and the main looper. A
 * first call adds a hidden WebView, loads the URL and waits for onPageFinished. Completion
 * compares the loaded URL with the requested one, removes and destroys the WebView and keeps the
 * result for later calls. A timeout or cancellation returns the state to Untested.
 */
package com.obnerex.community.enhanceddomain

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.obnerex.community.app.GlobalServices
import java.net.URI
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EnhancedDomainManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val parent = FrameLayout(app)
    private val manager = EnhancedDomainManager()
    private val scope = MainScope()
    /**
     * Written by the launched coroutine; stays null if that coroutine is cancelled before it
     * returns.
     */
    private var result: DomainState? = null

    private fun startTest(url: URI?): WebView {
        // Launching on the main scope and idling the looper runs the call up to its wait, so the
        // WebView is already in the parent.
        scope.launch { result = manager.testDomainIfNeeded(app, parent, url) }
        shadowOf(Looper.getMainLooper()).idle()
        return parent.getChildAt(0) as WebView
    }

    private fun finishLoading(webView: WebView) {
        shadowOf(webView).webViewClient.onPageFinished(webView, webView.url)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun testsTheStartUrlOnceInAHiddenWebView() {
        // A null URL falls back to the playground's unauthenticated start URL.
        val webView = startTest(null)
        assertEquals(GlobalServices.playgroundManager.getUnauthenticatedStartUrl().toString(), webView.url)
        assertEquals(View.INVISIBLE, webView.visibility)
        // The WebView is invisible and 200 wide, so it loads without being seen.
        assertEquals(200, webView.layoutParams.width)
        // A second call while Testing returns Testing at once and adds no second WebView.
        assertEquals(DomainState.Testing, runBlocking { manager.testDomainIfNeeded(app, parent, null) })
        assertEquals(1, parent.childCount)

        finishLoading(webView)
        assertEquals(DomainState.OriginalDomain, result)
        assertEquals(0, parent.childCount)
        assertTrue(shadowOf(webView).wasDestroyCalled())
        // Once settled, later calls return the kept state without a new WebView, until reset()
        // sets Untested.
        assertEquals(DomainState.OriginalDomain, runBlocking { manager.testDomainIfNeeded(app, parent, null) })
        assertEquals(0, parent.childCount)
        manager.reset()
        assertEquals(DomainState.Untested, manager.domainType)
    }

    @Test
    fun redirectIsMarkedWithTheLoadedUrl() {
        ShadowLog.clear()
        val webView = startTest(URI("http://localhost:8080/s/"))
        // Loading another URL before the page finishes makes the loaded URL differ from the
        // requested one, as a redirect would.
        webView.loadUrl("http://localhost:8080/other/?lang=en")
        finishLoading(webView)
        val loaded = URI("http://localhost:8080/other/?lang=en")
        assertEquals(DomainState.RedirectedDomain(loaded), result)
        val mark = ShadowLog.getLogsForTag(GlobalServices.markerScope.tag).single().msg
        // The mark is logged under the marker scope's tag, with the loaded URL, query included, as
        // JSON in which org.json escapes each slash.
        assertEquals("EnhancedDomainUrlRedirect {\"url\":\"http:\\/\\/localhost:8080\\/other\\/?lang=en\"}", mark)
    }

    @Test
    fun queryParamsAreIgnoredOnBothSides() {
        val requested = URI("http://localhost:8080/s/")
        // Only the query differs, so the two URLs count as the same domain.
        assertEquals(DomainState.OriginalDomain, manager.determineDomainType(URI("http://localhost:8080/s/?lang=en"), requested))
        val withQuery = URI("http://localhost:8080/s/?lang=en")
        assertEquals(DomainState.OriginalDomain, manager.determineDomainType(withQuery, withQuery))
    }

    @Test
    fun timeoutGoesBackToUntestedAndCancellationReachesTheCaller() {
        startTest(URI("http://localhost:8080/s/"))
        // Advancing the clock 15 seconds without onPageFinished hits the timeout: the result is
        // Untested and the WebView is removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(DomainState.Untested, result)
        assertEquals(0, parent.childCount)

        result = null
        startTest(null)
        // Cancelling the caller's scope mid-test leaves result unset, resets the state to Untested
        // and still removes the WebView.
        scope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(result)
        assertEquals(DomainState.Untested, manager.domainType)
        assertEquals(0, parent.childCount)
    }
}
