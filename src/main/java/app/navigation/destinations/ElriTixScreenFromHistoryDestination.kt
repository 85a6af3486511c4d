package app.navigation.destinations

import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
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
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * Destination for the history entry into product analysis. Its arguments match the cart variant,
 * but its route name and composable differ.
 */
object ElriTixScreenFromHistoryDestination : BaseRoute(), TypedDestinationSpec<ProductIdArgs> {

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("productId") {
                // productIdType handles both parsing here and serializing in route(productId),
                // which keeps round trips consistent.
                type = ModelRegistry.productIdType
            },
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val baseRoute: String
        get() = "analysis_product_screen_from_history"

    /**
     * The "{productId}" placeholder must match the navArgument name and the keys used by argsFrom.
     */
    override val route: String = "analysis_product_screen_from_history" + "/{productId}"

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
        // productId has no default, so restoring without it throws.
        val productId = TypedArgType.fromSavedStateHandle(savedStateHandle, "productId")
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        return ProductIdArgs(productId)
    }

    override fun argsFrom(bundle: Bundle?): ProductIdArgs {
        val productIdType = ModelRegistry.productIdType
        // A null bundle counts as a missing argument and ends in the throw below.
        val value = if (bundle != null) productIdType.get(bundle, "productId") else null
        val productId = (value as ProductId?)?.value
            ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        return ProductIdArgs(productId)
    }

    override val style: DestinationStyle get() = DestinationStyle.Default

    fun route(productId: String): Direction {
        // For example, route(id) gives "analysis_product_screen_from_history/" followed by
        // productIdType.serialize(id).
        return Direction("analysis_product_screen_from_history/" + ModelRegistry.productIdType.serialize(productId))
    }

    override fun invoke(navArgs: ProductIdArgs): Direction = route(navArgs.productId)

    override fun toString(): String = "ElriTixScreenFromHistoryDestination"
}
