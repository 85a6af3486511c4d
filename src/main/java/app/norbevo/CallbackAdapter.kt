/*
 * Adapts the value passed to a wrapped one-argument callback, and the value returned from it,
 * according to an integer kind. This lets one class stand in for many listeners of different
 * shapes. invoke switches on kind. Some kinds forward the value unchanged, some extract or
 * transform it first, and some hand the callback to UI helper functions. Any kind outside 0 to 15
 * builds an emoji picker view. Callers must pass the type their kind casts to, because a
 * mismatched value fails the cast and throws.
 */
package app.norbevo

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.emoji2.emojipicker.EmojiPickerView
import app.analysis.RecommendedProducts
import app.callbacks.NotificationShade
import app.decryption.ConnectivityObserver
import app.home2.GlobalErrorPresenter
import app.home2.HomeViewModel
import app.listing.ListingState
import app.meta.ApplicationFacade as AppUtils
import app.util3.StringUtils
import com.evvolio.android.data.model.ExcludedIngredient
import com.evvolio.android.data.model.ProductId
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.survey.ui.questiontype.text.LongTextQuestionKt
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt
import kotlin.jvm.functions.Function1

/**
 * Wraps a callback and adapts the value handed to it; [kind] selects the adaptation.
 */
class CallbackAdapter(val callback: Function1<Any?, Any?>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                callback.invoke(p1)
                return Unit
            }
            1 -> {
                val ingredient = p1 as ExcludedIngredient
                // Both collaborators are looked up through AppUtils on every call, so connectivity
                // is checked when an ingredient arrives rather than when the adapter is created.
                val errorPresenter = AppUtils.lazyInstance(GlobalErrorPresenter::class.java)
                val connectivityObserver = AppUtils.lazyInstance(ConnectivityObserver::class.java)
                // Only forwards the ingredient while online, otherwise shows the connection error
                if ((connectivityObserver.value as ConnectivityObserver).isConnected()) { callback.invoke(ingredient); Unit }
                else { (errorPresenter.value as HomeViewModel).showNoConnectionDialog(); Unit }
                return Unit
            }
            2 -> {
                val state = p1 as ListingState
                val productId: ProductId = state.productId
                // The callback receives only the product id taken from the listing state, never
                // the state itself.
                callback.invoke(productId)
                return Unit
            }
            3 -> {
                val recommendedProducts = p1 as RecommendedProducts
                val marketMatchAdapter = callback
                // The same callback maps the market match and then each entry of others, in order,
                // so it must return a ListingState every time. A null entry in others is handed to
                // the callback as is.
                val listingState = marketMatchAdapter.invoke(recommendedProducts.marketMatch) as ListingState
                val listingAdapter = callback
                val others = recommendedProducts.others
                val merged = (others as Iterable<ListingState?>).map { listingAdapter.invoke(it) }
                return RecommendedProducts(listingState, merged as List<ListingState>)
            }
            4 -> {
                callback.invoke(p1)
                return Unit
            }
            5 -> return SingleChoiceQuestionKt.b(callback, p1 as String)
            6 -> return LongTextQuestionKt.e(callback, p1 as String)
            7 -> return ShortTextQuestionKt.g(callback, p1 as String)
            8 -> return MediaPickerButtonKt.f(p1 as List<Uri?>, callback)
            9, 11, 12 -> {
                callback.invoke(p1)
                return Unit
            }
            10 -> {
                val digits = p1 as String
                // The string goes through StringUtils.truncate with the limit 64, and only that
                // result is forwarded.
                val filtered = StringUtils.truncate(64, digits)
                callback.invoke(filtered)
                return Unit
            }
            13 -> {
                callback.invoke(p1)
                // Unlike the Unit-returning kinds, 13 and 14 return true after forwarding, for
                // callers that need a Boolean result.
                return true
            }
            14 -> {
                callback.invoke(p1)
                return true
            }
            15 -> {
                callback.invoke(p1)
                return Unit
            }
            else -> {
                // Any kind outside 0 to 15 lands here, and p1 must then be a Context. The picker
                // is sized -1 by -1, which ViewGroup.LayoutParams defines as MATCH_PARENT in both
                // directions.
                val context = p1 as Context
                val picker = EmojiPickerView(context)
                picker.layoutParams = ViewGroup.LayoutParams(-1, -1)
                picker.setOnEmojiPickedListener(NotificationShade(callback, 4))
                return picker
            }
        }
    }
}
