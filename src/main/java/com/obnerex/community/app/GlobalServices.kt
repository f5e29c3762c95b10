package com.obnerex.community.app

import com.obnerex.community.drawer.DrawerManager
import com.obnerex.community.enhanceddomain.EnhancedDomainManager
import com.obnerex.community.marker.MarkerScope

/**
 * The app's services; [CommunityApplication] sets up those that need it.
 */
object GlobalServices {
    lateinit var playgroundManager: PlaygroundManager
    lateinit var drawerManager: DrawerManager
    val markerScope = MarkerScope()
    val enhancedDomainManager = EnhancedDomainManager()
}
