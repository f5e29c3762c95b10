// Stand-in for androidx.core's View.isInvisible extension (core-ktx, not served here).
package androidx.core.view

import android.view.View

var View.isInvisible: Boolean
    get() = visibility == View.INVISIBLE
    set(value) {
        visibility = if (value) View.INVISIBLE else View.VISIBLE
    }
