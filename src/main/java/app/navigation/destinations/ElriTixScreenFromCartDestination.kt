/*
 * Defines the destination whose route carries one required product id and whose content is
 * SkinProfileStartRoute. route(productId) writes the serialized id into the path, and the two
 * argsFrom methods read it back from a SavedStateHandle or from a Bundle, throwing when it is
 * absent. The name "productId" must stay identical in the navArgument, the route placeholder and
 * both argsFrom lookups, because each one finds the value by that string.
 */
package app.navigation.destinations

import elritix.SkinProfileStartRoute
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

object ElriTixScreenFromCartDestination : k9.a_2(), k9.l<ProductIdArgs> {

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("productId") {
                type = ModelRegistry.productIdType
            },
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val baseRoute: String
        get() = "analysis_product_screen_from_cart"

    /**
     * Unlike baseRoute and arguments, which are getters, this string is built once, when the
     * object is initialized.
     */
    override val route: String = "analysis_product_screen_from_cart" + "/{productId}"

    @Composable
    override fun Mh.b_2.a() {
        val dependencies = F0()
        // The `as` cast throws ClassCastException if the returned object is not an AppNavigator.
        val navigator = dependencies.b(AppNavigator::class) as AppNavigator
        val drabeNixRecipient = G4.D_2.h0(W(), DrabeNixBottomSheetDestination::class, TypeRegistry.listResultType())
        val savePromoRecipient = G4.D_2.h0(W(), SavePromoContinuation::class, TypeRegistry.listResultType())
        val profileSectionRecipient = G4.D_2.h0(W(), ProfileSectionDestination::class, ObjectArgType.DEFAULT)
        val profileRelatedRecipient = G4.D_2.h0(W(), ProfileRelatedDestination::class, ObjectArgType.DEFAULT)
        val simpleScreenRecipient = G4.D_2.h0(W(), SimpleScreenDestination2::class, ValueRegistry.resultType)
        val finishedScreenRecipient = G4.D_2.h0(W(), FinishedScreenDestination::class, ObjectArgType.DEFAULT)

        SkinProfileStartRoute(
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
        val productId = TypedArgType.fromSavedStateHandle(savedStateHandle, "productId")
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        return ProductIdArgs(productId)
    }

    /**
     * A null bundle skips the lookup and ends in the same exception as a missing key. A non-null
     * value that is not a ProductId fails at the cast instead.
     */
    override fun argsFrom(bundle: Bundle?): ProductIdArgs {
        val productIdType = ModelRegistry.productIdType
        val value = if (bundle != null) productIdType.get(bundle, "productId") else null
        val productId = (value as ProductId?)?.value
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        return ProductIdArgs(productId)
    }

    override fun b(): v8.d_2 = k9.d_2.a

    fun route(productId: String): k9.g_2 {
        // For an id p, the result wraps the base route, a slash and serialize(p), which fills the
        // {productId} slot of route.
        return Wf.m.h("analysis_product_screen_from_cart/" + ModelRegistry.productIdType.serialize(productId))
    }

    override fun invoke(navArgs: ProductIdArgs): k9.g_2 = route(navArgs.productId)

    override fun toString(): String = "ElriTixScreenFromCartDestination"
}
