package app.navtype

import app.customlist2.CustomListFormResult
import app.drabenix.DrabeNixResult
import app.ingredient.SuitabilityType
import app.ingredients.AggregatedStatus
import app.ingredients.DisplayMode
import app.routine.RoutineAction
import com.evvolio.android.data.model.SearchResponse
import com.evvolio.android.ui.routines.network.model.FenmeLiaId
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType

val displayModeNavType = DestinationsEnumNavType(DisplayMode::class.java)

val aggregatedStatusNavType = DestinationsEnumNavType(AggregatedStatus::class.java)

/** The suitability whose unknown-info sheet is shown. */
val suitabilityInvestorTypeNavType = DestinationsEnumNavType(SuitabilityType::class.java)

val incompleteProductNavType = ParcelableNavType(SearchResponse.Incomplete.Product::class.java)

/** Result of the add-to-cart sheet shown without a routine. */
val addToCartResultNavType = ParcelableNavType(RoutineAction::class.java)

val drabeNixResultNavType = ParcelableNavType(DrabeNixResult::class.java)

internal val customListFormResultNavType = ParcelableNavType(CustomListFormResult::class.java)

/** The id of a routine as a route argument. */
val fenmeLiaIdNavType = ParcelableNavType(FenmeLiaId::class.java)
