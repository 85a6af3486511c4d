/*
 * Routes navigation through one object. Bottom-bar switches go to bottomBarNavigator, typed
 * Direction navigation goes to mainNavigator, and back-stack calls use the navigator inside
 * mainNavigator. External destinations become Android intents, chosen by the destination's runtime
 * type and started from externalNavigator's context. Map and browser failures are logged and
 * recorded to Crashlytics instead of thrown, while settings and share failures reach the caller.
 */
package app.navigation2

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import app.bottombar.BottomBarDestination
import app.bottombar.BottomBarNavigation as BottomBarDestinationNavigator
import app.bottombar.BottomBarNavigator
import app.share.AppSettings
import app.share.Browser
import app.share.ExternalDestination
import app.share.ExternalNavigator
import app.share.IntercomChat
import app.share.Map2
import app.share.ShareText
import com.ramcosta.composedestinations.navigation.DestinationsNavOptionsBuilder
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedNavGraphSpec
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException
import io.intercom.android.sdk.Intercom
import java.util.concurrent.CancellationException
import logging.LoggerHolder

/**
 * Implements both navigation interfaces, so one instance can be passed wherever a bottom-bar or a
 * direction navigator is needed.
 */
public class AppNavigator(
    public val mainNavigator: NavigatorDirectionHandler,
    public val bottomBarNavigator: BottomBarNavigator,
    public val externalNavigator: ExternalNavigator
) : BottomBarDestinationNavigator, DirectionNavigator {

    override fun navigate(destination: BottomBarDestination, restoreState: Boolean) {
        // restoreState is forwarded unchanged, so bottomBarNavigator alone decides whether a tab's
        // saved state returns.
        bottomBarNavigator.navigate(destination, restoreState)
    }

    override fun navigateToDirection(direction: Direction, function: (DestinationsNavOptionsBuilder.() -> Unit)?) {
        // The options builder is forwarded exactly as given, including null.
        mainNavigator.navigateToDirection(direction, function)
    }

    // Navigators are flagged while the saved back stack of the route is restored,
    // then the route is popped inclusively.
    public fun restoreRoute(route: TypedNavGraphSpec<*, *>): Boolean {
        return mainNavigator.navigator.clearBackStack(route)
    }

    /** Opens the in-app support chat. */
    public fun openSupport() = openExternal(IntercomChat)

    public fun openExternal(destination: ExternalDestination) {
        val context = externalNavigator.context
        when (destination) {
            is AppSettings -> {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory("android.intent.category.DEFAULT")
                // Points the settings screen at this app's own package: the URI is package:
                // followed by the context's package name.
                intent.data = Uri.parse("package:" + context.packageName)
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
                    if (asQuery) {
                        // Example: lat 1.5, long 2.5 and label Shop give geo:0,0?q=1.5,2.5(Shop)
                        // when asQuery is true, and geo:1.5,2.5 when it is false.
                        builder.append("0,0?q=")
                    }
                    builder.append("${location.currentLat},${location.currentLong}")
                    // A label is ignored unless asQuery is true, and a null label adds nothing.
                    if (asQuery && label != null) {
                        builder.append("($label)")
                    }
                    intent.data = Uri.parse(builder.toString())
                    context.startActivity(intent)
                } catch (e: Exception) {
                    LoggerHolder.logError()
                    // Cancellation is rethrown so a cancelled coroutine is not swallowed or
                    // reported as a launch failure.
                    if (e is CancellationException) {
                        throw e
                    }
                    val reporter = FirebaseCrashlytics.getInstance()
                    // Any other failure becomes a non-fatal report tagged with a message, and
                    // openExternal then returns normally.
                    reporter.recordException(e, CustomKeysAndValues.Builder().putString("message", "Failed to open map").build())
                }
            }
            is Browser -> {
                val url = destination.url
                try {
                    // An invalid url makes require throw IllegalArgumentException. The catch below
                    // logs and reports it, so no activity is started.
                    require(URLUtil.isValidUrl(url)) { "Attempted to open an invalid url: $url" }
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e: Exception) {
                    LoggerHolder.logError()
                    if (e is CancellationException) {
                        throw e
                    }
                    val reporter = FirebaseCrashlytics.getInstance()
                    reporter.recordException(e, CustomKeysAndValues.Builder().putString("message", "Failed to open browser").build())
                }
            }
            is ShareText -> {
                val text = destination.text
                val title = destination.title
                val intent = Intent("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.TEXT", text)
                intent.type = "text/plain"
                if (title != null) {
                    // The title extra is added only when a title exists, while the text is always
                    // sent as plain text.
                    intent.putExtra("android.intent.extra.TITLE", title)
                }
                // The chooser makes the user pick the receiving app and has no title of its own.
                // Nothing here catches a failed start.
                context.startActivity(Intent.createChooser(intent, null))
            }
        }
    }

    /**
     * Pops through the main navigator only; bottomBarNavigator is not consulted.
     */
    public fun popBackStack(): Boolean = mainNavigator.navigator.popBackStack()

    /** Goes one step up the main nav host's back stack; false when there is nothing to go back to. */
    public fun navigateUp(): Boolean = mainNavigator.navigator.navigateUp()
}
