package parcel

/**
 * Stand-in for the deep-link attribution SDK's link properties (the SDK is not served; the code
 * names it parcel.DeepLinkProperties): the analytics fields, tags and parameters of a shared link.
 */
class DeepLinkProperties {
    @JvmField var alias: String? = null
    @JvmField var channel: String? = null
    @JvmField var feature: String? = null
    @JvmField var stage: String? = null
    @JvmField var campaign: String? = null
    @JvmField var duration = 0
    @JvmField val controlTags = ArrayList<String>()
    @JvmField val params = HashMap<String, String>()
}
