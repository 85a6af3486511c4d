package app.navigation2

import com.ramcosta.composedestinations.navigation.DestinationsNavOptionsBuilder
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction

class NavigatorDirectionHandler(
    val navigator: DestinationsNavigator
) : DirectionNavigator {
    /**
     * With no builder, the navigator's default options are used. Otherwise the builder configures
     * the nav options for the route.
     */
    override fun navigateToDirection(direction: Direction, builder: (DestinationsNavOptionsBuilder.() -> Unit)?) {
        if (builder == null) {
            navigator.navigate(direction)
            return
        }
        navigator.navigate(direction, builder)
    }
}
