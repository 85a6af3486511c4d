/*
 * Holds two function objects built from the same useStartRoute and javaScriptEnabled flags. One
 * creates a WebView with a client from the factory and a new chrome client. The other fills
 * navigation options with a start route taken from the bottom bar or from AppScreens.startScreen.
 */
package ui.webview

import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.bottombar.BottomBarState
import app.routines.ui.RoutinesItemMapper
import app.screens.AppScreens
import com.ramcosta.composedestinations.navigation.DestinationsNavOptionsBuilder
import profile.ProfileMappers

class WebViewConfigurator(
    private val webViewClientFactory: () -> WebViewClient,
    private val useStartRoute: Boolean,
    private val javaScriptEnabled: Boolean
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            webViewClient = webViewClientFactory()
            webChromeClient = WebChromeClient()
            // JavaScript is configured only when the start route is not used; otherwise the
            // setting is left untouched.
            if (!useStartRoute) {
                settings.javaScriptEnabled = javaScriptEnabled
            }
        }
    }
}

class WebViewCrashRecoveryNavigator(
    private val useStartRoute: Boolean,
    private val bottomBarManager: BottomBarState,
    private val javaScriptEnabled: Boolean
) : (DestinationsNavOptionsBuilder) -> Unit {
    override fun invoke(options: DestinationsNavOptionsBuilder) {
        if (useStartRoute) {
            options.a(bottomBarManager.current().startRoute, RoutinesItemMapper(26))
        } else {
            options.a(AppScreens.startScreen.startRoute, ProfileMappers(15))
        }
        // These fields are set after the route call above, on the same options object.
        val builder = options.a
        builder.b = true
        builder.c = javaScriptEnabled
    }
}
