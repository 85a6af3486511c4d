package app.development

import kotlinx.parcelize.Parcelize

/**
 * Environment of the mobile API. Production is the default of a production version name, Test of
 * any other.
 */
@Parcelize
enum class MobileEnvironment : AppEnvironment {
    Production,
    Test,
}
