/*
 * Opens SkinProfileStepFourRoute for one product, reached through a route that carries one
 * mandatory productId argument. invoke turns a ProductId, or ProductIdArgs, into a route string,
 * and the two argsFrom overloads rebuild ProductIdArgs from a SavedStateHandle or a Bundle. All of
 * these read and write the id through productIdNavType under the key "productId". So the template,
 * the argument list and both readers have to keep that name in step.
 */
package app.navigation.destinations

import elritix.SkinProfileStepFourRoute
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

public object ElriTixScreenFromProfileDestination : k9.a_2(), k9.l<ProductIdArgs> {

   override val baseRoute: String = "analysis_product_screen_from_profile"

   /**
    * The getter builds a new list on every read, with one argument whose nav type matches the one
    * used by invoke and both argsFrom methods.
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
    * Evaluates to "analysis_product_screen_from_profile/{productId}"; the placeholder must match
    * the argument name declared above.
    */
   public override val route: String = baseRoute + "/{productId}"

   public override fun b(): v8.d_2 {
      return k9.d_2.a
   }

   @Composable
   public override fun Mh.b_2<ProductIdArgs>.a() {
      val dependencies = F0()
      val navigator = dependencies.b(tb.m::class) as tb.m
      // The six values after the navigator are passed by position, so their order must follow the
      // parameter order of SkinProfileStepFourRoute.
      SkinProfileStepFourRoute(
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
      // The prefix is written out rather than taken from baseRoute, so renaming baseRoute without
      // changing this literal would build routes that no longer match the template.
      return Wf.m.h("analysis_product_screen_from_profile/" + productIdNavType.i(productId))
   }

   public override fun invoke(navArgs: ProductIdArgs): k9.g_2 {
      return invoke(navArgs.productId)
   }

   public override fun argsFrom(savedStateHandle: SavedStateHandle): ProductIdArgs {
      val productId = productIdNavType.e(savedStateHandle, "productId")
         ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
      return ProductIdArgs(productId)
   }

   public override fun argsFrom(bundle: Bundle?): ProductIdArgs {
      // A null bundle and a missing key both yield null here, so both end in the RuntimeException
      // below.
      val productId = bundle?.let { productIdNavType.get(it, "productId") } as ProductId?
      return ProductIdArgs(
         productId ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
      )
   }

   public override fun toString(): String = "ElriTixScreenFromProfileDestination"
}
