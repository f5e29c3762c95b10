/*
 * Inflates main_screen and binds it through the generated data-binding mapper, which returns a
 * binding whose root is that same view. It then launches a coroutine on this activity's main scope
 * that asks the shared EnhancedDomainManager to test the domain, with the inflated root as the
 * parent and no URL.
 */
package com.obnerex.community.app

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.obnerex.community.DataBinderMapperImpl
import com.obnerex.community.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MainActivity : Activity() {
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.main_screen, null) as ViewGroup
        val binding = DataBinderMapperImpl().getDataBinder(null, root, R.layout.main_screen)
        setContentView(binding.root)
        scope.launch {
            GlobalServices.enhancedDomainManager.testDomainIfNeeded(this@MainActivity, root, null)
        }
    }

    override fun onDestroy() {
        // Cancelling here stops a domain test that is still waiting, once the activity is gone.
        scope.cancel()
        super.onDestroy()
    }
}
