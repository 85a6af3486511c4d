/*
 * Models the home screen payload as nested data classes under one object: item types such as
 * orders, reviews, banners and categories are carried inside the generic Section, and each small
 * wrapper class holds one section under a named property, so the JSON key decides which content
 * type is read.
 */
package com.evvolio.android.data.model

import kotlinx.datetime.LocalDateTime
import com.squareup.moshi.Json

object HomeResponse {

    /**
     * The Moshi Json annotation reads the key spelled personalisationCompletionState into the
     * property spelled personalizationCompletionState.
     */
    data class Profile(
        val id: UserId,
        val email: Email,
        val firstName: String,
        val lastName: String,
        val nickName: String?,
        @Json(name = "personalisationCompletionState")
        val personalizationCompletionState: CompletionState,
    )

    data class Section<T>(
        val id: HomeSectionId,
        val title: String?,
        val subtitle: String?,
        val position: Int,
        val content: List<T>,
    )

    data class Banner(
        val id: BannerId,
        val imageUrl: String,
        val title: String,
        val actionType: HomeBannerActionType?,
        val actionDirectionId: BannerDetailId,
    )

    data class Category(
        val id: CategoryId,
        val name: String,
        val backgroundColor: HomeCategoryColor?,
    )

    data class Order(
        val id: OrderId,
        val status: OrderStatus,
        val deliveryDate: LocalDateTime,
        val productsImageUrls: List<String>,
        val totalSellerCount: Int,
    )

    data class Review(
        val productId: ProductId,
        val orderId: OrderId,
        val productName: String,
        val productImageUrl: String?,
        val brandName: String,
    )

    /**
     * Each wrapper has exactly one property, so an object keyed activeOrders decodes as a Section
     * whose content is a list of Order.
     */
    data class ActiveOrders(
        val activeOrders: Section<Order>,
    )

    data class PendingReviews(
        val pendingReviews: Section<Review>,
    )

    data class RecentProducts(
        val recentProducts: Section<Listing>,
    )

    data class Discounts(
        val discounts: Section<Category>,
    )

    data class ArticleBanners(
        val articleBanners: Section<Banner>,
    )
}
