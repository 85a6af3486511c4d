package app.bottombar

import A1.S_2
import androidx.navigation.NavHostController
import app.navigation2.NavigatorDirectionHandler
import app.ui.compose2.ComposeNavUtils
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ramcosta.composedestinations.spec.TypedNavGraphSpec
import flow.emit.NavGraphStores
import flow.emit.c_2
import util.StringFormatter

import java.util.concurrent.CancellationException

class BottomBarNavigator(val navController: NavHostController, val navigator: NavigatorDirectionHandler) : BottomBarNavigation {

    override fun navigate(destination: BottomBarDestination, force: Boolean) {

        val navigatorDirectionHandler = navigator
        val lastOrNull = navController.i()
        var typedNavGraphSpec: TypedNavGraphSpec<*, *>? = null

        // Resolve the nav graph that holds the current back stack entry
        if (lastOrNull != null) {

            // Throws when the entry has no graph registry yet, so navigating before the host
            // exists fails loudly.
            val navGraphRegistry = c_2.a(lastOrNull)
                ?: throw IllegalStateException("Cannot call NavBackStackEntry.parentNavGraph() before DestinationsNavHost!")

            val parentGraph = lastOrNull.b.b

            if (parentGraph != null) {

                typedNavGraphSpec = navGraphRegistry.a.get(parentGraph.g!!) as TypedNavGraphSpec<*, *>?
            }

            if (typedNavGraphSpec == null) {

                // Falls back to a direct lookup when the parent graph is absent from the registry.
                typedNavGraphSpec = NavGraphStores.findNavGraph(lastOrNull) as TypedNavGraphSpec<*, *>
            }
        }

        // layoutResID is true only when the current entry already sits in the destination's graph.
        // With an empty back stack it is false.
        val layoutResID = typedNavGraphSpec == destination.navGraph

        try {

            // Only a top-level destination in another graph gets the third flag set.
            ComposeNavUtils.runWhenReady(NavigateAction(navigatorDirectionHandler, destination, !layoutResID && destination.isTopLevel, force, layoutResID))

        } catch (e: Exception) {

            val message = "Failed to navigate to bottom bar destination: $destination"
            S_2.B(arrayOf<Any>())

            // Cancellation is rethrown so it propagates. Other failures are recorded with the
            // message key and swallowed.
            if (e is CancellationException) throw e

            val crashlytics = FirebaseCrashlytics.getInstance()
            val keys = CustomKeysAndValues.Builder()
            keys.putString("message", message)
            val core = crashlytics.a
            StringFormatter.recordException(core, e, keys.a.a, core.o.a)
        }
    }
}
