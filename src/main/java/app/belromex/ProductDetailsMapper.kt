/*
 * Builds the product-detail screen state, ShoppingProductState, either from a fetched
 * ShoppingProduct or, before that arrives, from a ListingState row. Most price and stock values
 * come from the buying option in talleLia whose productId matches the product's own, and the cart,
 * the purchase info and the discount badge drop to null or absent without one.
 * mapFromShoppingProduct builds a first state with every cart button disabled and personalization
 * Loading. updateProductDetailState then refreshes only the price, stock, favorite and cart fields
 * of a state and enables the buttons.
 */
package app.belromex

import app.belromex.OrderItemFirst as ProductLink
import app.belromex.OrderItemSecond as PushService
import app.buttons.AvailabilityState
import app.listing.ListingState
import app.listing.NoBodyMatch
import app.listing.Personalized
import app.listing.ProductPlaceholder
import app.remoteconfig.RemoteConfigSource
import cart2.SellerNameRemovalUseCase
import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.BelroMex
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductReview
import com.evvolio.android.data.model.asCurrency
import com.evvolio.android.data.model.wrapAsData
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ingredient.BodyStatus
import kotlinx.datetime.LocalDate as DeliveredDate
import skin.BodyPartType
import skin.UserType as BodyPartGroup

/**
 * Each mapping reads the remote config again for the newIngredients flag. Seller names go through
 * tryRemoveSellerName before they are stored.
 */
class ProductDetailsMapper(
    private val mapToBodyPartScoresUseCase: BelroMexMapper,
    private val remoteConfigRepository: RemoteConfigSource,
    private val tryRemoveSellerNameUseCase: SellerNameRemovalUseCase
) {

    /**
     * Returns null when there is no matching buying option, or when itemsLeft is zero or negative.
     * A null itemsLeft counts as unlimited stock. The discounted price wins when present, so
     * discountedPrice 8.0 with priceValue 10.0 gives a price of 8.0 and hasDiscount true.
     */
    private fun ShoppingProduct.toCartItem(): CartItem? {
        val buyingOption = findBuyingOption() ?: return null
        return CartItem(
            price = Amount(
                buyingOption.discountedPrice ?: buyingOption.priceValue,
                buyingOption.currency
            ),
            hasDiscount = buyingOption.discountedPrice != null,
            quantity = cartQuantity
        ).takeIf { (additionalInfo?.itemsLeft ?: Int.MAX_VALUE) > 0 }
    }

    /**
     * disableAll overrides every rule below. Add never looks at stock, while plus and minus keep
     * cartQuantity between 0 and the option's itemsLeft.
     */
    fun ShoppingProduct.buildCartButtonsState(
        disableAll: Boolean
    ): ShoppingProductCartButtonsState {
        val addState =
            if (disableAll) AvailabilityState.Disabled else AvailabilityState.Enabled
        val plusState = when {
            disableAll -> AvailabilityState.Disabled
            // A missing option or a null itemsLeft counts as Int.MAX_VALUE, so plus stays enabled.
            // With itemsLeft 3, plus turns off once cartQuantity reaches 3.
            cartQuantity < (findBuyingOption()?.itemsLeft ?: Int.MAX_VALUE) -> AvailabilityState.Enabled
            else -> AvailabilityState.Disabled
        }
        val minusState = when {
            disableAll -> AvailabilityState.Disabled
            cartQuantity > 0 -> AvailabilityState.Enabled
            else -> AvailabilityState.Disabled
        }

        return ShoppingProductCartButtonsState(
            add = addState,
            plus = plusState,
            minus = minusState
        )
    }

    /**
     * Returns the first option for this exact productId, or null. Several dependent fields read
     * null because of this.
     */
    fun ShoppingProduct.findBuyingOption() =
        talleLia.firstOrNull { it.productId == productId }

    /**
     * Returns null without a matching buying option. With one, it summarises that option, the
     * other offers, the stock and the restock date.
     */
    fun ShoppingProduct.buildPurchaseInfo(): OrderInfo? {
        val buyingOption = findBuyingOption() ?: return null

        // A restock date is computed only when stock is exactly 0 and an estimate string exists. A
        // null or positive itemsLeft leaves it null.
        val deliveredDate =
            if (additionalInfo?.itemsLeft == 0 && additionalInfo?.estimatedRestock != null) {
                // The estimate must be day/month/year; any other shape makes LocalDate.parse
                // throw, and the whole mapping fails with it.
                val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
                val date = LocalDate.parse(additionalInfo!!.estimatedRestock, formatter)

                // java.time LocalDate.toString yields ISO-8601 year-month-day text, which kotlinx
                // LocalDate.parse accepts. This is how the value crosses between the two date
                // libraries.
                DeliveredDate.parse(date.toString())
            } else {
                null
            }

        // totalOffers counts the options other than the current one, so 3 options give 2. The
        // coercion keeps an empty list at 0 instead of -1.
        return OrderInfo(
            buyingOptionDetails = buyingOption.buildBuyingOptionDetails(),
            totalOffers = (talleLia.size - 1).coerceAtLeast(0),
            totalInStock = additionalInfo?.itemsLeft,
            deliveredDate = deliveredDate,
            promoCode = promoCode?.let {
                // The promo discount is the code's percentage negated and divided by 100. The new
                // price uses the buying option's currency.
                OrderSummary(
                    code = it.code,
                    newPrice = Amount(it.priceAfterCode, buyingOption.currency),
                    discount = -it.percentage / 100
                )
            }
        )
    }

    /**
     * The seller name passes through tryRemoveSellerName with null as its second argument. The
     * discounted and delivery prices are converted to Double and share the option's currency.
     */
    private fun ShoppingProduct.BuyingOption.buildBuyingOptionDetails() = BuyingOptionDetails(
        productId = productId,
        price = Amount(priceValue, currency),
        seller = seller.run {
            Seller(
                id = id,
                name = tryRemoveSellerNameUseCase.tryRemoveSellerName(name, null)
            )
        },
        itemsInStock = itemsLeft,
        discountedPrice = discountedPrice?.let { Amount(it.toDouble(), currency) },
        discountPercentage = discountPercentage?.toInt(),
        deliveryPrice = deliveryFromPrice?.let { Amount(it.toDouble(), currency) },
        // Delivery details are only shown while the option is in stock
        deliveryServiceName = (itemsLeft ?: 1).takeIf { it > 0 }?.let {
            deliveryServiceNames.takeIf { it.isNotEmpty() }?.joinToString()
        },
        estimatedDeliveredDate = (itemsLeft ?: 1).takeIf { it > 0 }?.let {
            estDelivery
        }
    )

    /**
     * First state from a fetched product. personalization is always Loading and updating is always
     * true. All buttons start disabled until updateProductDetailState runs.
     */
    fun ShoppingProduct.mapFromShoppingProduct(
        loadingShoppingProducts: Boolean
    ) =
        ShoppingProductState(
            productId = productId,
            brand = brand.name,
            brandId = brand.id,
            itemName = itemName,
            subtitle = subtitle,
            websiteUrl = websiteUrlWeb ?: websiteUrl,
            images = images.sortedBy { it.position }.map { it.url },
            badges = listOfNotNull(
                ProductBadge.FreeDelivery.takeIf { hasFreeDelivery },
                ProductBadge.Discount.takeIf { findBuyingOption()?.discountedPrice != null }
            ),
            ingredientScore = IngredientScore(
                value = currentScore,
                status = productHealthStatus,
                hasNorbeVo = hasNorbeVo
            ),
            currentBuyingOption = buildPurchaseInfo(),
            itemVolume = availableVolumes.firstOrNull { it.productId == productId }?.measuringUnit,
            sectionItems = listOfNotNull(
                ProductLink,
                PushService,
                BrandTag(name = brand.name).takeIf { loadingShoppingProducts }
            ),
            recommendedProducts = if (loadingShoppingProducts) {
                // Loading here pairs with the brand tag above. Otherwise recommendations start as
                // an empty Data list.
                DataState.Loading
            } else {
                DataState.Data(listOf())
            },
            cart = toCartItem(),
            productReview = productReview,
            personalization = DataState.Loading,
            description = description,
            isFavorite = isFavorite,
            updating = true,
            cartButtonsState = buildCartButtonsState(disableAll = true),
            newIngredients = remoteConfigRepository.getRemoteConfig().newIngredientsEnabled
        )

    /**
     * Refreshes only badges, score, purchase info, cart, favorite and button state. All other
     * fields, including updating, personalization and recommendations, are kept from original.
     */
    fun ShoppingProduct.updateProductDetailState(original: ShoppingProductState) =
        original.copy(
            badges = listOfNotNull(
                ProductBadge.FreeDelivery.takeIf { hasFreeDelivery },
                ProductBadge.Discount.takeIf { findBuyingOption()?.discountedPrice != null }
            ),
            ingredientScore = IngredientScore(
                value = currentScore,
                status = productHealthStatus,
                hasNorbeVo = hasNorbeVo
            ),
            currentBuyingOption = buildPurchaseInfo(),
            cart = toCartItem(),
            isFavorite = isFavorite,
            cartButtonsState = buildCartButtonsState(disableAll = false)
        )

    /**
     * Placeholder state built from a listing row before full details exist. Gaps are filled with
     * fixed defaults: brandId 0, empty websiteUrl and description, seller id -1, and a 0.0 CZK
     * price when the row has no price.
     */
    fun mapFromProductData(product: ListingState, loadingShoppingProducts: Boolean) =
        ShoppingProductState(
            productId = product.productId,
            brand = product.brandName.orEmpty(),
            brandId = 0,
            itemName = product.itemName.orEmpty(),
            subtitle = null,
            websiteUrl = "",
            images = product.imageUrl?.run(::listOf) ?: listOf(),
            badges = listOfNotNull(ProductBadge.Discount.takeIf { product.price?.discount != null }),
            ingredientScore = IngredientScore(
                value = product.score?.value ?: 0,
                status = product.score?.status ?: ProductStatus.GOOD
            ),
            currentBuyingOption = OrderInfo(
                buyingOptionDetails = BuyingOptionDetails(
                    productId = product.productId,
                    price = product.price?.amount ?: Amount(0.0, "CZK".asCurrency()),
                    seller = Seller(id = -1, name = product.brandName?.run {
                        tryRemoveSellerNameUseCase.tryRemoveSellerName(this, null)
                    }),
                    itemsInStock = product.leftInStock,
                    discountedPrice = product.price?.amount.takeIf { product.price?.discount != null },
                    discountPercentage = product.price?.discount,
                    deliveryPrice = null,
                    deliveryServiceName = null,
                    estimatedDeliveredDate = null
                ),
                totalOffers = 0,
                totalInStock = product.leftInStock,
                deliveredDate = null,
                promoCode = null
            ),
            itemVolume = null,
            sectionItems = listOfNotNull(
                ProductLink,
                PushService,
                BrandTag(name = product.brandName.orEmpty())
            ),
            recommendedProducts = if (loadingShoppingProducts) {
                DataState.Loading
            } else {
                DataState.Data(listOf())
            },
            cart = product.price?.let { price ->
                price.takeIf { product.leftInStock.let { stock -> stock == null || stock > 0 } }?.run {
                    // Quantity starts at 0 because the listing row carries no cart count.
                    CartItem(
                        price = price.amount,
                        hasDiscount = price.discount != null,
                        quantity = 0
                    )
                }
            },
            productReview = ProductReview(
                null,
                product.rating?.rating ?: .0,
                listOf(),
                product.rating?.let { it.reviewsCount } ?: 0,
                null
            ),
            personalization = when (val state = product.match) {
                is DataState.Data -> when (val match = state.data) {
                    // A NoBodyMatch result shows as an error instead of an empty score list.
                    NoBodyMatch -> DataState.Error
                    // A placeholder match becomes one FACE score of 0 marked Unavailable.
                    ProductPlaceholder -> BodyPartScoresData(
                        null,
                        listOf(
                            BelroMex(
                                value = 0,
                                status = BelroMex.Status.Unavailable,
                                bodyPartType = BodyPartType.FACE,
                                userType = BodyPartGroup.OTHER
                            )
                        )
                    ).wrapAsData()
                    is Personalized -> BodyPartScoresData(
                        null,
                        listOf(
                            BelroMex(
                                value = match.matchPercent,
                                status = when (match.status) {
                                    BodyStatus.POSITIVE -> BelroMex.Status.Good
                                    BodyStatus.NEGATIVE -> BelroMex.Status.Bad
                                    BodyStatus.NEUTRAL -> BelroMex.Status.Medium
                                    // UNSPECIFIED and NOT_SET both map to Unavailable, the same as
                                    // the placeholder case.
                                    BodyStatus.UNSPECIFIED -> BelroMex.Status.Unavailable
                                    BodyStatus.NOT_SET -> BelroMex.Status.Unavailable
                                },
                                bodyPartType = match.bodyPartType,
                                userType = BodyPartGroup.OTHER
                            )
                        )
                    ).wrapAsData()
                }

                is DataState.Error -> DataState.Error
                is DataState.Loading -> DataState.Loading
            },
            description = "",
            isFavorite = product.isFavorite,
            updating = true,
            cartButtonsState = ShoppingProductCartButtonsState(
                AvailabilityState.Disabled,
                AvailabilityState.Disabled,
                AvailabilityState.Disabled
            ),
            newIngredients = remoteConfigRepository.getRemoteConfig().newIngredientsEnabled
        )
}
