/*
 * Turns network ElriTix models into ElriTixData and listing lists into RecommendedProducts.
 * toElriTixData reads only its receiver and derives the rating and review flags from
 * productReview. toRecommendedProducts removes duplicates, then converts each listing with the
 * injected ListingStateMapper.
 */
package app.analysis

import app.belromex.BelroMexMapper
import app.belromex.IngredientScore
import app.listing.ListingStateMapper
import com.evvolio.android.data.model.Listing
import com.evvolio.android.data.model.Rating
import com.evvolio.android.data.model.wrapAsData
import com.evvolio.android.ui.elritix.network.model.ElriTix
import javax.inject.Inject

/**
 * Operation: Maps network product models to domain models for ElriTix screen.
 */
class ElriTixMapper @Inject constructor(
    private val mapToBodyPartScoresUseCase: BelroMexMapper,
    private val mapListingToPresentableUseCase: ListingStateMapper
) {

    /**
     * Because this extension lives in the companion, it uses no constructor dependencies and can
     * run without a mapper instance.
     */
    companion object {
        /**
         * Operation: Maps ElriTix to ElriTixData using extension function.
         */
        fun ElriTix.toElriTixData(): ElriTixData {
            // Passes nine named arguments, so this calls the secondary constructor and both
            // later-loaded fields begin as Loading.
            return ElriTixData(
                productId = productId,
                isFavorite = isFavorite,
                imageUrl = imageUrl,
                brandName = brandName,
                itemName = itemName,
                rating = productReview?.let {
                    // A review object with zero reviews gives a null rating, the same as having no
                    // review: count 0 gives null, count 3 gives Rating(score, 3).
                    if (it.totalReviewCount != 0)
                        // canBeFirstToReview below is true when productReview is null, or when it
                        // has zero reviews and no userReview; a non-null userReview makes it
                        // false.
                        Rating(it.overallScore, it.totalReviewCount)
                    else null
                },
                canBeFirstToReview = productReview == null ||
                        (productReview?.totalReviewCount == 0 &&
                        productReview?.userReview == null),
                ingredientScore = IngredientScore(
                    value = score,
                    status = productHealthStatus,
                    hasNorbeVo = hasNorbeVo
                ),
                notifyWhenAvailable = notifyWhenAvailable.wrapAsData()
            )
        }
    }

    /**
     * Transforms a list of listings into RecommendedProducts wrapper.
     * Filters duplicates, maps to ListingState, separates marketMatch from others.
     */
    fun toRecommendedProducts(list: List<Listing>): RecommendedProducts {
        // distinctBy keeps the first listing for each productId and preserves list order before
        // each listing is mapped.
        val products = list
            .distinctBy { it.productId }
            .map { listing ->
                mapListingToPresentableUseCase.toListingStateFromRemoteConfig(listing)
            }
        // first() throws NoSuchElementException on an empty list; [A, B, C] gives marketMatch A
        // and others [B, C].
        return RecommendedProducts(
            marketMatch = products.first(),
            others = products.drop(1)
        )
    }
}
