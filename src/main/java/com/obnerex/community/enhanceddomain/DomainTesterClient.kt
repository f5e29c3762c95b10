package com.obnerex.community.enhanceddomain

import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CompletableDeferred

interface DomainTesterClient {
    suspend fun awaitWebViewLoaded()
}

/**
 * Resumes the waiter once the WebView has finished loading its page.
 */
class DomainTestingWebViewClient : WebViewClient(), DomainTesterClient {
    private val loaded = CompletableDeferred<Unit>()

    override fun onPageFinished(view: WebView?, url: String?) {
        loaded.complete(Unit)
    }

    override suspend fun awaitWebViewLoaded() = loaded.await()
}
