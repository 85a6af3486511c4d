package app.links

/** A link of an item to one platform (its name as the backend gives it) and the link's address. */
data class PlatformLink(val platform: String, val url: String)
