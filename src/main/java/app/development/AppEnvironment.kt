package app.development

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A backend environment the development configuration can select; stored by its enum name.
 */
sealed interface AppEnvironment : Parcelable

/** Environment of the mobile API. */
@Parcelize
enum class MobileEnvironment : AppEnvironment {
    Production,
    Test,
}

/** Environment of the web API. */
@Parcelize
enum class WebEnvironment : AppEnvironment {
    Production,
    Dev,
}
