/*
 * Opens the order detail screen for one order, reached through a route whose single mandatory
 * argument is orderId. It implements the compose-destinations BaseRoute and TypedDestinationSpec
 * contracts. invoke builds a Direction from an OrderId or from OrderDetailScreenNavArgs, and the
 * argsFrom overloads rebuild OrderDetailScreenNavArgs from a SavedStateHandle or Bundle.
 * Everything goes through orderIdNavType and the key "orderId". The content hands
 * OrderScreenUtils.OrderDetailDestinationAlt a navigator, a snackbar host state and a Boolean
 * result recipient.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navargs2.orderIdNavType
import app.orderdetail.OrderDetailScreenNavArgs
import app.ui.orderdetail.OrderScreenUtils
import com.evvolio.android.data.model.OrderId
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope

public object OrderDetailScreenFromProfileDestination : BaseRoute(), TypedDestinationSpec<OrderDetailScreenNavArgs> {

   override val baseRoute: String = "order_detail_screen_from_profile"

   public override val arguments: List<NamedNavArgument>
      get() {
         // A new list is created on each read; orderIdNavType here must be the same type invoke
         // and argsFrom use, or written and read values would not round-trip.
         return listOf(navArgument("orderId") { type = orderIdNavType })
      }

   public override val deepLinks: List<NavDeepLink>
      get() {
         return emptyList()
      }

   /**
    * Evaluates to "order_detail_screen_from_profile/{orderId}"; the placeholder name is the key
    * both argsFrom overloads look up.
    */
   public override val route: String = baseRoute + "/{orderId}"

   public override val style: DestinationStyle get() {
      // Default style renders the destination as a regular full screen rather than a dialog or
      // bottom sheet.
      return DestinationStyle.Default
   }

   @Composable
   public override fun DestinationScope<OrderDetailScreenNavArgs>.Content() {
      val dependencies = F0()
      // The screen takes its navigator and snackbar host from the dependency container, plus a
      // recipient for results returned by ValtaFenScreenDestination.
      OrderScreenUtils.OrderDetailDestinationAlt(
         navigator = dependencies.b(DestinationsNavigator::class) as DestinationsNavigator,
         snackbarHostState = dependencies.b(SnackbarHostState::class) as SnackbarHostState,
         resultRecipient = resultRecipient(W(), ValtaFenScreenDestination::class, booleanNavType)
      )
   }

   public operator fun invoke(orderId: OrderId): Direction {
      // The literal prefix repeats baseRoute and must be edited together with it.
      return Direction("order_detail_screen_from_profile/" + orderIdNavType.h(orderId))
   }

   public override fun invoke(navArgs: OrderDetailScreenNavArgs): Direction {
      return invoke(navArgs.orderId)
   }

   public override fun argsFrom(savedStateHandle: SavedStateHandle): OrderDetailScreenNavArgs {
      // There is no default order: an absent or null value throws.
      val orderId = orderIdNavType.f(savedStateHandle, "orderId")
         ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")
      return OrderDetailScreenNavArgs(orderId)
   }

   public override fun argsFrom(bundle: Bundle?): OrderDetailScreenNavArgs {
      // A null bundle yields null through the safe call and is reported as a missing orderId.
      val orderId = bundle?.let { orderIdNavType.get(it, "orderId") } as OrderId?
      return OrderDetailScreenNavArgs(
         orderId ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")
      )
   }

   public override fun toString(): String = "OrderDetailScreenFromProfileDestination"
}
