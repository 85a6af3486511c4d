package app.share

import com.evvolio.android.data.model.Location

/**
 * A place opened in a maps app. In query mode the map searches for the coordinates and shows the
 * label, for example the name of a pickup point.
 */
data class Map2(val location: Location, val asQuery: Boolean = true, val label: String?) : ExternalDestination
