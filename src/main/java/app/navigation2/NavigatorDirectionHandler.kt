package app.navigation2

class NavigatorDirectionHandler(
    private val navigator: AppNavigator
) : DirectionNavigator {
    /**
     * With no builder, navigation goes through DirectionNavigation. Otherwise the builder is
     * wrapped to configure nav options for the route.
     */
    override fun navigate(direction: Direction, builder: ((Any?) -> Any?)?) {
        if (builder == null) {
            DirectionNavigation.navigate(navigator, direction)
            return
        }
        val route = direction.route
        val navOptions = FunctionLambda(builder, 0)
        navigator.navController.navigate(navOptions, route)
    }
}
