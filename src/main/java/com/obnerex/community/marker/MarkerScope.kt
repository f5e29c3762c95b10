/*
 * Logs named marks at info level: mark() lets a block fill a MarkBuilder with JSON attributes,
 * then writes the marker name and that JSON under the scope's tag.
 */
package com.obnerex.community.marker

import android.util.Log
import org.json.JSONObject

/**
 * Writes marks to the app's log under [tag].
 */
class MarkerScope(val tag: String = "Marker")

class MarkBuilder {
    var attributes = JSONObject()
        private set

    fun attributes(attributes: JSONObject) {
        this.attributes = attributes
    }
}

fun MarkerScope.mark(marker: GlobalMarker, block: (MarkBuilder) -> Unit) {
    val builder = MarkBuilder().also(block)
    Log.i(tag, "${marker.name} ${builder.attributes}")
}
