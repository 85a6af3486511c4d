/*
 * Turns a held list into lazy-list content, and the variant fixed at construction picks the
 * branch. For variant 4, arg is read as an index and the matching element's id is forwarded. For
 * every other variant, arg must be a LazyListScope and items must be non-null. Those branches
 * build a content-type lambda, an optional key lambda and a composable item content that wraps
 * callback, then pass the list size and these to the scope's q.
 */
package app.checkout.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

import com.evvolio.android.data.model.Answer

import contenttypes.ContentTypeLambda

import app.settings.items.ItemKeyLambda

import keyselectors.KeySelector

import listkeys.ListKeyLambda

import listtypes.ListContentTypeLambda

import rowitems.RowItemContent

import rowkeys.RowKeySelector

/**
 * Builds the lazy column or row content for the given [variant]; variant 4 instead forwards
 * the id of the answer at the given index to [callback].
 */
class LazyListBuilder(
    val items: List<*>?,
    val variant: Int,
    val callback: (Any?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val scope = arg as LazyListScope
                // Only variant 0 makes this call, and it comes before the list's own items are
                // passed to the scope.
                j0.n_2.b(scope, null, LazyListSingletons.leadingItem, 3)
                val list = items!!
                val size = list.size
                val contentType = ContentTypeLambda(list, 4)
                // The same list is given as both items and full list, so SearchItemsContent puts a
                // divider after every row except this list's last.
                val content = SearchItemsContent(list, callback, list)
                val itemContent = composableLambdaInstance(-1091073711, true, content)
                (scope as LazyListScope).q(size, null, contentType, itemContent)
            }
            1 -> {
                val scope = arg as LazyListScope
                val list = items!!
                val size = list.size
                val contentType = ContentTypeLambda(list, 16)
                val content = RowItemContent(list, 2, callback)
                // Variants 1, 2, 3 and the fallback share this group key and differ only in the
                // integers given to their helpers and in whether a key lambda is passed.
                val itemContent = composableLambdaInstance(-632812321, true, content)
                (scope as LazyListScope).q(size, null, contentType, itemContent)
            }
            2 -> {
                val scope = arg as LazyListScope
                val list = items!!
                val size = list.size
                val contentType = ContentTypeLambda(list, 19)
                val content = RowItemContent(list, 3, callback)
                val itemContent = composableLambdaInstance(-632812321, true, content)
                (scope as LazyListScope).q(size, null, contentType, itemContent)
            }
            3 -> {
                val scope = arg as LazyListScope
                val keySelector = KeySelector(20)
                val list = items!!
                val size = list.size
                // Variant 3 and the fallback are the only branches that pass a key lambda;
                // variants 0 to 2 pass null.
                val key = ItemKeyLambda(29, keySelector, list)
                val contentType = ContentTypeLambda(list, 24)
                val content = RowItemContent(list, 4, callback)
                val itemContent = composableLambdaInstance(-632812321, true, content)
                (scope as LazyListScope).q(size, key, contentType, itemContent)
            }
            4 -> {
                // Here arg is an index and a null list is allowed. A null list, an out-of-range
                // index such as 5 in a 3-item list (getOrNull gives null) or a null element all
                // leave callback uncalled.
                val index = arg as Int
                val list = items
                if (list != null) {
                    val answer = list.getOrNull(index) as Answer?
                    if (answer != null) {
                        val id = answer.id
                        callback(id)
                    }
                }
            }
            else -> {
                // Reached for any variant outside 0 to 4, such as 5 or -1.
                val scope = arg as LazyListScope
                val keySelector = RowKeySelector(13)
                val list = items!!
                val size = list.size
                val key = ListKeyLambda(10, keySelector, list)
                val contentType = ListContentTypeLambda(list, 12)
                val content = RowItemContent(list, 7, callback)
                val itemContent = composableLambdaInstance(-632812321, true, content)
                (scope as LazyListScope).q(size, key, contentType, itemContent)
            }
        }
    }
}
