package app.development

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The mobile API environments that the development screen offers; the name is the host's first
 * label (see Environments).
 */
@Parcelize
enum class MobileEnvironment : Parcelable {
    Production,
    Test,
}
