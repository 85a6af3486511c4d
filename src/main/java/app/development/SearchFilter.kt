package app.development

import kotlinx.parcelize.Parcelize

/**
 * Environment of the web API. Production is the default of a production version name, Dev of any
 * other.
 */
@Parcelize
enum class SearchFilter : AppEnvironment {
    Production,
    Dev,
}
