package com.obnerex.community.uri

import java.net.URI

/**
 * The same URI without its query.
 */
fun URI.getWithoutQueryParams(): URI = URI(scheme, authority, path, null, fragment)
