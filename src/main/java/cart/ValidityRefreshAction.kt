/*
 * Keeps promo-code expiration info in the cart state up to date until a target instant, then
 * refreshes the cart. Each pass measures the time left, rewrites every valid promo code's
 * expiration, then waits on the found promo's expiration before looping.
 */
package cart

import app.ui.widget.delayForDuration
import cart2.PromoCode
import cart2.ValidPromo
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.getDataOrNull
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.datetime.Instant
import time.durationBetween as durationUntil
import kotlin.time.Duration.Companion.days

class ValidityRefreshAction(
  private val viewModel: CartViewModel,
  private val request: Instant
) {

  suspend operator fun invoke() {
    while (true) {
      val timeToExpiration = viewModel.clock.durationUntil(request)
      // Only a strictly negative duration ends the loop; exactly zero still takes the update
      // branch once more.
      if (timeToExpiration.isNegative()) {
        viewModel.refreshCart()
        return
      } else {
        val dataState = viewModel.mutableCartState.updateAndGet { state ->
          when (state) {
            is DataState.Data -> {
              val data = state.data
              val items = data.items.map { item ->
                when {
                  item !is PromoCode -> item
                  item.validity !is ValidPromo -> item
                  else -> {
                    val expiration = viewModel.cartDataMapper.mapPromoCodeExpirationToPresentableUseCase.invoke(request)
                    item.copy(validity = item.validity.copy(
                      expiration = expiration.takeIf {
                        // The expiration is kept only when its duration is under one day, e.g. 2
                        // days yields null while 5 hours is kept.
                        it.duration < 1.days
                      }
                    ))
                  }
                }
              }
              state.copy(data = data.copy(items = items))
            }
            DataState.Error, DataState.Loading -> state
            null -> throw NoWhenBranchMatchedException()
          }
        }
        // An Error or Loading state stops the loop without refreshing.
        val cartData = dataState.getDataOrNull() ?: return
        val promoCodeValidity = viewModel.findPromo(cartData).let {
          when (it) {
            is ValidPromo -> it.expiration
            else -> null
          }
        }
        delayForDuration(promoCodeValidity)
      }
    }
  }

}
