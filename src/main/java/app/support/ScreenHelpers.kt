/*
 * Static helpers live in the companion object: Compose composables for dialogs, a product card, a
 * product grid, sheets, navigation bars, a view-model screen and a status panel. Alongside them
 * sit a placeholder painter, a normalizer for trees of q_2 groups, and small JSON, formatting,
 * camera, descriptor, bundle and array utilities. Each composable opens a restart group, folds the
 * caller's changed bits and its own comparisons into a dirty mask, skips the body when every slot
 * reads unchanged, and on exit stores a restart lambda built from the original arguments.
 * normalizeGroups runs combineGroups before mergeGroups.
 */
package app.support

import Af.I_2
import Af.L
import G4.D_2
import Z0.a0_2
import android.content.Context
import android.hardware.camera2.CameraDevice
import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridInterval
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.outline.ComposerSequences
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.stripe.android.networking.PaymentAnalyticsRequestFactory
import com.stripe.android.payments.core.analytics.RealErrorReporter
import com.stripe.android.stripe3ds2.transactions.MessageExtension
import dagger.internal.Preconditions
import kotlin.coroutines.CoroutineContext
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.lerp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.camera.camera2.internal.CameraDeviceStateCallbacks
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.SerialDescriptorForNullable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.compose.currentKoinScope
import t2.Y_2
import zj.i0_2
import java.util.logging.Level
import java.util.logging.Logger
import org.koin.androidx.compose.defaultExtras
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Holds no state, and both overrides of Y_2 have empty bodies, so all behaviour sits in the static
 * companion members.
 */
public abstract class ScreenHelpers : Y_2 {

    override fun a() {
    }

    override fun b() {
    }

    public companion object {
        /**
         * Builds the selection state and then registers a callback on formResultRecipient. The
         * changed word holds one 3-bit slot per parameter from bit 1: navigator in bits 1-3,
         * selectResultRecipient in 4-6, formResultRecipient in 7-9 and onSelectResult in 10-12. In
         * the first slot, 4 marks a changed value and 2 an unchanged one. Later slots use the same
         * pattern shifted 3 bits per slot (32/16, 256/128, 2048/1024 and so on).
         */
        @JvmStatic
        public fun rememberSelectResult(
            navigator: DestinationsNavigator?,
            selectResultRecipient: ResultRecipient,
            formResultRecipient: ResultRecipient,
            onSelectResult: Function1<*, *>,
            composer: Composer?,
            changed: Int,
        ): td.n_2 {
            // Casting to the non-null Composer type throws a NullPointerException when composer is
            // null; every composable in this object starts with the same cast.
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(1529002800)
            // rememberSelectResultState takes navigator, selectResultRecipient and onSelectResult
            // as its first three parameters. Masking changed with 0x7e keeps bits 1-6, so the
            // first two slots stay where they are. Shifting right by 3 and masking with 0x380
            // moves onSelectResult from bits 10-12 down to 7-9, which lines each slot up with its
            // new position.
            val shifted = changed shr 3
            val state = rememberSelectResultState(
                navigator,
                selectResultRecipient,
                onSelectResult,
                composerImpl,
                (changed and 0x7e) or (shifted and 0x380),
            )
            composerImpl.startReplaceGroup(5004770)
            val stateChanged = composerImpl.changed(state)
            var rememberedValue = composerImpl.rememberedValue()
            // The callback captures state. It is rebuilt when composer.changed(state) reports a
            // different state, or on first composition when the slot still holds Composer.Empty.
            // Otherwise the cached instance is reused, so formResultRecipient receives a stable
            // callback.
            if (stateChanged || rememberedValue === Composer.Empty) {
                rememberedValue = Dd.i_2(state, 1)
                composerImpl.updateRememberedValue(rememberedValue)
            }
            val callback = rememberedValue as Function1<*, *>
            composerImpl.endReplaceGroup()
            // shifted and 0x70 moves formResultRecipient's slot from bits 7-9 down to bits 4-6 for
            // this call.
            formResultRecipient.a(callback, composerImpl, shifted and 0x70)
            composerImpl.endReplaceGroup()
            // The returned object is the one created by rememberSelectResultState, and the outer
            // replace group is closed just before returning.
            return state
        }

        /**
         * Creates a saveable MutableState whose initial-value factory is cached once. It then
         * passes selectResultRecipient and onSelectResult to gh.r_2.Y and wraps navigator and the
         * saved state in a td.n_2.
         */
        @JvmStatic
        public fun rememberSelectResultState(
            navigator: DestinationsNavigator?,
            selectResultRecipient: ResultRecipient,
            onSelectResult: Function1<*, *>,
            composer: Composer?,
            changed: Int,
        ): td.n_2 {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(-838592032)
            val inputs = arrayOfNulls<Any>(0)
            composerImpl.startReplaceGroup(1849434622)
            var initValue = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The init factory is stored only on first composition, so every later pass hands
            // rememberSaveable the same instance.
            if (initValue === empty) {
                initValue = io.intercom.android.sdk.survey.ui.components.b_2(20)
                composerImpl.updateRememberedValue(initValue)
            }
            val init = initValue as Function0<*>
            composerImpl.endReplaceGroup()
            // An empty inputs array means no key ever resets the saved value.
            val savedState = rememberSaveable(inputs, null, null, init, composerImpl, 3072, 6) as MutableState
            // changed shr 3 and 0x7e shifts selectResultRecipient (bits 4-6) and onSelectResult
            // (bits 7-9) down into bits 1-6, the first two slots of this call.
            gh.r_2.Y(selectResultRecipient, onSelectResult, composerImpl, changed shr 3 and 0x7e)
            composerImpl.startReplaceGroup(1849434622)
            var rememberedValue = composerImpl.rememberedValue()
            // Remembered without any key, so the td.n_2 built on first composition is returned on
            // every later recomposition. It holds the first navigator and the saved state, even if
            // a different navigator is passed later.
            if (rememberedValue === empty) {
                rememberedValue = td.n_2(navigator, savedState)
                composerImpl.updateRememberedValue(rememberedValue)
            }
            val state = rememberedValue as td.n_2
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            return state
        }

        /**
         * A null list gives null and an empty list gives an empty JSONArray. Each extension
         * becomes one object: name, id and criticalityIndicator come from fields a, b and c, and
         * data is a JSONObject built from field d. A JSONException thrown while building any
         * element propagates out, so no partly filled array is returned.
         */
        @JvmStatic
        @Throws(JSONException::class)
        public fun toJsonArray(list: List<MessageExtension>?): JSONArray? {
            if (list == null) {
                return null
            }
            val array = JSONArray()
            for (extension in list) {
                val json = JSONObject().put("name", extension.a).put("id", extension.b)
                    .put("criticalityIndicator", extension.c)
                    .put("data", JSONObject(extension.d))
                array.put(json)
            }
            return array
        }

        @JvmStatic
        public fun putContent(lazyListScope: LazyListScope, key: String?, content: ComposableLambda?) {
            // The key is used both as item key and as content type.
            (lazyListScope as LazyListScope).p(key, key, content)
        }

        /**
         * Appends one grid entry. Key and content type both derive from key through D0.j_2, with 9
         * and 10 selecting the two lambdas. The span lambda comes from qf.b_2(2) wrapped by
         * A1.b_2, and content is wrapped by Gc.c_2 before becoming a composable lambda instance.
         * The interval is passed to scope.c.g with the count 1, and then scope.d is set to true.
         */
        @JvmStatic
        public fun addContentBlock(scope: LazyGridScope, key: String?, content: ComposableLambda?) {
            val spanFactory = qf.b_2(2)
            val keyFactory = D0.j_2(key, 9)
            val spanLambda = A1.b_2(spanFactory, 15)
            val contentTypeFactory = D0.j_2(key, 10)
            val itemContent = Gc.c_2(content, 2)
            val composableContent = composableLambdaInstance(-34608120, true, itemContent)
            val interval = LazyGridInterval(keyFactory, spanLambda, contentTypeFactory, composableContent)
            scope.c.g(1, interval)
            scope.d = true
        }

        /**
         * Stores a brush of black at 40% alpha in zoomable.d before any check, so it is set even
         * on the early return. When zoomable.b is null, the bare Modifier comes back with no
         * further layers. Otherwise two layers built from i0_2 with selectors 0 and 1 are chained.
         * The result goes to me.saket.telephoto.zoomable.a_2.a with zoomable.a and the fixed flags
         * true, false, false and null.
         */
        @JvmStatic
        public fun zoomableModifier(zoomable: zj.q_2): Modifier {
            val modifier = Modifier
            val dimColor = Color.Black.copy(alpha = 0.4f)
            val brush = SolidColor(dimColor)
            zoomable.d = zj.h0_2(brush)
            if (zoomable.b == null) {
                return modifier
            }
            val drawnModifier = androidx.compose.ui.layout.b_2.a(
                androidx.compose.ui.draw.a_2.c(modifier, i0_2(zoomable, 0)),
                i0_2(zoomable, 1),
            )
            val state = zoomable.a
            return me.saket.telephoto.zoomable.a_2.a(drawnModifier, state, true, false, false, null)
        }

        /**
         * Lays out a centred column of a spacer, an image 216 dp wide whose drawable is chosen by
         * qg.b_2.a, the title, the body, a primary button and a secondary button. Fixed spacers of
         * 24, 26, 12, 22 and 6 dp separate them. Seven slots are tracked: title, body, the two
         * button texts, the two click lambdas and the local modifier, covering bits 1-21.
         */
        @JvmStatic
        public fun ShowDismissibleDialog(
            title: AnnotatedString?,
            body: String,
            primaryButtonText: String,
            secondaryButtonText: String,
            onPrimaryClick: Function0<Unit>,
            onSecondaryClick: Function0<Unit>,
            composer: Composer?,
            changed: Int,
        ) {
            val modifier = Modifier
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1473021809)
            var dirty: Int
            // A slot is compared only when the caller left it at zero; bits the caller already set
            // are kept as given. Texts use changed, an equality check, while the lambdas use
            // changedInstance, an identity check.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(body)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(primaryButtonText)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(secondaryButtonText)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onPrimaryClick)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSecondaryClick)) 131072 else 65536)
            }
            // The seventh slot (bits 19-21) holds the local modifier. It is always the same
            // Modifier companion, so its comparison reports it unchanged.
            val dirtyAll = if ((0x180000 and changed) == 0) {
                dirty or (if (composerImpl.changed(modifier)) 1048576 else 524288)
            } else {
                dirty
            }
            // 0x92493 selects bit 0, the forced-recomposition flag, plus the low bit of each of
            // the seven slots. 599186 equals 0x92492, so the body is skipped only when no forced
            // pass is requested, every slot reads unchanged and the composer allows skipping.
            if ((dirtyAll and 0x92493) == 599186 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val alignment = Alignment.CenterHorizontally
                val horizontalPadding = 20f
                // The column content goes through d_2.j with 20 as its first size argument, and
                // the same 20 is passed again to Cb.d_2.r after the last child.
                val paddedModifier = androidx.compose.foundation.layout.d_2.j(modifier, horizontalPadding, 0.0f, 2)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, alignment, composerImpl, 48)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = materializeModifier(composerImpl, paddedModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Emits the layout node by hand. A new node is created while inserting and the
                // current one is reused otherwise; measure policy, composition locals and modifier
                // are then applied in that order. The composite key hash is written only on
                // insertion or when the remembered hash differs, so an unchanged hash costs no
                // update.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                G0.r_2.Z(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                G0.r_2.Z(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                G0.r_2.Z(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
                Spacer(modifier.height(24.dp), composerImpl, 0)
                Image(
                    painterResource((if (qg.b_2.a(composerImpl)) qg.e_2.z else qg.e_2.y).s, composerImpl, 0),
                    null,
                    modifier.width(216.dp),
                    null,
                    null,
                    0.0f,
                    null,
                    composerImpl,
                    432,
                    120,
                )
                Spacer(modifier.height(26.dp), composerImpl, 0)
                val typographyLocal = qg.p_2.a
                val titleStyle = (composerImpl.consume(typographyLocal) as qg.o_2).a.d
                // Title passes its own slot bits unchanged (dirtyAll and 0xe). Its style is field
                // a.d of the value read from qg.p_2.a, while the body below uses field b.b and a
                // colour picked by qg.b_2.a.
                Text(
                    title, null, 0L, 0L, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, null, titleStyle,
                    composerImpl, dirtyAll and 0xe, 0, 130558,
                )
                Spacer(modifier.height(12.dp), composerImpl, 0)
                val bodyStyle = (composerImpl.consume(typographyLocal) as qg.o_2).b.b
                // dirtyAll shr 3 and 0xe moves the body slot from bits 4-6 to bits 1-3, because
                // body is the first argument of this Text call.
                Text(
                    body, null, (if (qg.b_2.a(composerImpl)) qg.l.t else qg.l.s).a, 0L, null, null, 0L, null,
                    TextAlign.Center, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, dirtyAll shr 3 and 0xe, 0, 65018,
                )
                Spacer(modifier.height(22.dp), composerImpl, 0)
                // For the primary button, dirtyAll shr 6 and 0xe brings primaryButtonText from
                // bits 7-9 to 1-3, and shifted and 0x70 brings onPrimaryClick from bits 13-15 to
                // 4-6. The secondary call reuses shifted to move secondaryButtonText from bits
                // 10-12 to 1-3. It shifts by 12 to move onSecondaryClick from bits 16-18 to 4-6.
                val shifted = dirtyAll shr 9
                H4.s_2.j(
                    primaryButtonText, onPrimaryClick, null, null, null, null, null, null, false, composerImpl,
                    (dirtyAll shr 6 and 0xe) or (shifted and 0x70), 508,
                )
                Spacer(modifier.height(6.dp), composerImpl, 0)
                H4.s_2.j(
                    secondaryButtonText, onSecondaryClick, null, null, null, null, null, D_2.j0(composerImpl), false,
                    composerImpl, (shifted and 0xe) or (dirtyAll shr 12 and 0x70), 380,
                )
                Cb.d_2.r(modifier, horizontalPadding, composerImpl, true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets the six arguments and the caller's original changed
                // value rather than dirtyAll; the modifier is not stored because it is always the
                // bare companion.
                scope.d = Wf.a_2(title, body, primaryButtonText, secondaryButtonText, onPrimaryClick, onSecondaryClick, changed)
            }
        }

        /**
         * Caches two click callbacks, made by Ue.f_2, that bind product to onPrimaryAction and
         * onSecondaryAction. It optionally builds extra content and forwards everything to
         * Wc.n_2.b. Bit 5 of defaults (0x20) marks enabled as omitted, in which case enabled
         * becomes true.
         */
        @JvmStatic
        public fun ProductCard(
            product: Ve.f_2,
            onPrimaryAction: Function1<*, *>,
            onSecondaryAction: Function1<*, *>,
            onExtraAction: Function1<*, *>,
            modifier: Modifier.Companion?,
            enabled: Boolean,
            composer: Composer?,
            changed: Int,
            defaults: Int,
        ) {
            var isEnabled = enabled
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1506472967)
            // The product slot is compared on every call, even when the caller already supplied
            // bits for it.
            var dirty = (if (composerImpl.changed(product)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onPrimaryAction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSecondaryAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onExtraAction)) 2048 else 1024)
            }
            // 0x6000 marks the modifier slot (bits 13-15) as static, so the modifier never
            // triggers recomposition. When enabled is defaulted, 0x36000 also marks its slot (bits
            // 16-18) static instead of comparing it.
            var dirtyAll = dirty or 0x6000
            val enabledDefault = defaults and 0x20
            if (enabledDefault != 0) {
                dirtyAll = 0x36000 or dirty
            } else if ((0x30000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.changed(isEnabled)) 131072 else 65536)
            }
            // 0x12493 covers bit 0 and the low bit of all six slots, and 74898 equals 0x12492, so
            // skipping needs every slot unchanged and no forced pass. On the skip path the
            // caller's modifier is kept for the restart lambda. On the other path the bare
            // Modifier replaces it.
            val actualModifier: Modifier.Companion?
            if ((0x12493 and dirtyAll) == 74898 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                actualModifier = modifier
            } else {
                actualModifier = Modifier
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                composerImpl.startReplaceGroup(-316524350)
                // Extra content is built only when product.k is true; otherwise null goes to
                // Wc.n_2.b.
                val extraContent = if (product.k) rememberComposableLambda(-69985630, true, ge.d_2(11, product, onExtraAction), composerImpl, 54) else null
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1633490746)
                val productBits = dirtyAll and 0xe
                // The primary callback is rebuilt when the onPrimaryAction slot reads 32
                // (changed), when the product slot reads 4 (changed), or on first composition.
                val primaryChanged = ((dirtyAll and 0x70) == 32) || (productBits == 4)
                var primaryValue = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (primaryChanged || primaryValue === empty) {
                    primaryValue = Ue.f_2(onPrimaryAction, product, 2)
                    composerImpl.updateRememberedValue(primaryValue)
                }
                val onPrimaryClick = primaryValue as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1633490746)
                // Same rule for the secondary callback, where 256 in bits 7-9 means
                // onSecondaryAction changed.
                val secondaryChanged = (productBits == 4) || ((dirtyAll and 0x380) == 256)
                var secondaryValue = composerImpl.rememberedValue()
                if (secondaryChanged || secondaryValue === empty) {
                    secondaryValue = Ue.f_2(onSecondaryAction, product, 3)
                    composerImpl.updateRememberedValue(secondaryValue)
                }
                val onSecondaryClick = secondaryValue as Function0<Unit>
                composerImpl.endReplaceGroup()
                // productBits keeps the product slot. dirtyAll shl 6 and 0x1c00000 moves enabled
                // from bits 16-18 to bits 22-24, its eighth position here. 0x30c00 marks the
                // modifier and the literal true argument as static.
                Wc.n_2.b(
                    product, onPrimaryClick, onSecondaryClick, actualModifier, false, true, false, isEnabled,
                    extraContent, composerImpl, 0x30c00 or productBits or (dirtyAll shl 6 and 0x1c00000), 80,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda stores isEnabled after defaulting, plus the original changed
                // and defaults, so a restarted pass applies the same default rule again.
                scope.d = Wc.s_2(product, onPrimaryAction, onSecondaryAction, onExtraAction, actualModifier, isEnabled, changed, defaults)
            }
        }

        /**
         * Remembers a lazy grid state and derives a helper from it through X9.b_2.M. It then hands
         * i0.f_2.a one composable lambda that captures the grid state, products, the helper and
         * all three callbacks. products is compared by identity, so a new list with equal contents
         * still counts as changed.
         */
        @JvmStatic
        public fun ProductListScreen(
            products: List<*>,
            onProductClick: Function1<*, *>,
            onFavoriteButtonClick: Function1<*, *>,
            onAddToCartClick: Function1<*, *>,
            modifier: Modifier.Companion?,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1690007139)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changedInstance(products)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onProductClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onFavoriteButtonClick)) 256 else 128)
            }
            // The fourth callback is compared only when its slot is zero, and 0x6000 then marks
            // the modifier slot static.
            val dirtyAll = (if ((changed and 0xc00) == 0) dirty or (if (composerImpl.changedInstance(onAddToCartClick)) 2048 else 1024) else dirty) or 0x6000
            // 0x2493 compared with 9362 (0x2492) requires bit 0 clear and the low bit set in all
            // five slots. 0x6000 already sets the modifier slot's low bit (bit 13), so only the
            // four real arguments decide.
            val actualModifier: Modifier.Companion?
            if ((dirtyAll and 0x2493) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                actualModifier = modifier
            } else {
                actualModifier = Modifier
                val listState = rememberLazyGridState(composerImpl)
                val listHelper = X9.b_2.M(listState, composerImpl, 0)
                i0.f_2.a(
                    null, null, false,
                    rememberComposableLambda(
                        1894964999, true,
                        Qa.d_2(listState, products, listHelper, onProductClick, onFavoriteButtonClick, onAddToCartClick),
                        composerImpl, 54
                    ),
                    composerImpl, 3072, 7,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = C8.j_2(products, onProductClick, onFavoriteButtonClick, onAddToCartClick, actualModifier, changed, 10)
            }
        }

        /**
         * Assembles an F9.c_2 from factories built from context and workContext and from a value
         * made by n3.b_2. Its error reporter combines a K9.n_2 built over Dispatchers.IO with a
         * PaymentAnalyticsRequestFactory. The analytics factory and its L helper both receive
         * context.applicationContext rather than the passed context.
         */
        @JvmStatic
        public fun createSdkComponent(
            context: Context,
            workContext: CoroutineContext,
        ): F9.c_2 {
            val contextFactory = A.f_2(context, workContext)
            val contextHelper = Bg.B_2(context)
            val workComponent = B.a_2(workContext, null, 30)
            val emptyValues = emptySet<Nothing>()
            val applicationContext = context.applicationContext
            val defaultConfig = C9.e_2.b
            Dispatchers.Default
            val dispatcher = Dispatchers.IO
            // checkNotNullFromProvides throws a NullPointerException if the dispatcher is null,
            // before anything that uses it is built.
            Preconditions.checkNotNullFromProvides(dispatcher)
            val dispatchedComponent = K9.n_2(defaultConfig, dispatcher)
            val applicationSource = PaymentAnalyticsRequestFactory(applicationContext, L(applicationContext, 7), emptyValues)
            val combinedComponent = RealErrorReporter(dispatchedComponent, applicationSource)
            val extraComponent = n3.b_2(13)
            return F9.c_2(contextFactory, contextHelper, workComponent, combinedComponent, workContext, extraComponent)
        }

        /**
         * Resolves string resources and shows Mj.l.E with the title, an optional message, two
         * fixed button labels and a colour chosen by qg.b_2.a. Bit 3 of defaults (value 8) marks
         * messageRes as omitted; in that case its slot is marked static and the message is treated
         * as null.
         */
        @JvmStatic
        public fun ConfirmDialog(
            titleRes: Int,
            onDismiss: Function0<Unit>,
            onConfirm: Function0<Unit>,
            messageRes: Int?,
            composer: Composer?,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1099579227)
            val dirtyBase = changed or (if (composerImpl.changed(titleRes)) 4 else 2) or
                (if (composerImpl.changedInstance(onDismiss)) 32 else 16) or (if (composerImpl.changedInstance(onConfirm)) 256 else 128)
            val messageDefault = defaults and 8
            val dirty: Int
            // For an omitted message the slot gets 0xc00 (static) instead of a comparison, so it
            // never triggers recomposition.
            var message: Int?
            if (messageDefault != 0) {
                dirty = dirtyBase or 0xc00
                message = messageRes
            } else {
                message = messageRes
                dirty = dirtyBase or (if (composerImpl.changed(messageRes)) 2048 else 1024)
            }
            // 0x493 compared with 1170 (0x492) skips only when all four slots are unchanged and no
            // forced pass is requested.
            if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (messageDefault != 0) {
                    message = null
                }
                val title = stringResource(titleRes, composerImpl, 0)
                composerImpl.startReplaceGroup(133689012)
                // A null message becomes an empty string, so Mj.l.E always receives text. The
                // lookup sits in a replace group because it runs only when a message exists.
                val messageText = if (message != null) stringResource(message, composerImpl, 0) else ""
                composerImpl.endReplaceGroup()
                // dirty shl 12 masked with 0x3f0000 moves onDismiss (bits 4-6) and onConfirm (bits
                // 7-9) to bits 16-21, their sixth and seventh positions in Mj.l.E. The title and
                // message slots are not forwarded, since those arguments are freshly resolved
                // strings.
                Mj.l.E(
                    title,
                    messageText,
                    stringResource(2131952040, composerImpl, 0),
                    stringResource(2131952048, composerImpl, 0),
                    (if (qg.b_2.a(composerImpl)) qg.l.t else qg.l.s).m_2.a,
                    onDismiss,
                    onConfirm,
                    composerImpl,
                    0x3f0000 and (dirty shl 12),
                    0,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda stores message, which is null after defaulting, together with
                // the original defaults.
                scope.d = Ce.d_2(titleRes, onDismiss, onConfirm, message, changed, defaults)
            }
        }

        /**
         * Wraps content in a remembered composable lambda built by me.b_2 and passes it with
         * onDismiss to D.e_2.h. 0x13 compared with 18 skips when both slots are unchanged and no
         * forced pass is requested. dirty shl 3 and 0x70 moves onDismiss from bits 1-3 to 4-6, its
         * second position in that call.
         */
        @JvmStatic
        public fun ActionSheet(
            onDismiss: Function0<Unit>,
            content: Function1<*, *>,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(127170201)
            val dirty = (if (composerImpl.changedInstance(onDismiss)) 4 else 2) or changed or (if (composerImpl.changedInstance(content)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                D.e_2.h(
                    2131953124, onDismiss, null,
                    rememberComposableLambda(1297081496, true, me.b_2(content, 0), composerImpl, 54),
                    composerImpl, (dirty shl 3 and 0x70) or 0x6000,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = me.a_2(onDismiss, content, changed, 0)
            }
        }

        /**
         * Builds two callbacks bound to navigator: one from dg.c_2 naming
         * DestinationsNavigator.navigateUp, the other from Id.h_2. Both are passed to ActionSheet
         * and cached, and they are rebuilt only when the navigator slot reads 4 or on first
         * composition. ActionSheet gets changed 0, so it compares both callbacks itself. The
         * cached instances keep their identity, so that check reports them unchanged.
         */
        @JvmStatic
        public fun NavigateUpBar(
            navigator: DestinationsNavigator,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1165566990)
            val dirty = (if (composerImpl.changed(navigator)) 4 else 2) or changed
            // (dirty and 3) == 2 means no forced pass and the navigator slot marked unchanged.
            if ((dirty and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(5004770)
                val navigatorChanged = (dirty and 0xe) == 4
                var navigateUpValue = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (navigatorChanged || navigateUpValue === empty) {
                    val navigateUp = dg.c_2(0, navigator, DestinationsNavigator::class.java, "navigateUp", "navigateUp()Z", 8, 18)
                    composerImpl.updateRememberedValue(navigateUp)
                    navigateUpValue = navigateUp
                }
                val onNavigateUp = navigateUpValue as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                var contentValue = composerImpl.rememberedValue()
                if (navigatorChanged || contentValue === empty) {
                    contentValue = Id.h_2(navigator, 21)
                    composerImpl.updateRememberedValue(contentValue)
                }
                val content = contentValue as Function1<*, *>
                composerImpl.endReplaceGroup()
                ActionSheet(onNavigateUp, content, composerImpl, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = Fe.i_2(navigator, changed, 20)
            }
        }

        /**
         * Normally resolves xe.g_2 through Koin and ignores the viewModel argument. It then
         * collects field a as lifecycle-aware state and runs Ig.a_2.i with field h and a cached
         * handler. Last, it shows D.e_2.h with a fixed title resource, a navigate-up callback and
         * a content lambda that captures navigator, view model and state.
         */
        @JvmStatic
        public fun ViewModelScreen(
            navigator: DestinationsNavigator,
            viewModel: xe.g_2?,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(363958638)
            // 0x10 sets the low bit of the viewModel slot, so that slot always reads unchanged,
            // and only navigator and bit 0 decide the skip test (0x13 compared with 18).
            val dirty = (if (composerImpl.changed(navigator)) 4 else 2) or changed or 0x10
            val screenViewModel: xe.g_2?
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                screenViewModel = viewModel
            } else {
                composerImpl.startDefaults()
                val dirtyDefaults: Int
                // Resolution is skipped only when bit 0 of changed requests a forced pass and the
                // composer still considers the stored defaults valid. The caller's viewModel is
                // then used as it is.
                val resolvedViewModel: xe.g_2?
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    // Clearing bits 4-6 drops the viewModel slot. Later checks rely on navigator's
                    // bits and an explicit identity test of the view model.
                    dirtyDefaults = dirty and 0x70.inv()
                    resolvedViewModel = viewModel
                } else {
                    // Resolves the view model from the current ViewModelStoreOwner.
                    composerImpl.startReplaceableGroup(-1614864554)
                    val owner = LocalViewModelStoreOwner.current(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = defaultExtras(owner)
                    val injectionScope = currentKoinScope(composerImpl)
                    composerImpl.startReplaceableGroup(-924953623)
                    // Resolution goes through the owner's ViewModelStore with default extras and
                    // the current Koin scope, so repeated passes with the same owner get the
                    // stored instance back.
                    val resolved = resolveViewModel(xe.g_2::class, owner.viewModelStore, extras = extras, scope = injectionScope)
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                    resolvedViewModel = resolved as xe.g_2
                    dirtyDefaults = dirty and 0x70.inv()
                }
                composerImpl.endDefaults()
                // The !! throws a NullPointerException when the forced-pass path received a null
                // viewModel.
                val uiState = collectAsStateWithLifecycle(resolvedViewModel!!.a, composerImpl)
                composerImpl.startReplaceGroup(-1633490746)
                val viewModelChanged = composerImpl.changedInstance(resolvedViewModel)
                val navigatorBits = dirtyDefaults and 0xe
                // The event handler from xe.e_2 is rebuilt when the view model instance changes by
                // identity, when the navigator slot reads 4, or on first composition.
                val effectChanged = viewModelChanged or (navigatorBits == 4)
                var eventHandlerValue = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (effectChanged || eventHandlerValue === empty) {
                    eventHandlerValue = xe.e_2(resolvedViewModel, navigator, null)
                    composerImpl.updateRememberedValue(eventHandlerValue)
                }
                val eventHandler = eventHandlerValue as Function2<*, *, *>
                composerImpl.endReplaceGroup()
                Ig.a_2.i(resolvedViewModel.h, null, eventHandler, composerImpl, 0)
                val titleRes: Int? = 2131953168
                composerImpl.startReplaceGroup(5004770)
                val navigatorChanged = navigatorBits == 4
                var navigateUpValue = composerImpl.rememberedValue()
                if (navigatorChanged || navigateUpValue === empty) {
                    // Caches a navigateUp reference built by vf.b_2 from navigator, keyed only on
                    // the navigator slot.
                    navigateUpValue = vf.b_2(0, navigator, DestinationsNavigator::class.java, "navigateUp", "navigateUp()Z", 8, 2)
                    composerImpl.updateRememberedValue(navigateUpValue)
                }
                val onNavigateUp = navigateUpValue as Function0<Unit>
                composerImpl.endReplaceGroup()
                D.e_2.h(
                    titleRes, onNavigateUp, null,
                    rememberComposableLambda(-937950291, true, Be.d_2(navigator, resolvedViewModel, uiState, 24), composerImpl, 54),
                    composerImpl, 24576,
                )
                screenViewModel = resolvedViewModel
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the instance this pass used: the caller's value on
                // the skip path, the resolved one otherwise.
                scope.d = fe.c_2(navigator, screenViewModel, changed, 25)
            }
        }

        /**
         * Emits a full-width, start-aligned column whose rows depend on state. A copy row appears
         * when state.c is true and a share row when state.e is non-null, each followed by
         * H4.s_2.h. A button padded by 20 dp that calls onActionClick always comes last. The copy
         * row passes xe.c_2.a as an extra argument only when state.d is true.
         */
        @JvmStatic
        public fun StatusPanel(
            state: ye.a_2,
            onActionClick: Function0<Unit>,
            onCopyClick: Function0<Unit>,
            onShareClick: Function0<Unit>,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1181822163)
            var dirty = (if (composerImpl.changed(state)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onActionClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onCopyClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onShareClick)) 2048 else 1024)
            }
            // 0x493 compared with 1170 skips only when all four slots are unchanged and no forced
            // pass is requested.
            if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val modifier = Modifier
                val fillModifier = modifier.fillMaxWidth()
                // Uses the same hand-written node emission as ShowDismissibleDialog; here endNode
                // closes the node after the last child.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = materializeModifier(composerImpl, fillModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                G0.r_2.Z(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                G0.r_2.Z(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                G0.r_2.Z(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
                // Each optional row sits in its own replace group, so showing or hiding one row
                // keeps the slot positions of the other content aligned across recompositions.
                composerImpl.startReplaceGroup(2096980429)
                if (state.c) {
                    // dirty shr 3 and 0x70 moves onCopyClick from bits 7-9 to 4-6, its second
                    // position in H.i_2.A.
                    H.i_2.A(
                        stringResource(2131953167, composerImpl, 0), onCopyClick, null, 0L, 2131231139, 0L,
                        stringResource(2131953166, composerImpl, 0), false, 0L, if (state.d) xe.c_2.a else null, null, false,
                        composerImpl, dirty shr 3 and 0x70, 0, 3500,
                    )
                    H4.s_2.h(null, 0L, false, composerImpl, 0, 7)
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(2097010825)
                if (state.e != null) {
                    val label = stringResource(2131953165, composerImpl, 0)
                    composerImpl.startReplaceGroup(5004770)
                    // The share callback wraps onShareClick through I_2 with selector 16. It is
                    // rebuilt only on first composition or when the onShareClick slot (bits 10-12)
                    // reads 2048, meaning changed. The share row passes 0 for its change bits, so
                    // H.i_2.A compares the cached callback itself.
                    val shareChanged = (dirty and 0x1c00) == 2048
                    var shareValue = composerImpl.rememberedValue()
                    if (shareChanged || shareValue === Composer.Empty) {
                        shareValue = I_2(onShareClick, 16)
                        composerImpl.updateRememberedValue(shareValue)
                    }
                    val onShare = shareValue as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    H.i_2.A(
                        label, onShare, null, 0L, 2131231151, 0L, stringResource(2131953164, composerImpl, 0), false, 0L,
                        null, xe.c_2.b, false, composerImpl, 0, 6, 2988,
                    )
                    H4.s_2.h(null, 0L, false, composerImpl, 0, 7)
                }
                composerImpl.endReplaceGroup()
                val paddedModifier = modifier.padding(20.dp)
                // dirty and 0x70 keeps onActionClick in bits 4-6, its second position here, and
                // 0x180 marks the padded modifier in third position static.
                H4.s_2.j(
                    stringResource(2131952042, composerImpl, 0), onActionClick, paddedModifier, null, null, null, null,
                    D_2.j0(composerImpl), false, composerImpl, (dirty and 0x70) or 0x180, 376,
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = Ef.k_2(state, onActionClick, onCopyClick, onShareClick, changed)
            }
        }

        /**
         * Caches three callbacks bound to navigator and rebuilds all of them together when the
         * navigator slot reads 4. One is built by hf.d_2 naming ResultBackNavigator.navigateBack,
         * and two by Ob.e_2 with selectors 13 and 14. They go to ToolbarWithActions with changed
         * 0, so it runs its own identity checks, and the cached instances make those checks report
         * no change.
         */
        @JvmStatic
        public fun BackNavigationBar(
            navigator: ResultBackNavigator,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-990003614)
            val dirty = (if (composerImpl.changed(navigator)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(5004770)
                val navigatorChanged = (dirty and 0xe) == 4
                var navigateBackValue = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (navigatorChanged || navigateBackValue === empty) {
                    val navigateBack = hf.d_2(0, navigator, ResultBackNavigator::class.java, "navigateBack", "navigateBack()V", 0, 19)
                    composerImpl.updateRememberedValue(navigateBack)
                    navigateBackValue = navigateBack
                }
                composerImpl.endReplaceGroup()
                val onBack = navigateBackValue as Function0<Unit>
                composerImpl.startReplaceGroup(5004770)
                var primaryValue = composerImpl.rememberedValue()
                if (navigatorChanged || primaryValue === empty) {
                    primaryValue = Ob.e_2(navigator, 13)
                    composerImpl.updateRememberedValue(primaryValue)
                }
                val onPrimaryAction = primaryValue as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                var secondaryValue = composerImpl.rememberedValue()
                if (navigatorChanged || secondaryValue === empty) {
                    secondaryValue = Ob.e_2(navigator, 14)
                    composerImpl.updateRememberedValue(secondaryValue)
                }
                val onSecondaryAction = secondaryValue as Function0<Unit>
                composerImpl.endReplaceGroup()
                ToolbarWithActions(onBack, onPrimaryAction, onSecondaryAction, composerImpl, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = Af.r_2(navigator, changed, 11)
            }
        }

        /**
         * Passes onBack to D.e_2.k and wraps both action callbacks in a remembered composable
         * lambda built by ed.d_2. 0x93 compared with 146 skips only when all three slots are
         * unchanged and no forced pass is requested. dirty and 0xe forwards onBack's slot, and
         * 0x180 marks the lambda in third position static.
         */
        @JvmStatic
        public fun ToolbarWithActions(
            onBack: Function0<Unit>,
            onPrimaryAction: Function0<Unit>,
            onSecondaryAction: Function0<Unit>,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(924404799)
            val dirty = (if (composerImpl.changedInstance(onBack)) 4 else 2) or changed or
                (if (composerImpl.changedInstance(onPrimaryAction)) 32 else 16) or (if (composerImpl.changedInstance(onSecondaryAction)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                D.e_2.k(
                    onBack, null,
                    rememberComposableLambda(1180292062, true, ed.d_2(onPrimaryAction, onSecondaryAction, 3), composerImpl, 54),
                    composerImpl, (dirty and 0xe) or 0x180, 2,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = hc.g_2(onBack, onPrimaryAction, onSecondaryAction, changed, 2)
            }
        }

        /**
         * Draws the placeholder shape and its highlight. The highlight alpha rises until 60% of
         * [progress] and falls afterwards. Returns the outline used, so it can be reused while
         * size and layout direction stay the same.
         */
        @JvmStatic
        public fun drawPlaceholder(
            drawScope: ContentDrawScope,
            shape: Shape,
            color: Long,
            highlight: v5.f_2,
            progress: Float,
            lastOutline: Outline?,
            lastLayoutDirection: LayoutDirection?,
            lastSize: androidx.compose.ui.geometry.Size?,
        ): Outline? {
            val rectangleShape = RectangleShape
            var outline: Outline? = null
            // Rectangles need no outline. The fill and highlight go to b1.e_2.G and b1.e_2.C0 and
            // null is returned, so the caller has no outline to pass back on the next call.
            if (shape === rectangleShape) {
                b1.e_2.G(drawScope, color, 0L, 0L, 0.0f, 0, 126)
                // Highlight alpha: progress 0.3 gives lerp(0, 1, 0.5) = 0.5, progress 0.6 gives
                // 1.0, and progress 0.8 gives lerp(1, 0, 0.2 / 0.4) = 0.5, so the alpha rises and
                // falls linearly around the peak at 0.6.
                b1.e_2.C0(
                    drawScope,
                    highlight.a(progress, (drawScope as app.layout4.I_2).e()),
                    0L,
                    0L,
                    if (progress <= 0.6f) lerp(0.0f, 1.0f, progress / 0.6f) else lerp(1.0f, 0.0f, (progress - 0.6f) / 0.39999998f),
                    null,
                    0,
                    118,
                )
                return null
            }
            val layoutScope = drawScope as app.layout4.I_2
            val size = layoutScope.e()
            // The previous outline is reused only when a previous size exists, the current size
            // equals lastSize.a and the layout direction matches. Any mismatch, or no previous
            // size, leads to createOutline for the current size and direction.
            if (lastSize != null && size == lastSize.a && layoutScope.layoutDirection == lastLayoutDirection) {
                outline = lastOutline
            }
            if (outline == null) {
                outline = shape.createOutline_Pq9zytI(layoutScope.e(), layoutScope.layoutDirection, layoutScope)
            }
            a0_2.p(layoutScope, outline, color)
            a0_2.o(
                layoutScope,
                outline,
                highlight.a(progress, layoutScope.e()),
                if (progress <= 0.6f) lerp(0.0f, 1.0f, progress / 0.6f) else lerp(1.0f, 0.0f, (progress - 0.6f) / 0.39999998f),
            )
            return outline
        }

        /**
         * Returns the same builder it was given, so calls can be chained. A supplementary code
         * point such as 0x1F600 adds two chars, a surrogate pair. An invalid code point makes
         * StringBuilder.appendCodePoint throw IllegalArgumentException.
         */
        @JvmStatic
        public fun appendCodePoint(codePoint: Int, builder: StringBuilder): StringBuilder {
            return builder.appendCodePoint(codePoint)
        }

        /**
         * Folds the list right to left with combineGroups, starting from a group with no
         * operations and no children. Groups [A, B, C] become combineGroups(A, combineGroups(B,
         * combineGroups(C, empty))), so on every path each group's operations precede those of
         * later groups. mergeGroups then runs once with no inherited operations. An empty list
         * yields q_2([], [q_2([], [])]), because mergeGroups gives a childless group one leaf
         * child.
         */
        @JvmStatic
        public fun normalizeGroups(groups: List<q_2>): q_2 {
            val emptyList = emptyList<Nothing>()
            var mergedGroups = q_2(emptyList, emptyList)
            if (!groups.isEmpty()) {
                // Folds the groups from the last one to the first.
                val listIterator = groups.listIterator(groups.size)
                while (listIterator.hasPrevious()) {
                    mergedGroups = combineGroups(listIterator.previous(), mergedGroups)
                }
            }
            return mergeGroups(mergedGroups, emptyList)
        }

        /**
         * Attaches tail below every leaf of group. A leaf takes tail's operations after its own
         * and adopts tail's children, while an inner group keeps its operations and recurses into
         * each child. Example: ops [p] with leaf children [x] and [y], and tail ops [t] with no
         * children, give ops [p] with children [x, t] and [y, t]. tail is copied once per leaf.
         */
        @JvmStatic
        public fun combineGroups(group: q_2, tail: q_2): q_2 {
            val noChildren = group.b.isEmpty()
            val operations = group.a
            if (noChildren) {
                return q_2(operations.plus(tail.a), tail.b)
            }
            val children = group.b as Iterable<q_2>
            val combined = ArrayList<q_2>(children.collectionSizeOrDefault(10))
            for (child in children) {
                combined.add(combineGroups(child, tail))
            }
            return q_2(operations, combined)
        }

        /**
         * Joins adjacent [g_2] operations, moves [x_2] operations down to the leaves and pushes
         * trailing [g_2] operations into the following branches where those start with one.
         */
        @JvmStatic
        public fun mergeGroups(group: q_2, inherited: List<*>): q_2 {
            // modifications starts as a copy of inherited. x_2 entries collected here therefore
            // reach this group's children without entering the caller's list or sibling subtrees.
            val operations = ArrayList<Any?>()
            val modifications: MutableList<Any?> = inherited.toMutableList()
            // Holds the run of g_2 lists not yet written; null means no run is open.
            var pendingNumbers: MutableList<Any?>? = null
            for (operation in group.a as List<o_2>) {
                // Consecutive g_2 entries join one run. x_2 entries continue without closing the
                // run, so g_2([1]), x_2, g_2([2]) still yield a single g_2([1, 2]).
                if (operation is g_2) {
                    if (pendingNumbers != null) {
                        pendingNumbers.addAll(operation.a)
                        continue
                    }
                    pendingNumbers = operation.a.toMutableList()
                    continue
                }
                if (operation is x_2) {
                    modifications.add(operation)
                    continue
                }
                // Any other operation first writes the open run, which keeps the run before that
                // operation in order.
                if (pendingNumbers != null) {
                    operations.add(g_2(pendingNumbers))
                    pendingNumbers = null
                }
                operations.add(operation)
            }
            val mergedChildren = ArrayList<q_2>()
            for (child in group.b as Iterable<q_2>) {
                val merged = mergeGroups(child, modifications)
                val flattened: List<q_2>
                // A child with no operations of its own is replaced by its children, lifting them
                // one level. A child with neither operations nor children stays as itself.
                if (merged.a.isEmpty()) {
                    var grandChildren = merged.b as Collection<q_2>
                    if (grandChildren.isEmpty()) {
                        grandChildren = listOf(merged)
                    }
                    flattened = grandChildren as List<q_2>
                } else {
                    flattened = listOf(merged)
                }
                mergedChildren.addAll(flattened)
            }
            // A group without children gets one leaf that carries the collected x_2 entries, which
            // is how those entries end up at the leaves.
            val children: List<q_2> = if (mergedChildren.isEmpty()) listOf(q_2(modifications, emptyList())) else mergedChildren
            if (pendingNumbers == null) {
                return q_2(operations, children)
            }
            // When a run is still open and any child starts with g_2, the run is pushed into every
            // child instead of being written here. A child starting with g_2 gets one merged g_2
            // with the pending numbers first. A child without operations gets g_2(pending) alone,
            // and any other child gets g_2(pending) prepended. Example: pending [2] with children
            // starting g_2([3]) and s gives children starting g_2([2, 3]) and g_2([2]), s.
            for (candidate in children) {
                val first = candidate.a.firstOrNull()
                if (first is g_2) {
                    val prefixedChildren = ArrayList<q_2>(children.collectionSizeOrDefault(10))
                    for (option in children) {
                        val head = option.a.firstOrNull()
                        val optionOperations = option.a
                        val optionChildren = option.b
                        prefixedChildren.add(
                            if (head is g_2) {
                                q_2(
                                    listOf(g_2(pendingNumbers.plus(head.a))).plus(optionOperations.drop(1)),
                                    optionChildren,
                                )
                            } else if (head == null) {
                                q_2(listOf(g_2(pendingNumbers)), optionChildren)
                            } else {
                                q_2(listOf(g_2(pendingNumbers)).plus(optionOperations), optionChildren)
                            },
                        )
                    }
                    return q_2(operations, prefixedChildren)
                }
            }
            // No child starts with g_2, so the open run becomes this group's last operation.
            operations.add(g_2(pendingNumbers))
            return q_2(operations, children)
        }

        /**
         * Copies exactly the first five values of source into destination starting at offset.
         * source needs at least five elements and destination at least offset + 5. Otherwise an
         * ArrayIndexOutOfBoundsException is thrown after the earlier writes have already happened.
         */
        @JvmStatic
        public fun copyLongs(offset: Int, source: LongArray, destination: LongArray) {
            destination[offset] = source[0]
            destination[offset + 1] = source[1]
            destination[offset + 2] = source[2]
            destination[offset + 3] = source[3]
            destination[offset + 4] = source[4]
        }

        @JvmStatic
        public fun combineStateCallbacks(callbacks: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
            // An empty list gives a new CameraDeviceStateCallbacks.NoOpDeviceStateCallback, a single callback is returned itself, and two or more
            // are wrapped together in one CameraDeviceStateCallbacks.ComboDeviceStateCallback.
            if (callbacks.isEmpty()) {
                return CameraDeviceStateCallbacks.NoOpDeviceStateCallback()
            }
            if (callbacks.size == 1) {
                return callbacks[0]
            }
            return CameraDeviceStateCallbacks.ComboDeviceStateCallback(callbacks)
        }

        @JvmStatic
        public fun unwrapHandle(descriptor: SerialDescriptor): Ch.d_2? {
            // This unwraps e0_2 layers recursively until a ContextDescriptor is reached. Any other descriptor
            // gives null.
            if (descriptor is ContextDescriptor) {
                return descriptor.b
            }
            if (descriptor is SerialDescriptorForNullable) {
                return unwrapHandle(descriptor.a)
            }
            return null
        }

        /**
         * Each element is compared after toInt(), which truncates fractions and keeps only the low
         * 32 bits of a Long. So 3.9 and 4294967299L both match 3. A null or empty list returns
         * false.
         */
        @JvmStatic
        public fun containsInt(value: Int, values: List<Number>?): Boolean {
            if (values != null) {
                for (number in values) {
                    if (number.toInt() == value) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Replaces each "%s" in [template] with the next argument; arguments left over are
         * appended in square brackets. Arguments whose toString() throws are replaced by a
         * description of the failure.
         */
        @JvmStatic
        public fun lenientFormat(template: String, vararg args: Any?): String {
            // Every argument is first replaced in the array by its string form. null becomes the
            // text "null". A failing toString becomes a marker like <ClassName@hash threw
            // ExceptionClass> after a warning is logged under the logger name shown.
            val values = args as Array<Any?>
            var argIndex = 0
            for (i in values.indices) {
                val arg = values[i]
                val text: Any
                if (arg == null) {
                    text = "null"
                } else {
                    text = try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectName = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for " + objectName, e)
                        StringBuilder("<").append(objectName).append(" threw ")
                            .append(e.javaClass.name).append(">").toString()
                    }
                }
                values[i] = text
            }
            val length = template.length
            // Reserves 16 chars per argument beyond the template length. For example, 3 arguments
            // and a 10-char template give 58, and the builder grows if that is too small.
            val capacity = values.size * 16 + length
            val builder = StringBuilder(capacity)
            var templateStart = 0
            // Substitution stops when the arguments run out or no further "%s" is found; the rest
            // of the template is copied unchanged, so unused markers stay literal. Template "a %s
            // b %s c %s" with args 1 and 2 gives "a 1 b 2 c %s". Template "a %s b %s" with args 1,
            // 2, 3 and 4 gives "a 1 b 2 [3, 4]".
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (i in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[i])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Both helpers delegate directly to Bundle.putSize and Bundle.putSizeF. A null value is
         * stored as given, and an existing entry under the same key is replaced.
         */
        @JvmStatic
        public fun putSize(bundle: Bundle, key: String?, value: Size?) {
            bundle.putSize(key, value)
        }

        @JvmStatic
        public fun putSizeF(bundle: Bundle, key: String?, value: SizeF?) {
            bundle.putSizeF(key, value)
        }
    }
}
