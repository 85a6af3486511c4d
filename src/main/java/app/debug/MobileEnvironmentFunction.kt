package app.debug

import com.evvolio.android.ui.developmentconfiguration.data.EvvolioMobileEnvironment

/**
 * Enum lookup by exact, case-sensitive name. Unknown names throw IllegalArgumentException.
 */
val MobileEnvironmentFunction
    get() = EvvolioMobileEnvironment::valueOf
