/*
 * Navigates to a bottom bar destination. It compares the nav graph of the current back stack entry
 * with the destination's graph and hands a NavigateAction to ComposeNavUtils.runWhenReady. If that
 * throws, the error is logged, a cancellation is rethrown, and any other exception goes to
 * Crashlytics with the destination named in a custom key.
 */
package app.bottombar

import androidx.navigation.NavHostController
import app.navigation2.NavigatorDirectionHandler
import app.ui.compose2.ComposeNavUtils
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException
import com.ramcosta.composedestinations.utils.navGraph
import logging.LoggerHolder

import java.util.concurrent.CancellationException

class BottomBarNavigator(val navController: NavHostController, val navigator: NavigatorDirectionHandler) : BottomBarNavigation {

    override fun navigate(destination: BottomBarDestination, force: Boolean) {

        val navigatorDirectionHandler = navigator
        // The nav graph that holds the current back stack entry; null with an empty back stack.
        val typedNavGraphSpec = navController.currentBackStackEntry?.navGraph()

        // True when the user is already inside the destination's graph; an empty back stack gives
        // null, which only matches a destination whose graph is also null.
        val layoutResID = typedNavGraphSpec == destination.navGraph

        try {

            // The third argument is true only for a top-level destination in a different graph, so
            // a tab the user is already in never gets it.
            ComposeNavUtils.runWhenReady(NavigateAction(navController, destination, !layoutResID && destination.isTopLevel, force, layoutResID))

        } catch (e: Exception) {

            val message = "Failed to navigate to bottom bar destination: $destination"
            LoggerHolder.logError()

            // Rethrown after logging so cancellation reaches the caller instead of being reported
            // to Crashlytics.
            if (e is CancellationException) throw e

            val crashlytics = FirebaseCrashlytics.getInstance()
            val keys = CustomKeysAndValues.Builder()
            // The message uses the destination's toString, so CartDestination appears as "Cart".
            keys.putString("message", message)
            crashlytics.recordException(e, keys.build())
        }
    }
}
