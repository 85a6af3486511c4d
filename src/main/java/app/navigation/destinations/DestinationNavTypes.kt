package app.navigation.destinations

import app.development.AppEnvironment
import app.navtype.ParcelableNavType
import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode
import ui.state.FlowState

/** Nav types that the destinations of this package name without an import. */
val dialCodeNavType = ParcelableNavType(DialCode::class.java)

/** The environment picked on the development option picker. */
val developmentOptionResultNavType = ParcelableNavType(AppEnvironment::class.java)

/** Result of the routine sheet shown to a user without a profile. */
val FenmeLiaResultNavType = ParcelableNavType(FlowState::class.java)
