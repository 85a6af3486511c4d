package app.holder

import android.content.Context
import org.json.JSONObject

/**
 * Stand-in for the deep-link attribution SDK's share-link builder (the SDK is not served; the code
 * names it app.holder.ShareBuilder). It collects the link's tags, properties and parameters; making
 * the short link needs the vendor's servers, so none is made here.
 */
class ShareBuilder(val context: Context) {
    val tags = ArrayList<String>()
    val parameters = JSONObject()
    var alias: String? = null
    var channel: String? = null
    var feature: String? = null
    var stage: String? = null
    var campaign: String? = null
    var duration = 0

    fun addTags(tags: Collection<String>) {
        this.tags.addAll(tags)
    }

    fun addParameter(value: Any?, key: String) {
        parameters.put(key, value)
    }
}
