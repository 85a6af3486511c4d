package androidx.core.splashscreen

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver

/**
 * Stand-in for androidx.core:core-splashscreen (not served). The window keeps the launch theme's
 * background as the splash; the activity's first frame is held back while the keep-on-screen
 * condition holds, as the library does.
 */
class SplashScreen private constructor(private val activity: Activity) {
    fun interface KeepOnScreenCondition {
        fun shouldKeepOnScreen(): Boolean
    }

    fun setKeepOnScreenCondition(condition: KeepOnScreenCondition) {
        val content: View = activity.window.decorView
        content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (condition.shouldKeepOnScreen()) return false
                content.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    companion object {
        @JvmStatic
        fun Activity.installSplashScreen(): SplashScreen = SplashScreen(this)
    }
}
