package app.navigation.destinations

import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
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
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * Destination for the cart entry into product analysis. Its one argument arrives as ProductIdArgs.
 */
object ElriTixScreenFromCartDestination : BaseRoute(), TypedDestinationSpec<ProductIdArgs> {

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("productId") {
                // The same productIdType both parses the route value and serializes it in
                // route(productId), so values written by route() read back unchanged.
                type = ModelRegistry.productIdType
            },
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val baseRoute: String
        get() = "analysis_product_screen_from_cart"

    /**
     * The "{productId}" placeholder must match the navArgument name and the keys read in both
     * argsFrom overloads.
     */
    override val route: String = "analysis_product_screen_from_cart" + "/{productId}"

    @Composable
    override fun DestinationScope.Content() {
        val dependencies = F0()
        val navigator = dependencies.b(AppNavigator::class) as AppNavigator
        val drabeNixRecipient = resultRecipient(W(), DrabeNixBottomSheetDestination::class, TypeRegistry.listResultType())
        val savePromoRecipient = resultRecipient(W(), SavePromoContinuation::class, TypeRegistry.listResultType())
        val profileSectionRecipient = resultRecipient(W(), ProfileSectionDestination::class, ObjectArgType.DEFAULT)
        val profileRelatedRecipient = resultRecipient(W(), ProfileRelatedDestination::class, ObjectArgType.DEFAULT)
        val simpleScreenRecipient = resultRecipient(W(), SimpleScreenDestination2::class, ValueRegistry.resultType)
        val finishedScreenRecipient = resultRecipient(W(), FinishedScreenDestination::class, ObjectArgType.DEFAULT)

        // The arguments are positional, so their order must follow the parameter order of
        // SkinProfileStartRoute.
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

    /**
     * No default is declared for productId, so a missing value throws instead of yielding empty
     * args.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ProductIdArgs {
        val productId = TypedArgType.fromSavedStateHandle(savedStateHandle, "productId")
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        return ProductIdArgs(productId)
    }

    override fun argsFrom(bundle: Bundle?): ProductIdArgs {
        val productIdType = ModelRegistry.productIdType
        // A null bundle is treated like a missing argument, so the throw below still fires.
        val value = if (bundle != null) productIdType.get(bundle, "productId") else null
        // The ProductId wrapper is unwrapped to its raw value before being stored in
        // ProductIdArgs.
        val productId = (value as ProductId?)?.value
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        return ProductIdArgs(productId)
    }

    override val style: DestinationStyle get() = DestinationStyle.Default

    fun route(productId: String): Direction {
        // For example, route(id) gives "analysis_product_screen_from_cart/" followed by
        // productIdType.serialize(id).
        return Direction("analysis_product_screen_from_cart/" + ModelRegistry.productIdType.serialize(productId))
    }

    override fun invoke(navArgs: ProductIdArgs): Direction = route(navArgs.productId)

    override fun toString(): String = "ElriTixScreenFromCartDestination"
}
