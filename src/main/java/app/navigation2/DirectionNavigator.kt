package app.navigation2

import com.ramcosta.composedestinations.navigation.DestinationsNavOptionsBuilder
import com.ramcosta.composedestinations.spec.Direction

/**
 * Navigates the main nav host to a direction; builder, when given, sets the navigation options.
 */
interface DirectionNavigator {
    fun navigateToDirection(direction: Direction, builder: (DestinationsNavOptionsBuilder.() -> Unit)?)
}
