/*
 * Supplies the content of one pager page: each call gets a pager scope, a page index, a composer
 * and an int, and renders the image whose URL is items[page]. Variant 0 draws through lf.a_2.k,
 * fed by a remembered source made from snapshot flows of the current image request and image
 * loader. Any other variant emits a box layout node inline and calls j1.c_2.k inside it. Both
 * branches read ProductLocals.LocalProductId. When it is set they key the image modifier with
 * g_2(id).d(url), and otherwise they pass null as that key.
 */
package compose.singletons

import U4.g_2
import V4.x_2
import android.content.Context
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.outline.ComposerSequences
import com.evvolio.android.data.model.ProductId
import imagekey.ImageKeyModifiers
import locals.ProductLocals
import app.layout4.k_2
import kotlinx.coroutines.flow.distinctUntilChanged
import zj.K_2
import zj.Y_2

/**
 * items is indexed by page and each element is cast to String. A page outside the list throws
 * IndexOutOfBoundsException, and a non-String element throws ClassCastException. variant 0 picks
 * the first branch and every other value picks the second.
 */
class HorizontalPagerLambda(val items: List<*>, val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Argument order is scope, page, composer, int. The page goes through Number.toInt, so an Int
     * or a Long both work. obj4 is converted but not read further.
     */
    override fun invoke(
        obj1: Any?,
        obj2: Any?,
        obj3: Any?,
        obj4: Any?
    ): Any {
        when (variant) {
            0 -> {
                obj1 as PagerScope
                val page = (obj2 as Number).toInt()
                val composer = obj3 as Composer
                (obj4 as Number).toInt()
                val urlImage = items[page] as String
                // The request is built again on every composition from the current urlImage, with
                // false and 2 as the other arguments.
                val imageRequest = j1.c_2.r(urlImage, false, composer, 2).a()
                val zoomSpec = K_2(4.0f, 6)
                val zoomableState = m0.c_2.H(zoomSpec, null, composer, 6, 6)
                val composerImpl = composer as Composer
                // The replace groups nest strictly. This group and the one inside it close right
                // after imageState is read, and the product-id group closes after the placeholder.
                // The group opened before imageLoader encloses the two source groups and closes
                // only after lf.a_2.k. Any new exit path must still close each open group in
                // reverse order.
                composerImpl.startReplaceGroup(-447278043)
                composerImpl.startReplaceGroup(360359606)
                // changed compares zoomableState with the value stored at this slot. It is true on
                // first composition and whenever a different state object arrives.
                val changedInstance = composerImpl.changed(zoomableState)
                var objInstance = composerImpl.rememberedValue()
                // A new Y_2 is built only when changedInstance is true or the slot still holds
                // Composer.Empty. Otherwise the stored instance is reused, so imageState follows
                // zoomableState.
                if (changedInstance || objInstance == Composer.Empty) {
                    objInstance = Y_2(zoomableState)
                    composerImpl.updateRememberedValue(objInstance)
                }
                val imageState = objInstance as Y_2
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                val defaultModifier = Modifier
                composerImpl.startReplaceGroup(-1129520058)
                // consume yields a ProductId or null, and unbox_impl unwraps the inline value, so
                // id is null whenever the local holds null.
                val id = (composerImpl.consume(
                    ProductLocals.LocalProductId
                ) as ProductId?)?.unbox_impl()
                // With no id there is no placeholder, so imagePlaceHolder?.d(urlImage) is null as
                // well and withImageKey gets a null key.
                val imagePlaceHolder = if (id != null) g_2(id) else null
                composerImpl.endReplaceGroup()
                // withImageKey wraps the plain Modifier, then e_2.c is appended with then, and the
                // chain is passed to j1.c_2.N together with 0, 1 and false.
                val imageModifier = j1.c_2.N(
                    0,
                    1,
                    composer,
                    ImageKeyModifiers.withImageKey(
                        6,
                        composer,
                        defaultModifier,
                        imagePlaceHolder?.d(urlImage)
                    ).then(androidx.compose.foundation.layout.e_2.c),
                    false
                )
                composerImpl.startReplaceGroup(459147803)
                // The loader is derived from the Context cast out of a composition local, so a
                // different Context yields a new imageLoader value on recomposition.
                val imageLoader = U4.a_2.a(
                    composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
                )
                val alignment = Alignment.Center
                val contentScale = ContentScale.Fit
                val zoomableConfig = zj.c_2()
                composerImpl.startReplaceGroup(612366892)
                // rememberUpdatedState stores the newest request and loader on every
                // recomposition. The source built only once below therefore reads current values
                // through these two State objects.
                val requestState = rememberUpdatedState(imageRequest, composerImpl)
                val loaderState = rememberUpdatedState(imageLoader, composerImpl)
                composerImpl.startReplaceGroup(1174659657)
                var cachedSource = composerImpl.rememberedValue()
                // Unlike the Y_2 above, this is built only when the slot holds Composer.Empty and is not
                // rebuilt for a new imageRequest or imageLoader. It reads both through
                // requestState and loaderState instead.
                if (cachedSource == Composer.Empty) {
                    // Remembered image source built from the current request and image loader
                    val requestDerived = snapshotFlow(Aj.q_2(0, requestState))
                    val equality = V4.p_2.b
                    val equalsReference = Aj.r_2(
                        2, equality, x_2::class.java, "equals",
                        "equals(Ljava/lang/Object;Ljava/lang/Object;)Z", 0, 0
                    )
                    // The request side is combined with x_2's equals through distinctUntilChanged before being
                    // paired with the loader side.
                    val distinctRequest = requestDerived.distinctUntilChanged(equalsReference)
                    // Only the request flow is filtered with distinctUntilChanged. The loader flow
                    // is passed to Aj.e_2 as it comes from snapshotFlow.
                    val loaderDerived = snapshotFlow(Aj.q_2(1, loaderState))
                    cachedSource = Aj.e_2(distinctRequest, loaderDerived)
                    composerImpl.updateRememberedValue(cachedSource)
                }
                val imageSource = cachedSource as Aj.e_2
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                // The remembered source, the keyed modifier and imageState are passed with center
                // alignment, ContentScale.Fit and a fresh zj.c_2 built on every composition.
                lf.a_2.k(
                    imageSource, imageModifier, imageState,
                    alignment, contentScale, zoomableConfig,
                    composerImpl, 48, 0
                )
                composerImpl.endReplaceGroup()
                return Unit
            }

            else -> {
                obj1 as PagerScope
                val page = (obj2 as Number).toInt()
                val composer = obj3 as Composer
                (obj4 as Number).toInt()
                val url = items[page] as String
                // The state from lj.p_2.B is used twice: it builds zoomModifier, and zoomState.b()
                // is negated for P4.g_2.a0.
                val zoomState = lj.p_2.B(composer)

                val boxModifier = Modifier.fillMaxWidth()
                // The Box measure policy centres its child and does not propagate min constraints;
                // the node itself fills the available width.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val composerImpl = composer as Composer
                // Box layout node emitted inline around the page image
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = materializeModifier(composer, boxModifier)
                val nodeFactory = k_2.b
                // On first composition a node is created from nodeFactory, and later compositions
                // reuse the existing one. The properties are then applied in order: measure
                // policy, local map, key hash and materialized modifier.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }

                G0.r_2.Z(composer, measurePolicy, k_2.g)
                G0.r_2.Z(composer, localMap, k_2.f)
                val setCompositeKeyHash = k_2.j
                // The key hash is written only on insert or when the stored value differs from the
                // current compoundKeyHash, so an unchanged position skips the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(
                        compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }

                G0.r_2.Z(composer, materializedModifier, k_2.d)
                val zoomModifier = ld.a_2.a(zoomState, composer)
                composerImpl.startReplaceGroup(-1129520058)
                val id = (composerImpl.consume(
                    ProductLocals.LocalProductId
                ) as ProductId?)?.unbox_impl()
                val imagePlaceHolder = if (id != null) {
                    g_2(id)
                } else {
                    null
                }
                composerImpl.endReplaceGroup()
                // Built inside out: withImageKey on zoomModifier, then d_2.h with 25, then
                // P4.g_2.a0 with !zoomState.b() and Wf.l.b, then foundation a_2.b with qg.l.r and
                // RectangleShape, and last layout a_2.a with 1.0f. Because the call runs before
                // endNode, the image becomes the box node's child.
                j1.c_2.k(
                    url,
                    androidx.compose.foundation.layout.a_2.a(
                        androidx.compose.foundation.a_2.b(
                            P4.g_2.a0(
                                androidx.compose.foundation.layout.d_2.h(
                                    ImageKeyModifiers.withImageKey(
                                        0,
                                        composer,
                                        zoomModifier,
                                        imagePlaceHolder?.d(
                                            url
                                        )
                                    ), 25
                                ),
                                !zoomState.b(),
                                Wf.l.b,
                                composer,
                                0
                            ), qg.l.r, RectangleShape
                        ),
                        1.0f
                    ),
                    null,
                    null,
                    false,
                    composer,
                    24576, 12
                )
                // Closes the node begun by startReusableNode. It must follow the image call so the
                // image stays inside the box.
                composerImpl.endNode()
                return Unit
            }
        }
    }
}
