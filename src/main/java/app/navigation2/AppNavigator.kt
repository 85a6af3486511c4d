package app.navigation2

import A1.S_2
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import app.bottombar.BottomBarDestination
import app.bottombar.BottomBarDestinationNavigator
import app.bottombar.BottomBarNavigator
import app.share.AppSettings
import app.share.Browser
import app.share.ExternalDestination
import app.share.ExternalNavigator
import app.share.IntercomChat
import app.share.Map2
import app.share.ShareText
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedNavGraphSpec
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.intercom.android.sdk.Intercom
import java.util.concurrent.CancellationException
import m8.d_2

public class AppNavigator(
    public val mainNavigator: NavigatorDirectionHandler,
    public val bottomBarNavigator: BottomBarNavigator,
    public val externalNavigator: ExternalNavigator
) : BottomBarDestinationNavigator, DirectionNavigator {

    /**
     * Bottom-bar moves go straight to bottomBarNavigator; restoreState is passed through
     * unchanged.
     */
    override fun navigate(destination: BottomBarDestination, restoreState: Boolean) {
        bottomBarNavigator.navigate(destination, restoreState)
    }

    /**
     * Directions always go to mainNavigator, never to the bottom bar.
     */
    override fun navigateToDirection(direction: Direction, function: Function1<*, *>?) {
        mainNavigator.navigateToDirection(direction, function)
    }

    // Navigators are flagged while the saved back stack of the route is restored,
    // then the route is popped inclusively.
    public fun restoreRoute(route: TypedNavGraphSpec<*, *>): Boolean {
        val navController = mainNavigator.navigator.a
        val routeName = route.route
        val navigatorStates = navController.w
        for (state in navigatorStates.values) {
            state.d = true
        }
        val routeId = "android-app://androidx.navigation/".plus(routeName).hashCode()
        val backStackMap = navController.m
        val restored: Boolean
        // A back stack already saved under that id is restored directly, skipping the destination
        // lookup below.
        if (backStackMap.containsKey(routeId)) {
            restored = navController.D(routeId, null, null)
        } else {
            val graph = navController.c
            // Lookup order: the graph itself when its route matches, then a child of the graph,
            // then a search from the current destination.
            val destination = if (graph != null) {
                if (graph.g != routeName) {
                    if (navController.c!!.l(routeName) == null) {
                        val current = navController.o(navController.g)
                        if (routeName.isBlank()) null else current.o(routeName, true)
                    } else {
                        navController.c
                    }
                } else {
                    navController.c
                }
            } else {
                null
            }
            // Throws IllegalStateException with the current destination in the message when no
            // destination matches the route.
            checkNotNull(destination) {
                "Restore State failed: route $routeName cannot be found from the current destination ${navController.j()}"
            }
            val backStackId = backStackMap[destination.f]
            backStackMap.values.removeAll { it == backStackId }
            val backStackState = navController.n.remove(backStackId)
            val deepLinkMatch = destination.l(routeName)!!
            val args = backStackState?.k()?.c
            // Saved arguments that do not match the route's pattern leave the route unrestored
            // instead of restoring a mismatched state.
            restored = if (!deepLinkMatch.b(args)) {
                false
            } else {
                navController.d(navController.q(backStackState), null, null)
            }
        }
        // Runs after both branches, so navigators are unflagged whether or not the restore
        // succeeded.
        for (state in navigatorStates.values) {
            state.d = false
        }
        // Short-circuits: the inclusive pop runs only after a successful restore, and any failing
        // step makes the result false.
        return restored && navController.z(routeName, true, false) && navController.b()
    }

    public fun openExternal(destination: ExternalDestination) {
        val context = externalNavigator.context
        when (destination) {
            is AppSettings -> {
                val intent = Intent()
                // Opens the system details page for this app's own package.
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data = Uri.parse("package:" + context.packageName)
                // Each flag is added separately; addFlags ORs them into the existing flags.
                intent.addFlags(268435456)
                intent.addFlags(1073741824)
                intent.addFlags(8388608)
                context.startActivity(intent)
            }
            is IntercomChat -> Intercom.client().present()
            is Map2 -> {
                val location = destination.location
                val asQuery = destination.asQuery
                val label = destination.label
                try {
                    val intent = Intent("android.intent.action.VIEW")
                    val builder = StringBuilder("geo:")
                    // In query mode the coordinates follow "0,0?q=". For lat 1.5, long 2.5 and
                    // label "Shop" the URI is "geo:0,0?q=1.5,2.5(Shop)". Otherwise it is
                    // "geo:1.5,2.5".
                    if (asQuery) {
                        builder.append("0,0?q=")
                    }
                    builder.append("${location.currentLat},${location.currentLong}")
                    // The label is used only in query mode and is dropped otherwise.
                    if (asQuery && label != null) {
                        builder.append("($label)")
                    }
                    intent.data = Uri.parse(builder.toString())
                    context.startActivity(intent)
                } catch (e: Exception) {
                    S_2.B()
                    // Cancellation must propagate, so it is rethrown rather than handled like a
                    // launch failure.
                    if (e is CancellationException) {
                        throw e
                    }
                    val reporter = FirebaseCrashlytics.getInstance()
                    val keys = d_2()
                    keys.a = HashMap()
                    // The message names which action failed, so map and browser failures can be
                    // told apart.
                    keys.a.put("message", "Failed to open map")
                    val core = reporter.a
                    B5.a_2.w(core, e, keys.a, core.o.a)
                }
            }
            is Browser -> {
                val url = destination.url
                try {
                    // An invalid URL throws IllegalArgumentException here, reaches the catch below
                    // and never gets to startActivity.
                    require(URLUtil.isValidUrl(url)) { "Attempted to open an invalid url: $url" }
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e: Exception) {
                    S_2.B()
                    if (e is CancellationException) {
                        throw e
                    }
                    val reporter = FirebaseCrashlytics.getInstance()
                    val keys = d_2()
                    keys.a = HashMap()
                    keys.a.put("message", "Failed to open browser")
                    val core = reporter.a
                    B5.a_2.w(core, e, keys.a, core.o.a)
                }
            }
            is ShareText -> {
                val text = destination.text
                val title = destination.title
                val intent = Intent("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.TEXT", text)
                intent.type = "text/plain"
                // The title extra is set only when a title exists.
                if (title != null) {
                    intent.putExtra("android.intent.extra.TITLE", title)
                }
                // Always shows a chooser, with no chooser title.
                context.startActivity(Intent.createChooser(intent, null))
            }
        }
    }

    public fun canNavigateBack(): Boolean = mainNavigator.navigator.a.w()
}
