/*
 * Builds the unauthenticated start URL as a URI from a string resource; malformed text throws
 * URISyntaxException.
 */
package com.obnerex.community.app

import android.content.Context
import com.obnerex.community.R
import java.net.URI

class PlaygroundManager(private val context: Context) {
    fun getUnauthenticatedStartUrl(): URI = URI(context.getString(R.string.unauthenticated_start_url))
}
