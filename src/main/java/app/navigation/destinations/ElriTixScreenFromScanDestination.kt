package app.navigation.destinations

import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import elritix.SkinProfileStepFiveRoute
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
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * Destination for the analysis product screen reached from a scan. It has the same single
 * productId argument as the other analysis product destinations.
 */
public object ElriTixScreenFromScanDestination : BaseRoute(), TypedDestinationSpec<ProductIdArgs> {

   override val baseRoute: String = "analysis_product_screen_from_scan"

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
    * Placeholder name must match the navArgument and the keys used by argsFrom.
    */
   public override val route: String = baseRoute + "/{productId}"

   public override val style: DestinationStyle get() {
      return DestinationStyle.Default
   }

   @Composable
   public override fun DestinationScope<ProductIdArgs>.Content() {
      val dependencies = F0()
      val navigator = dependencies.b(DestinationsNavigator::class) as DestinationsNavigator
      SkinProfileStepFiveRoute(
         navigator,
         resultRecipient(W(), DrabeNixBottomSheetDestination::class, customResultNavType()),
         resultRecipient(W(), SavePromoContinuation::class, customResultNavType()),
         resultRecipient(W(), ProfileSectionDestination::class, booleanNavType),
         resultRecipient(W(), ProfileRelatedDestination::class, booleanNavType),
         resultRecipient(W(), SimpleScreenDestination2::class, simpleScreenResultNavType),
         resultRecipient(W(), FinishedScreenDestination::class, booleanNavType)
      )
   }

   public operator fun invoke(productId: ProductId): Direction {
      // Prefix must stay equal to baseRoute so the built path matches this route; the id is
      // encoded by productIdNavType.
      return Direction("analysis_product_screen_from_scan/" + productIdNavType.i(productId))
   }

   public override fun invoke(navArgs: ProductIdArgs): Direction {
      return invoke(navArgs.productId)
   }

   public override fun argsFrom(savedStateHandle: SavedStateHandle): ProductIdArgs {
      // Throws when productId is absent from saved state, because the argument is mandatory.
      val productId = productIdNavType.e(savedStateHandle, "productId")
         ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
      return ProductIdArgs(productId)
   }

   public override fun argsFrom(bundle: Bundle?): ProductIdArgs {
      // Both a null bundle and a missing key reach the mandatory-argument exception.
      val productId = bundle?.let { productIdNavType.get(it, "productId") } as ProductId?
      return ProductIdArgs(
         productId ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
      )
   }

   public override fun toString(): String = "ElriTixScreenFromScanDestination"
}
