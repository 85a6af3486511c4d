/*
 * Opens SkinProfileStepSixRoute for a single product, reached through a route with one mandatory
 * productId argument. Navigation goes through invoke, which appends the id encoded by
 * productIdNavType to the route prefix. When the screen is restored, one of the argsFrom overloads
 * reads the id back under the key "productId" and wraps it in ProductIdArgs. If the id is absent,
 * both overloads throw rather than return partial arguments.
 */
package app.navigation.destinations

import elritix.SkinProfileStepSixRoute
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.analysis.ProductIdArgs
import app.navtype.customResultNavType
import app.navtype.productIdNavType
import app.navtype.simpleScreenResultNavType
import com.evvolio.android.data.model.ProductId

public object ElriTixScreenFromSearchDestination : k9.a_2(), k9.l<ProductIdArgs> {

   override val baseRoute: String = "analysis_product_screen_from_search"

   /**
    * The getter rebuilds this one-argument list every time; its name and nav type pair with the
    * placeholder in route and the key read in argsFrom.
    */
   public override val arguments: List<NamedNavArgument>
      get() {
         return listOf(
            navArgument("productId") {
                type = productIdNavType
            }
         )
      }

   public override val deepLinks: List<NavDeepLink>
      get() {
         return emptyList()
      }

   /**
    * Evaluates to "analysis_product_screen_from_search/{productId}".
    */
   public override val route: String = baseRoute + "/{productId}"

   public override fun b(): v8.d_2 {
      return k9.d_2.a
   }

   @Composable
   public override fun Mh.b_2<ProductIdArgs>.a() {
      val dependencies = F0()
      val navigator = dependencies.b(tb.m::class) as tb.m
      // Six destination-based values follow the navigator in a fixed positional order that
      // SkinProfileStepSixRoute's parameters depend on.
      SkinProfileStepSixRoute(
         navigator,
         G4.D_2.h0(W(), DrabeNixBottomSheetDestination::class, customResultNavType()),
         G4.D_2.h0(W(), SavePromoContinuation::class, customResultNavType()),
         G4.D_2.h0(W(), ProfileSectionDestination::class, e9.a_2.b),
         G4.D_2.h0(W(), ProfileRelatedDestination::class, e9.a_2.b),
         G4.D_2.h0(W(), SimpleScreenDestination2::class, simpleScreenResultNavType),
         G4.D_2.h0(W(), FinishedScreenDestination::class, e9.a_2.b)
      )
   }

   public operator fun invoke(productId: ProductId): k9.g_2 {
      // The hard-coded prefix equals baseRoute; keep the two identical or the built route will not
      // match the template.
      return Wf.m.h("analysis_product_screen_from_search/" + productIdNavType.i(productId))
   }

   public override fun invoke(navArgs: ProductIdArgs): k9.g_2 {
      return invoke(navArgs.productId)
   }

   public override fun argsFrom(savedStateHandle: SavedStateHandle): ProductIdArgs {
      // Missing or null ids raise a RuntimeException.
      val productId = productIdNavType.e(savedStateHandle, "productId")
         ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
      return ProductIdArgs(productId)
   }

   public override fun argsFrom(bundle: Bundle?): ProductIdArgs {
      // A null bundle short-circuits to null and so takes the same throwing path as an absent key.
      val productId = bundle?.let { productIdNavType.get(it, "productId") } as ProductId?
      return ProductIdArgs(
         productId ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
      )
   }

   public override fun toString(): String = "ElriTixScreenFromSearchDestination"
}
