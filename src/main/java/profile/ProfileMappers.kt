/*
 * Runs one of many unrelated single-argument functions, chosen by the kind fixed at construction.
 * The branches cover navigation options, mapping home responses into app models, list keys and
 * item values, map view teardown and animation transforms. Each branch casts p1 to the type it
 * expects, so passing the wrong argument for a kind throws ClassCastException. Kinds that return
 * Unit or false ignore p1.
 */
package profile

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.compose.animation.b_2
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.t_2
import androidx.navigation.PopUpToBuilder

import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.evvolio.android.data.model.HomeBannerActionType
import com.evvolio.android.data.model.HomeCategoryColor
import com.evvolio.android.data.model.HomeResponse
import com.evvolio.android.data.model.IngredientCategory
import com.evvolio.android.data.model.Listing
import com.evvolio.android.data.model.Question
import com.evvolio.android.data.model.asCategoryIdOrNull

import app.layout2.f0_2
import app.layout2.i_2
import app.layout2.t0_2

import entries.NavigationEntry

import app.home4.ArticleId
import app.home4.Banner
import app.home4.BrandId
import home.Category
import home.CategoryDetail
import app.home4.HomeMapper
import home.Review

import listings.PopularListingState
import listings.listStateToPopularProducts

import app.analysis.RecommendedProducts

import y1.u_2

// Single-argument lambdas, selected by kind.
class ProfileMappers(val kind: Int) : (Any?) -> Any? {

    /**
     * homeMapper is discarded; only kind is kept.
     */
    constructor(homeMapper: HomeMapper, kind: Int) : this(kind)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }
            1 -> {
                val recommendedProducts = p1 as RecommendedProducts
                recommendedProducts.others
            }
            // Popular products are built with an empty map as the second argument.
            2 -> listStateToPopularProducts(p1 as PopularListingState, emptyMap())
            3 -> {
                val context = p1 as Context
                // Each call creates a new TextView bound to the given context.
                TextView(context)
            }
            4 -> {
                val review = p1 as HomeResponse.Review
                Review(
                    productId = review.productId,
                    orderId = review.orderId,
                    productName = review.productName,
                    productImageUrl = review.productImageUrl,
                    brandName = review.brandName,
                )
            }
            5 -> {
                val category = p1 as HomeResponse.Category
                // A null backgroundColor falls back to HomeCategoryColor.White; the other fields
                // are copied as they are.
                Category(
                    id = category.id,
                    name = category.name,
                    backgroundColor = category.backgroundColor ?: HomeCategoryColor.White,
                )
            }
            6 -> {
                val listing = p1 as Listing
                listing.productId
            }
            7 -> {
                val banner = p1 as HomeResponse.Banner
                val id = banner.id
                val imageUrl = banner.imageUrl
                val title = banner.title
                val actionType = banner.actionType

                val detailId =
                    when (actionType ?: return null) {
                        HomeBannerActionType.Article -> {
                            ArticleId(banner.actionDirectionId)
                        }
                        HomeBannerActionType.Category -> {
                            // A direction id that asCategoryIdOrNull cannot convert also makes
                            // invoke return null. Article and Brand ids are wrapped without any
                            // check.
                            val categoryId = banner.actionDirectionId.asCategoryIdOrNull() ?: return null
                            CategoryDetail(categoryId)
                        }
                        HomeBannerActionType.Brand -> {
                            BrandId(banner.actionDirectionId)
                        }
                    }

                Banner(
                    id = id,
                    imageUrl = imageUrl,
                    title = title,
                    action = detailId,
                )
            }
            // Builds a ContentTransform with togetherWith; kind 28 builds the same one.
            8 -> b_2.f(null, 3).togetherWith(b_2.g(null, 3))
            9 -> Unit
            10 -> {
                val question = p1 as Question
                "question-${question.id}"
            }
            11 -> "question"
            12 -> Unit
            13 -> {
                val position = p1 as CameraPosition
                i_2(position)
            }
            14 -> Unit
            15 -> {
                // The view's tag must be an f0_2; a second call on the same view finds the tag
                // already null and the cast throws.
                val view: View = p1 as MapView
                val tagData = view.tag as f0_2
                view.context.unregisterComponentCallbacks(tagData.a)
                val lifecycle: t_2 = tagData.b
                // DESTROYED is passed to lifecycle.b only when c ranks above INITIALIZED, that is
                // CREATED, STARTED or RESUMED. The tag is cleared in every case.
                if ((lifecycle.c as Lifecycle.State) > Lifecycle.State.INITIALIZED) {
                    lifecycle.b(Lifecycle.State.DESTROYED)
                }
                view.tag = null
                Unit
            }
            16 -> false
            17 -> Unit
            18 -> Unit
            19 -> Unit
            20 -> Unit
            21 -> Unit
            22 -> Unit
            23 -> {
                val position = p1 as LatLng
                t0_2(position)
            }
            24 -> {
                val s = p1 as String
                // An empty string is replaced by a fixed literal; any non-empty string is returned
                // unchanged.
                if (s.length == 0) "%02%03" else s
            }
            25 -> {
                val category = p1 as IngredientCategory
                category.name
            }
            26 -> Unit
            27 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                u_2.i(receiver, 0)
                Unit
            }
            28 -> b_2.f(null, 3).togetherWith(b_2.g(null, 3))
            else -> {
                // Any kind without its own branch, including negatives and values above 28,
                // expects a NavigationEntry whose element is an Iterable.
                val e = p1 as NavigationEntry
                e.element as Iterable<*>
            }
        }
    }
}
