package app.share

/** A web page opened in the browser. */
data class Browser(val url: String) : ExternalDestination
