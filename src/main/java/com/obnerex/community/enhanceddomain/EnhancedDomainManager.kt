package com.obnerex.community.enhanceddomain

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isInvisible
import com.obnerex.community.app.GlobalServices
import com.obnerex.community.marker.GlobalMarker
import com.obnerex.community.marker.mark
import com.obnerex.community.uri.getWithoutQueryParams
import java.net.URI
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

/**
 * Manages the determination of enhanced domain
 */
class EnhancedDomainManager {
    var domainType: DomainState = DomainState.Untested
        private set

    /**
     * Also false while a test is running, so callers get the Testing state instead of starting a
     * second test.
     */
    val shouldTestForEnhancedDomain: Boolean
        get() {
            return domainType == DomainState.Untested
        }

    /**
     * Resets any determined info about enhanced domain
     */
    fun reset() {
        domainType = DomainState.Untested
    }

    /**
     * Determines domain type if it hasn't been. Use [domainType] if you know it's already been tested
     */
    suspend fun testDomainIfNeeded(
        context: Context,
        parent: ViewGroup,
        url: URI?,
    ): DomainState {

        if (!shouldTestForEnhancedDomain) {
            return domainType
        }

        testDomain(
            context,
            url ?: GlobalServices.playgroundManager.getUnauthenticatedStartUrl(),
            parent,
        )

        return domainType
    }

    /**
     * Actually determines domain type.
     */
    suspend fun testDomain(
        context: Context,
        url: URI,
        parent: ViewGroup,
        testingClient: DomainTesterClient = DomainTestingWebViewClient(),
    ) {
        // Set before any work so overlapping testDomainIfNeeded calls see that a test is already
        // running.
        domainType = DomainState.Testing

        // Do NOT mark anything other than enhanced domain stuff in here
        val webView = WebView(context).apply {
            // Keep the webview small and invisible so it stays live without being shown
            isInvisible = true
            layoutParams = ViewGroup.LayoutParams(200, 200)
            // The client must also be a WebViewClient, or this cast throws before the try block.
            webViewClient = testingClient as WebViewClient
        }
        parent.addView(webView)

        try {
            // Give up on the test after 15 seconds
            withTimeout(TimeUnit.SECONDS.toMillis(15)) {
                // Load WebView and wait for whatever web client is doing
                webView.loadUrl(url.toString())
                testingClient.awaitWebViewLoaded()

                // Once it's loaded, compare the WebView's current URL with the requested one
                val loadedCommunityUrl = URI(webView.url)
                domainType = determineDomainType(loadedCommunityUrl, url)
            }
        } catch (t: Throwable) {
            // Any failure, including the timeout or a null WebView url, goes back to Untested so
            // the next testDomainIfNeeded call tries again. A cancelled caller stays cancelled.
            domainType = DomainState.Untested
            currentCoroutineContext().ensureActive()
        } finally {
            // Runs on success and failure so the hidden WebView never stays attached or alive.
            parent.removeView(webView)
            webView.destroy()
        }

        (domainType as? DomainState.RedirectedDomain)?.let { redirected ->
            GlobalServices.markerScope.mark(
                GlobalMarker.EnhancedDomainUrlRedirect,
                { builder -> builder.attributes(JSONObject().put("url", redirected.url.toString())) }
            )
        }
    }

    fun determineDomainType(loadedCommunityUrl: URI, communityUrl: URI): DomainState {
        // Both URLs are compared without their query params, and any other difference counts as a
        // redirect carrying the loaded URL.
        return if (loadedCommunityUrl.getWithoutQueryParams() == communityUrl.getWithoutQueryParams()) {
            DomainState.OriginalDomain
        } else {
            DomainState.RedirectedDomain(loadedCommunityUrl)
        }
    }
}
