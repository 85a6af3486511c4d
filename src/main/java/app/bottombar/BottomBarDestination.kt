package app.bottombar

import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedNavGraphSpec

/**
 * A tab of the bottom bar: the nav graph it opens, the direction to its start, its icon and title,
 * and whether it is a top-level tab whose back stack is saved when another tab is opened.
 */
abstract class BottomBarDestination(
    val navGraph: TypedNavGraphSpec<*, *>,
    val route: Direction,
    val iconRes: Int,
    val titleRes: Int,
    val isTopLevel: Boolean,
)
