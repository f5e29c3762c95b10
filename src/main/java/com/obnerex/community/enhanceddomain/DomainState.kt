/*
 * Outcome of the domain test: not yet run, running, loaded as requested, or redirected.
 */
package com.obnerex.community.enhanceddomain

import java.net.URI

sealed class DomainState {
    object Untested : DomainState()

    object Testing : DomainState()

    object OriginalDomain : DomainState()

    data class RedirectedDomain(val url: URI) : DomainState()
}
