/*
 * Declares a destination under the base route "analysis_product_screen_from_history" whose path
 * holds one required product id. route(productId) writes the serialized id after the base route.
 * argsFrom reads it back by the name "productId", either from a SavedStateHandle or from a Bundle
 * parsed with ModelRegistry.productIdType. Its content fetches AppNavigator, builds six result
 * recipients and passes them to ElriTixFromHistoryRoute.
 */
package app.navigation.destinations

import elritix.ElriTixFromHistoryRoute
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.analysis.ProductIdArgs
import app.navargs.ObjectArgType
import app.navargs.TypedArgType
import app.navargs2.ModelRegistry
import app.navargs2.TypeRegistry
import app.navargs2.ValueRegistry
import app.navigation2.AppNavigator
import com.evvolio.android.data.model.ProductId

object ElriTixScreenFromHistoryDestination : k9.a_2(), k9.l<ProductIdArgs> {

    /**
     * Because this is a getter, a new list is built on every read. No default value is given here,
     * and both argsFrom methods throw when productId is missing.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("productId") {
                type = ModelRegistry.productIdType
            },
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val baseRoute: String
        get() = "analysis_product_screen_from_history"

    override val route: String = "analysis_product_screen_from_history" + "/{productId}"

    @Composable
    override fun Mh.b_2.a() {
        val dependencies = F0()
        val navigator = dependencies.b(AppNavigator::class) as AppNavigator
        // The third argument differs per recipient: listResultType() for the first two,
        // ValueRegistry.resultType for SimpleScreenDestination2, and ObjectArgType.DEFAULT for the
        // rest.
        val drabeNixRecipient = G4.D_2.h0(W(), DrabeNixBottomSheetDestination::class, TypeRegistry.listResultType())
        val savePromoRecipient = G4.D_2.h0(W(), SavePromoContinuation::class, TypeRegistry.listResultType())
        val profileSectionRecipient = G4.D_2.h0(W(), ProfileSectionDestination::class, ObjectArgType.DEFAULT)
        val profileRelatedRecipient = G4.D_2.h0(W(), ProfileRelatedDestination::class, ObjectArgType.DEFAULT)
        val simpleScreenRecipient = G4.D_2.h0(W(), SimpleScreenDestination2::class, ValueRegistry.resultType)
        val finishedScreenRecipient = G4.D_2.h0(W(), FinishedScreenDestination::class, ObjectArgType.DEFAULT)

        // These are positional arguments, so their order must match
        // ElriTixFromHistoryRoute's parameter list.
        ElriTixFromHistoryRoute(
            navigator,
            drabeNixRecipient,
            savePromoRecipient,
            profileSectionRecipient,
            profileRelatedRecipient,
            simpleScreenRecipient,
            finishedScreenRecipient,
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductIdArgs {
        // A null result becomes a RuntimeException, so this method never returns ProductIdArgs
        // without an id.
        val productId = TypedArgType.fromSavedStateHandle(savedStateHandle, "productId")
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        return ProductIdArgs(productId)
    }

    override fun argsFrom(bundle: Bundle?): ProductIdArgs {
        val productIdType = ModelRegistry.productIdType
        // When bundle is null, value is null and the same mandatory-argument exception is thrown
        // below.
        val value = if (bundle != null) productIdType.get(bundle, "productId") else null
        val productId = (value as ProductId?)?.value
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        return ProductIdArgs(productId)
    }

    override fun b(): v8.d_2 = k9.d_2.a

    fun route(productId: String): k9.g_2 {
        return Wf.m.h("analysis_product_screen_from_history/" + ModelRegistry.productIdType.serialize(productId))
    }

    /**
     * This delegates to route, so navigating by args and navigating by a raw id yield the same
     * path string.
     */
    override fun invoke(navArgs: ProductIdArgs): k9.g_2 = route(navArgs.productId)

    override fun toString(): String = "ElriTixScreenFromHistoryDestination"
}
