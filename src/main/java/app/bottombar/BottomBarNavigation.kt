package app.bottombar

/**
 * Opens a bottom-bar tab; force also opens it when it is the tab already shown.
 */
interface BottomBarNavigation {
    fun navigate(destination: BottomBarDestination, force: Boolean)
}
