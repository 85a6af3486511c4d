package app.navigation

import app.navigation2.DirectionNavigator
import com.ramcosta.composedestinations.spec.Direction

/** Navigates to [direction] with the default navigation options. */
fun DirectionNavigator.navigateTo(direction: Direction) = navigateToDirection(direction, null)
