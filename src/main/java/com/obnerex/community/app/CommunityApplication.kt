/*
 * Sets up app-wide services at process start: stores a PlaygroundManager and a DrawerManager,
 * after calling its install(), in GlobalServices.
 */
package com.obnerex.community.app

import android.app.Application
import com.obnerex.community.drawer.DrawerManager

class CommunityApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        GlobalServices.playgroundManager = PlaygroundManager(this)
        GlobalServices.drawerManager = DrawerManager(this).apply { install() }
    }
}
