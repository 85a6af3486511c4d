/*
 * Holds many small one-argument functions in one class, chosen by the variant number given at
 * construction. Each branch first casts its argument to the type it needs, so a mismatched
 * argument throws ClassCastException. Results cover constant content-type strings, keys, ids, grid
 * spans, illustrations, string formatting and navigation destinations. Some variants build another
 * RoutinesItemMapper, or a NavigationLambdas, as a callback.
 */
package app.routines.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.customlist.CustomListProductsNavArgs
import app.customlist2.FormStateData
import app.listing.ListingState
import app.model.CheckoutProductData
import app.navigation.NavigationLambdas
import app.navigation.destinations.CustomListProductsDestination
import app.navigation.destinations.CustomListProductsScreenFromHomeDestination
import app.navigation.destinations.ProductScreenFromHomeDestination
import app.navigation.destinations.ProductScreenFromProfileDestination
import app.pickuppoints.SelectableProvider
import app.product.ProductScreenNavArgs
import app.screens.NavGraphs
import app.theme4.Illustrations
import app.ui.list.ListEntry
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.customlist.network.model.CustomList
import com.evvolio.android.ui.routines.network.model.SectionedMeldaLor
import kotlinx.serialization.json.JsonElement

// Shared implementation of several small single-argument functions, picked by variant
class RoutinesItemMapper(val variant: Int) : (Any?) -> Any? {

    /**
     * Any variant without its own branch, including negative numbers, falls to else and behaves
     * like 28.
     */
    override fun invoke(o: Any?): Any? = when (variant) {
        // The cast only checks the type; every section gets the same content type, "section".
        0 -> {
            o as SectionedMeldaLor.Section
            "section"
        }
        // Returns true for any non-null argument.
        1 -> o != null
        2 -> {
            val scope = o as LazyGridItemSpanScope
            // maxLineSpan makes the item fill a whole grid row.
            GridItemSpan(scope.maxLineSpan)
        }
        // Builds a query-style pair; for example, ("sort", "asc") gives "sort=asc".
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val (key, value) = o as Pair<String, String>
            "$key=$value"
        }
        4 -> (o as a8.a_2).a()
        5 -> (o as Illustrations).onboardingFirst
        6 -> (o as Illustrations).onboardingSecond
        7 -> (o as Illustrations).onboardingThird
        8 -> (o as Illustrations).onboardingFourth
        // Calls a on the builder five times, once for each JsonElement kind name. Each call passes
        // a value built from a consecutive index, 15 through 19. The branch returns Unit.
        9 -> {
            val builder = o as pj.a_2
            builder.a("JsonPrimitive", sj.p_2(io.intercom.android.sdk.survey.ui.components.b_2(15)))
            builder.a("JsonNull", sj.p_2(io.intercom.android.sdk.survey.ui.components.b_2(16)))
            builder.a("JsonLiteral", sj.p_2(io.intercom.android.sdk.survey.ui.components.b_2(17)))
            builder.a("JsonObject", sj.p_2(io.intercom.android.sdk.survey.ui.components.b_2(18)))
            builder.a("JsonArray", sj.p_2(io.intercom.android.sdk.survey.ui.components.b_2(19)))
            Unit
        }
        // Writes the key through tj.A_2.a, then adds ':' and the value's toString; the value must
        // be a JsonElement and the key a String.
        10 -> {
            val entry = o as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as JsonElement
            val builder = StringBuilder()
            tj.A_2.a(builder, key)
            builder.append(':').append(value).toString()
        }
        // Passes the root graph with a variant-12 mapper, which sets a to true on whatever it
        // receives.
        11 -> {
            (o as h9.d_2).a(NavGraphs.root, RoutinesItemMapper(12))
            Unit
        }
        12 -> {
            (o as c4.Y_2).a = true
            Unit
        }
        13 -> (o as SelectableProvider).id
        // Passes the main graph's start route with NavigationLambdas(26), then sets b on
        // options.a.
        14 -> {
            val options = o as h9.d_2
            options.a(NavGraphs.main.startRoute, NavigationLambdas(26))
            options.a.b = true
            Unit
        }
        15 -> {
            (o as c4.Y_2).b = true
            Unit
        }
        16 -> (o as CheckoutProductData).productId
        17 -> (o as String) + "*"
        // The cast discards the Throwable and returns Unit, so this variant ignores the error.
        18 -> {
            o as Throwable
            Unit
        }
        19 -> (o as FormStateData).copy()
        20 -> (o as ListEntry).key
        21 -> (o as ListingState).productId
        22 -> ProductScreenFromHomeDestination(o as ProductScreenNavArgs)
        23 -> (o as CustomList).listId
        24 -> {
            o as CustomList
            "item"
        }
        25 -> CustomListProductsDestination(o as CustomListProductsNavArgs)
        26 -> ProductScreenFromProfileDestination(o as ProductScreenNavArgs)
        27 -> CustomListProductsScreenFromHomeDestination(o as CustomListProductsNavArgs)
        // The data must be a List; this returns true when the loaded list has no entries.
        28 -> ((o as DataState.Data<*>).data as List<*>).isEmpty()
        else -> ((o as DataState.Data<*>).data as List<*>).isEmpty()
    }
}
