/*
 * Names of log marks; mark() writes the constant's name first.
 */
package com.obnerex.community.marker

enum class GlobalMarker {
    EnhancedDomainUrlRedirect,
}
