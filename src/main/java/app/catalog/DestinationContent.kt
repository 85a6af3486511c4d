/*
 * Function object that forwards to one of four screen-level calls chosen by labelC. It passes its
 * stored navigator, five value slots and view model after casting each from Any to the type that
 * target expects. All four targets take the same nine-argument shape: navigator, five values, view
 * model, p1 and a flag value. That is why one set of fields serves every branch. A stored value
 * whose type does not match the branch throws ClassCastException at the call.
 */
package app.catalog

import android.os.Parcelable
import app.analytics.EventLogger
import app.country.CountryScreens
import app.country.control.CountrySelectionController
import app.country.options.CountryScreenInput
import app.debug.InternalUserChecker
import app.main.MainScreens
import app.main.MainViewModel
import app.navigation2.AppNavigator
import id.ErrorState2
import app.flow3.BaseScreenState
import com.evvolio.android.country.model.MarketplaceCountry
import profile.ProfileViewModel
import profile.ui.ProfileScreens

// Re-invokes the destination content selected by labelC with the given composer
internal class DestinationContent(
    private val navigator: Any,
    private val callbackC: Any,
    private val callbackD: Any,
    private val callbackE: Any,
    private val callbackF: Any,
    private val callbackG: Any,
    private val viewModel: Any,
    flags: Int,
    private val labelC: Int,
) : (Any?, Any?) -> Any {

    override fun invoke(p1: Any?, p2: Any?): Any {
        // p1 is cast once, before the branch, and passed through as the composer argument of each
        // target.
        val composer = p1 as G0.m

        when (labelC) {
            0 -> {
                // Branch 0 passes 1572865 to G0.r_2.e0 while the other three branches pass 1. The
                // result becomes the last argument of the call.
                val updatedFlags = G0.r_2.e0(1572865)
                kotlin.jvm.internal.l.p(
                    navigator as BaseScreenState<ErrorState2>,
                    callbackC as (Any?) -> Unit,
                    callbackD as (Any?) -> Unit,
                    callbackE as (Any?) -> Unit,
                    callbackF as () -> Unit,
                    callbackG as () -> Unit,
                    viewModel as X0.u_2,
                    composer,
                    updatedFlags
                )
            }
            1 -> {
                val updatedFlags = G0.r_2.e0(1)
                ProfileScreens.ProfileScreen(
                    navigator as AppNavigator,
                    callbackC as i9.g_2<*, *>,
                    callbackD as i9.g_2<*, *>,
                    callbackE as i9.g_2<*, *>,
                    callbackF as i9.g_2<*, *>,
                    callbackG as EventLogger,
                    viewModel as ProfileViewModel,
                    composer,
                    updatedFlags
                )
            }
            // In this branch the five slots hold mixed types rather than five callbacks: a
            // function, a country, a Parcelable, an input and a controller. The view model slot
            // holds an InternalUserChecker.
            2 -> {
                val updatedFlags = G0.r_2.e0(1)
                CountryScreens.CountryScreen(
                    navigator as AppNavigator,
                    callbackC as i9.e_2<*>,
                    callbackD as MarketplaceCountry,
                    callbackE as Parcelable,
                    callbackF as CountryScreenInput,
                    callbackG as CountrySelectionController,
                    viewModel as InternalUserChecker,
                    composer,
                    updatedFlags
                )
            }
            else -> {
                val updatedFlags = G0.r_2.e0(1)
                MainScreens.MainScreen(
                    navigator as AppNavigator,
                    callbackC as i9.g_2<*, *>,
                    callbackD as i9.g_2<*, *>,
                    callbackE as i9.g_2<*, *>,
                    callbackF as i9.g_2<*, *>,
                    callbackG as D0.X4_2,
                    viewModel as MainViewModel,
                    composer,
                    updatedFlags
                )
            }
        }
        // Always returns Unit to satisfy the (Any?, Any?) -> Any signature.
        return Unit
    }
}
