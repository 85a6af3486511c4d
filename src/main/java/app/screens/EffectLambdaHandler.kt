/*
 * Groups several callbacks into one Function1 whose behaviour is chosen by switch. Each branch
 * reads the two values captured at construction, capturedReceiver and capturedParam, and casts
 * them to the types it expects. The branches adjust a length by an inset, log navigation and send
 * analytics, write inset pairs into a state holder, cancel a delayed runnable, and turn a packed
 * size into dp for a callback. The rest register lifecycle or navigation listeners and return a
 * DisposeCallback. Any switch value outside 0 to 7 falls into the listener branch.
 */
package app.screens

import app.analytics.EventLogger
import app.flow3.AnalyticsSink
import app.flow3.SmartlookInitializer
import app.navigation2.ListenerWrapper
import dimension.DensityScale
import dimension.DpLength
import dimension.PackedIntSize
import dispose.DisposeCallback
import effects.CurrentState
import effects.DisposableScope
import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.intercom.android.sdk.store.Store
import layout.ChangeCartProductQuantityRepository
import layout.ConsumedInsets
import layout.CountryViewModel
import layout.MutableStateHolder
import lifecyclehost.LifecycleHost
import logging.Logger as Logger2
import logging.LoggerHolder
import androidx.navigation.NavBackStackEntry
import navigation.Destination
import navigation.HelpCenterState
import tasks.DelayedRunnable
import view.CallbackHolder

class EffectLambdaHandler(
    val switch: Int,
    val capturedReceiver: Any?,
    val capturedParam: Any?
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        when (switch) {
            0 -> {
                val length = p0 as DpLength
                val insets = capturedParam as CountryViewModel
                val density = capturedReceiver as DensityScale
                // The inset is converted to dp with the captured density before the subtraction.
                // For a 24 dp length with an 8 dp overlap the result is 16 dp, and with a 30 dp
                // overlap it is clamped to 0.
                val overlapDp = density.toDp(insets.getInset(density))
                // Never shrink below zero
                val effective = (length.value - overlapDp).coerceAtLeast(0f)
                return DpLength(effective)
            }

            1 -> {
                val backStackEntry = p0 as Destination
                val destinationLabel = backStackEntry.route ?: "Unknown screen"
                // Tag the next log entry on every installed logger
                for (logger in LoggerHolder.loggers) {
                    (logger.tag as ThreadLocal<String>).set("NavController")
                }
                "Navigated to ".plus(destinationLabel)
                Logger2.flush()
                // The label falls back to the fixed unknown-screen text when the route is null. It
                // feeds the event config, the screen_view event and the navigation-enter tracking,
                // so all three report the same name.
                val checkoutConfig = CheckoutConfigSource(destinationLabel, 3)
                capturedReceiver as EventLogger
                EventLogger.logEventWithParams(checkoutConfig, "screen_view")

                val analyticsSink = (capturedParam as AnalyticsSink) as SmartlookInitializer
                analyticsSink.smartlook.trackNavigationEnter(destinationLabel)
                return Unit
            }

            2 -> {
                val newValue = p0 as ConsumedInsets
                // Stores a new pair of the captured model and the incoming insets; branch 7 does
                // the same with a captured ConsumedInsets in place of the model.
                val scheme = capturedParam as CountryViewModel
                (capturedReceiver as MutableStateHolder).state.setValue(
                    ChangeCartProductQuantityRepository(scheme, newValue)
                )
                return Unit
            }

            3 -> {
                val throwable = p0 as Throwable
                val holder = capturedReceiver as CallbackHolder
                val delayedRunnable = capturedParam as DelayedRunnable
                // Removes the pending runnable from the holder's handler so that it will not run
                // after this point.
                holder.handler.removeCallbacks(delayedRunnable)
                return Unit
            }

            4 -> {
                val size = p0 as PackedIntSize
                // Lower 32 bits of the packed size
                val lowerHalf = (size.packedValue and 0xffffffffL).toInt()
                // For a packed value of 0x000000C8_00000064 the lower half is 100. That value is
                // converted to dp with the captured density and passed to the captured callback.
                val dp = DpLength((capturedReceiver as DensityScale).toDp(lowerHalf))
                val param = capturedParam as Function1<DpLength, Unit>
                param.invoke(dp)
                return Unit
            }

            5 -> {
                p0 as DisposableScope
                val state = capturedParam as CurrentState
                val host = capturedReceiver as LifecycleHost
                // The observer is built from the host and the current state, added to the owner's
                // lifecycle, and handed back inside the DisposeCallback together with the host.
                val observer = androidx.lifecycle.l(host, state)
                host.owner.lifecycle.addObserver(observer)
                return DisposeCallback(6, host, observer)
            }

            6 -> {
                val store = capturedParam as Store
                val state = p0 as OverlayState
                // Unlike most branches, this one returns whatever the presenter's helper yields
                // for this store and overlay state, not Unit.
                return OverlayPresenter.c(
                    capturedReceiver as OverlayPresenter,
                    store,
                    state
                )
            }

            7 -> {
                val newValue = p0 as ConsumedInsets
                val contrast = capturedParam as ConsumedInsets
                (capturedReceiver as MutableStateHolder).state.setValue(
                    ChangeCartProductQuantityRepository(contrast, newValue)
                )
                return Unit
            }

            else -> {
                p0 as DisposableScope
                // The callback is wrapped once, and that same wrapper is added to the listeners
                // and returned in the DisposeCallback, so the registration and its disposal refer
                // to one object.
                val callback = capturedParam as Function1<Any?, Any?>
                val listener = ListenerWrapper(callback)
                val helpCenterState = capturedReceiver as HelpCenterState
                helpCenterState.listeners.add(listener)
                // Report the current destination right away if there is one
                val navStack = helpCenterState.backStack
                if (navStack.isNotEmpty()) {
                    val lastEntry = navStack.last() as NavBackStackEntry
                    val destination = lastEntry.destination
                    lastEntry.getArguments()
                    callback.invoke(destination)
                }
                return DisposeCallback(10, helpCenterState, listener)
            }
        }
    }
}
