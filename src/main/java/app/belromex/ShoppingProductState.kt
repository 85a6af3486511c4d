/*
 * Carries everything one shopping-product screen shows as a single immutable value: product
 * details, images, badges, ingredient score, buying option, sections, recommendations, cart,
 * review and personalization. The imports alias BodyPartScoresData and OrderItem to the names used
 * here.
 */
package app.belromex

import app.belromex.BodyPartScoresData as ProductPersonalization
import app.belromex.OrderItem as ShoppingProductSectionItem
import app.listing.ListingState
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.MeasuringUnit
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.ProductReview

/**
 * recommendedProducts and personalization are DataState values, so each can be loading, loaded or
 * failed independently of the rest; loaded personalization may still be null.
 */
data class ShoppingProductState(
  val productId: ProductId,
  val brand: String,
  val brandId: Int,
  val itemName: String,
  val subtitle: String?,
  val websiteUrl: String?,
  val images: List<String>,
  val badges: List<ProductBadge>,
  val ingredientScore: IngredientScore,
  val currentBuyingOption: OrderInfo?,
  val itemVolume: MeasuringUnit?,
  val sectionItems: List<ShoppingProductSectionItem>,
  val recommendedProducts: DataState<List<ListingState>>,
  val cart: CartItem?,
  val productReview: ProductReview,
  val personalization: DataState<ProductPersonalization?>,
  val description: String,
  val isFavorite: Boolean,
  val updating: Boolean,
  val cartButtonsState: ShoppingProductCartButtonsState,
  val newIngredients: Boolean,
)
