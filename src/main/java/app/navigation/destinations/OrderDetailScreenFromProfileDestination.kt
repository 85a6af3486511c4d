package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navtype.orderIdNavType
import app.orderdetail.OrderDetailScreenNavArgs
import app.ui.orderdetail.OrderScreenUtils
import com.evvolio.android.data.model.OrderId
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * Order detail destination opened from the profile. Its route carries a single orderId path
 * argument.
 */
public object OrderDetailScreenFromProfileDestination : k9.a_2(), k9.l<OrderDetailScreenNavArgs> {

   override val baseRoute: String = "order_detail_screen_from_profile"

   public override val arguments: List<NamedNavArgument>
      get() {
         return listOf(navArgument("orderId") { type = orderIdNavType })
      }

   public override val deepLinks: List<NavDeepLink>
      get() {
         return emptyList()
      }

   /**
    * Keep "orderId" identical here, in the navArgument and in the argsFrom keys.
    */
   public override val route: String = baseRoute + "/{orderId}"

   public override fun b(): v8.d_2 {
      return k9.d_2.a
   }

   @Composable
   public override fun DestinationScope<OrderDetailScreenNavArgs>.Content() {
      val dependencies = F0()
      // The screen takes its navigator and snackbar host from the dependency container, plus a
      // recipient for results returned by ValtaFenScreenDestination.
      OrderScreenUtils.OrderDetailDestinationAlt(
         navigator = dependencies.b(tb.m::class) as tb.m,
         snackbarHostState = dependencies.b(D0.X4_2::class) as D0.X4_2,
         resultRecipient = G4.D_2.h0(W(), ValtaFenScreenDestination::class, e9.a_2.b)
      )
   }

   public operator fun invoke(orderId: OrderId): k9.h_2 {
      // The prefix must equal baseRoute, and orderIdNavType encodes the id into one path segment.
      return Direction("order_detail_screen_from_profile/" + orderIdNavType.h(orderId))
   }

   public override fun invoke(navArgs: OrderDetailScreenNavArgs): k9.g_2 {
      return invoke(navArgs.orderId)
   }

   public override fun argsFrom(savedStateHandle: SavedStateHandle): OrderDetailScreenNavArgs {
      val orderId = orderIdNavType.f(savedStateHandle, "orderId")
         ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")
      return OrderDetailScreenNavArgs(orderId)
   }

   public override fun argsFrom(bundle: Bundle?): OrderDetailScreenNavArgs {
      // A null bundle and a missing key both end in the mandatory-argument exception.
      val orderId = bundle?.let { orderIdNavType.get(it, "orderId") } as OrderId?
      return OrderDetailScreenNavArgs(
         orderId ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")
      )
   }

   public override fun toString(): String = "OrderDetailScreenFromProfileDestination"
}
