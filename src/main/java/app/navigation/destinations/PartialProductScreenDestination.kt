/*
 * Opens PartialProductRoute for an incomplete search product, reached through a route with one
 * mandatory product argument. invoke serializes the product into the route, and the argsFrom
 * overloads rebuild PartialProductNavArgs from a SavedStateHandle or Bundle. The screen receives a
 * result back navigator typed for Boolean results and no pricing handler. Unlike the id-based
 * destinations, this one exposes no direct invoke taking the product itself, so callers must wrap
 * it in PartialProductNavArgs.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.navtype.incompleteProductNavType
import app.productscan.PartialProductRoute
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import partialproduct.PartialProductNavArgs
import com.evvolio.android.data.model.SearchResponse
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

public object PartialProductScreenDestination : BaseRoute(), TypedDestinationSpec<PartialProductNavArgs> {

   override val baseRoute: String = "partial_product_screen"

   public override val arguments: List<NamedNavArgument>
      get() {
         // The whole product travels as one route argument, decoded by incompleteProductNavType.
         return listOf(navArgument("product") { type = incompleteProductNavType })
      }

   public override val deepLinks: List<NavDeepLink>
      get() {
         return emptyList()
      }

   /**
    * Evaluates to "partial_product_screen/{product}".
    */
   public override val route: String = baseRoute + "/{product}"

   public override val style: DestinationStyle get() {
      return DestinationStyle.Default
   }

   @Composable
   public override fun DestinationScope<PartialProductNavArgs>.Content() {
      PartialProductRoute(
         resultBackNavigator = this.resultBackNavigator(booleanNavType),
         pricingNavigationHandler = null
      )
   }

   public override fun invoke(navArgs: PartialProductNavArgs): Direction {
      val product = navArgs.product
      // The serialized product goes through encodeForRoute before being joined to the prefix, so
      // characters such as "/" in it cannot split the route into extra segments.
      return Direction("partial_product_screen/" + encodeForRoute(incompleteProductNavType.serializer.H(product)))
   }

   public override fun argsFrom(savedStateHandle: SavedStateHandle): PartialProductNavArgs {
      // This overload reads the stored value straight from the SavedStateHandle as a Product,
      // while the Bundle overload decodes through the nav type; either way, a missing product
      // throws.
      val product = savedStateHandle.get<SearchResponse.Incomplete.Product>("product")
         ?: throw RuntimeException("'product' argument is mandatory, but was not present!")
      return PartialProductNavArgs(product)
   }

   public override fun argsFrom(bundle: Bundle?): PartialProductNavArgs {
      // The cast accepts null, so a null bundle or an absent key reaches the RuntimeException
      // below.
      val product = bundle?.let { incompleteProductNavType.get(it, "product") } as SearchResponse.Incomplete.Product?
      return PartialProductNavArgs(
         product ?: throw RuntimeException("'product' argument is mandatory, but was not present!")
      )
   }

   public override fun toString(): String = "PartialProductScreenDestination"
}
