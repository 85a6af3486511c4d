package app.development

import android.os.Parcelable

/**
 * A backend environment that the development configuration can pick: one of MobileEnvironment for
 * the mobile API or one of SearchFilter for the web API. The choice is stored by its enum name.
 */
interface AppEnvironment : Parcelable {
    val name: String
}
