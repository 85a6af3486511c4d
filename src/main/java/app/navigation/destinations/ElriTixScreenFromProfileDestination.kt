package app.navigation.destinations

import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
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
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * Destination for the analysis product screen reached from the profile. Its route carries exactly
 * one path argument, productId.
 */
public object ElriTixScreenFromProfileDestination : BaseRoute(), TypedDestinationSpec<ProductIdArgs> {

   override val baseRoute: String = "analysis_product_screen_from_profile"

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
    * The "{productId}" placeholder must keep the same name as the navArgument above and the keys
    * read in both argsFrom methods, or argsFrom throws.
    */
   public override val route: String = baseRoute + "/{productId}"

   public override val style: DestinationStyle get() {
      return DestinationStyle.Default
   }

   @Composable
   public override fun DestinationScope<ProductIdArgs>.Content() {
      val dependencies = F0()
      val navigator = dependencies.b(DestinationsNavigator::class) as DestinationsNavigator
      SkinProfileStepFourRoute(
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
      // The literal prefix must equal baseRoute, and productIdNavType encodes the id so the same
      // nav type can parse it back from the path.
      return Direction("analysis_product_screen_from_profile/" + productIdNavType.i(productId))
   }

   public override fun invoke(navArgs: ProductIdArgs): Direction {
      return invoke(navArgs.productId)
   }

   /**
    * The argument is mandatory, so an absent key fails with RuntimeException instead of building
    * args without a product.
    */
   public override fun argsFrom(savedStateHandle: SavedStateHandle): ProductIdArgs {
      val productId = productIdNavType.e(savedStateHandle, "productId")
         ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
      return ProductIdArgs(productId)
   }

   public override fun argsFrom(bundle: Bundle?): ProductIdArgs {
      // A null bundle and a missing key are handled the same way and end in the same exception.
      val productId = bundle?.let { productIdNavType.get(it, "productId") } as ProductId?
      return ProductIdArgs(
         productId ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
      )
   }

   public override fun toString(): String = "ElriTixScreenFromProfileDestination"
}
