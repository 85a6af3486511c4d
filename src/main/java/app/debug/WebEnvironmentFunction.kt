package app.debug

import com.evvolio.android.ui.developmentconfiguration.data.EvvolioWebEnvironment

/**
 * Enum lookup by exact, case-sensitive name. Unknown names throw IllegalArgumentException.
 */
val WebEnvironmentFunction
    get() = EvvolioWebEnvironment::valueOf
