/*
 * Maps the V1 ingredients screen onto a route made of two path segments, source then productId,
 * and reads them back into IngredientsNavArgs. buildRoute, also reached through invoke, writes the
 * segments with EventSourceEnumType.paymentSource and productIdArgType.formatProductId. The
 * argsFrom overloads parse the segments back with the same two nav types, so each writer and
 * reader pair must stay in step. Both arguments are required, and either argsFrom throws when one
 * is missing, including when the bundle is null. Content shows IngredientsScreenV1 with
 * dependencies from buildDependencies.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.ingredients.DisplayMode
import app.ingredients.ui.IngredientsScreenV1
import app.navargs.EventSourceEnumType
import app.navargs.productIdArgType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.evvolio.android.data.model.ProductId
import ingredients3.IngredientsNavArgs

object IngredientsScreenV1Destination : TypedDestinationSpec<IngredientsNavArgs> {

    /**
     * Both values are path segments, so neither has a default. buildRoute must write them in this
     * order: source first, then productId.
     */
    override val route: String = "ingredients_screen_v1/{source}/{productId}"

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override val baseRoute: String
        get() = "ingredients_screen_v1"

    /**
     * Arguments for the destination with their respective types.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("source") { type = EventSourceEnumType },
            navArgument("productId") { type = productIdArgType }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun argsFrom(savedStateHandle: SavedStateHandle): IngredientsNavArgs {
        // The getEnumArg result is cast to DisplayMode?. Null falls through to the
        // RuntimeException, and a value of another type throws ClassCastException.
        return IngredientsNavArgs(
            source = EventSourceEnumType.getEnumArg(savedStateHandle, "source") as DisplayMode?
                ?: throw RuntimeException("'source' argument is mandatory, but was not present!"),
            productId = productIdArgType.getProductIdArg(savedStateHandle, "productId")
                ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        )
    }

    /**
     * A null bundle gives null for both lookups, so the source error is thrown first.
     */
    override fun argsFrom(bundle: Bundle?): IngredientsNavArgs {
        return IngredientsNavArgs(
            source = bundle?.let { EventSourceEnumType.get(it, "source") } as DisplayMode?
                ?: throw RuntimeException("'source' argument is mandatory, but was not present!"),
            productId = bundle?.let { productIdArgType.get(it, "productId") } as ProductId?
                ?: throw RuntimeException("'productId' argument is mandatory, but was not present!")
        )
    }

    fun buildRoute(
        source: DisplayMode,
        productId: ProductId,
    ): Direction {
        // For example, a DisplayMode and a ProductId become ingredients_screen_v1/<source
        // text>/<id text>, with each segment produced by its own nav type.
        return Direction("ingredients_screen_v1/${EventSourceEnumType.paymentSource(source)}/${productIdArgType.formatProductId(productId)}")
    }

    override fun invoke(navArgs: IngredientsNavArgs): Direction {
        return buildRoute(navArgs.source, navArgs.productId)
    }

    @Composable
    override fun DestinationScope<IngredientsNavArgs>.Content() {
        IngredientsScreenV1(buildDependencies().require(), null)
    }

    override fun toString(): String = "IngredientsScreenV1Destination"
}
