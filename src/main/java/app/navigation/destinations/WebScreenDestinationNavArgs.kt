/*
 * Holds the title, URL and JavaScript switch passed to a web screen.
 */
package app.navigation.destinations

public data class WebScreenDestinationNavArgs(
    val title: String,
    val url: String,
    val javaScriptEnabled: Boolean,
)
