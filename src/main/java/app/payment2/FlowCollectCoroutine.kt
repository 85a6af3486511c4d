/*
 * Suspends while collecting the view model's events, passing each one to a
 * NavigatorFunctionAdapter built around the navigator.
 */
package app.payment2

import app.checkout2.NavigatorFunctionAdapter
import app.navigation2.AppNavigator

suspend fun collectEvents(stateHolder: PaymentCardsViewModel, navigator: AppNavigator)
{
    stateHolder.events.collect(NavigatorFunctionAdapter(navigator, 1))
}
