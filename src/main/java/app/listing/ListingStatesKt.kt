/*
 * Builds a sample listing and merges per-product body-match results into listings. toBodyMatch
 * turns raw match data into a BodyMatch, withMatches looks up each listing's id in a map, and
 * resolveMatch decides whether the found match, NoBodyMatch or the existing state is kept.
 */
package app.listing

import app.ingredients.IngredientScore
import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.BodyMatchItem
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.Rating
import com.evvolio.android.data.model.asCurrency
import com.evvolio.android.data.model.wrapAsData
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus
import ingredient.BodyStatus
import skin.BodyPartType

/**
 * A placeholder instance of [ListingState].
 *
 * @param isMarketplaceEnabled Whether the marketplace feature is enabled.
 */
fun placeholderListing(isMarketplaceEnabled: Boolean): ListingState {
    // All values are fixed except isMarketplaceEnabled, and match is already Data(NoBodyMatch)
    // rather than Loading.
    return ListingState(
        productId = ProductId("placeholder"),
        itemName = "The Cream",
        brandName = "Jordan Sample",
        imageUrl = null,
        leftInStock = null,
        price = Price(
            amount = Amount(250.0, "CZK".asCurrency()),
            originalAmount = null,
            discount = null,
            isExact = true
        ),
        rating = Rating(4.5, 15),
        score = IngredientScore(85, ProductStatus.GOOD),
        match = DataState.Data(NoBodyMatch),
        isFavorite = false,
        isMarketplaceEnabled = isMarketplaceEnabled,
        hasSeller = true,
        isAddedToCart = false
    )
}

internal fun BodyMatchItem.toBodyMatch(): BodyMatch {
    // A missing body type or status, or the FACE, NEUTRAL and 0 percent combination, yields
    // ProductPlaceholder instead of a personalized match.
    if (bodyType == null || status == null ||
        (bodyType == BodyPartType.FACE && status == BodyStatus.NEUTRAL && bodyMatchPercent == 0)
    ) {
        return ProductPlaceholder
    }
    return Personalized(
        bodyPartType = bodyType!!,
        status = status!!,
        matchPercent = bodyMatchPercent
    )
}

internal fun ListingState.resolveMatch(bodyMatch: BodyMatch?): DataState<BodyMatch> {
    // A found match always wins; without one, a Loading state is settled as NoBodyMatch while any
    // other state is kept, e.g. Loading with no map entry becomes Data(NoBodyMatch).
    return when {
        bodyMatch != null -> bodyMatch.wrapAsData()
        match is DataState.Loading -> NoBodyMatch.wrapAsData()
        else -> this.match
    }
}

internal fun ListingState.withMatch(matchItems: Map<ProductId, BodyMatch>): ListingState {
    val id = this.productId
    val value = matchItems[id]
    return this.copy(match = this.resolveMatch(bodyMatch = value))
}

internal fun List<ListingState>.withMatches(matchItems: Map<ProductId, BodyMatch>): List<ListingState> {
    return map { listing -> listing.withMatch(matchItems) }
}
