/*
 * Renders one lazy grid cell from LazyPagingItems, reading paged position index + offset. A cell
 * with a product becomes an ItemLayout with ProductContentLambda kind 0 as background and an
 * ItemActionLambda holding onSelect and onDelete as content. Any other cell gets
 * Placeholders.productPlaceholder. Each branch has its own replace group key, so the slots of one
 * are never reused by the other.
 */
package app.renvevex.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier

import androidx.paging.compose.LazyPagingItems
import itemactions.ItemActionLambda
import itemlayout.ItemLayout
import itemstyle.ItemStyle

import k0.k_2

import kotlin.jvm.functions.Function1

import placeholders.Placeholders

import productlist.PagedProduct
import productlist.ProductItem


/**
 * Lazy list item for a paged product: draws the loaded product, or a placeholder
 * while the page at [offset] + index is not loaded yet.
 */
class PagedProductItem(
    val items: LazyPagingItems,
    val offset: Int,
    val modifier: ItemStyle,
    val enabled: Boolean?,
    val onSelect: Function1<*, *>,
    val onDelete: Function1<*, *>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any {
        val itemScope = o as LazyGridItemScope
        val intValue = (o1 as Number).toInt()
        val composer = o2 as Composer
        val intValue2 = (o3 as Number).toInt()
        // Unchanged scope adds 2 and changed scope adds 4, but only when o3 leaves bits 2 and 4
        // clear; the index below adds 16 or 32 in the same way.
        val number = if ((intValue2 and 6) == 0) {
            (if ((composer as Composer).changed(itemScope)) 4 else 2) or intValue2
        } else {
            intValue2
        }
        val number2 = if ((intValue2 and 0x30) == 0) {
            number or (if ((composer as Composer).changed(intValue)) 32 else 16)
        } else {
            number
        }
        // Masked with 0x93, the flags must equal 146. With o3 = 128 and nothing changed they
        // become 146, so a skipping composer keeps the cell; with o3 = 0 they reach only 18 and
        // the cell is redrawn.
        if ((number2 and 0x93) == 146 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Grid index 2 with offset 3 reads position 5.
            val i = intValue + offset
            val items = this.items
            val pagedProduct = items.b(i) as PagedProduct?
            val product: ProductItem? = if (pagedProduct != null) pagedProduct.item else null
            val baseModifier = Modifier
            if (product != null) {
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-2128400583)
                val snapshot = items.d().get(i)
                val tag: String
                // The tag comes from a second read, items.d().get(i). A null there gives
                // "placeholder-5" for i = 5; otherwise the tag is the section and the item id
                // joined by a dash.
                if (snapshot == null) {
                    tag = "placeholder-$i"
                } else {
                    val loaded = snapshot as PagedProduct
                    val id = loaded.item.id
                    tag = "${loaded.section}-$id"
                }
                val itemModifier: Modifier = k_2.a(itemScope, baseModifier)
                val background = rememberComposableLambda(-398543605, true, ProductContentLambda(product, 0), composerImpl, 54)
                val content =
                    rememberComposableLambda(-552316660, true, ItemActionLambda(product, onSelect, onDelete, 8), composerImpl, 54)
                ItemLayout.layout(modifier, tag, itemModifier, background, content, composerImpl, 27648)
                composerImpl.endReplaceGroup()
            } else {
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-2127722303)
                Placeholders.productPlaceholder(k_2.a(itemScope, baseModifier), false, enabled, composerImpl, 0, 2)
                composerImpl.endReplaceGroup()
            }
        }
        return Unit
    }
}
