/*
 * Holds static helpers that share no common purpose. They cover unsigned 192-bit arithmetic on six
 * little-endian 32-bit words (or three 64-bit words), a lookup that picks a serializer for a
 * java.lang.reflect.Type, a parser that checks a 3-D Secure CRes JSON object and builds a
 * ChallengeResponse from it, and several Jetpack Compose screens written directly against
 * ComposerImpl. The arithmetic routines keep no state: callers own every array and pass in the
 * output array. Each composable opens a restart group and builds a changed-flag bitmask from its
 * arguments. It skips its body when every flag reads unchanged, then registers an update block
 * that calls the function again with the same arguments. The companion's two nullable icon fields
 * are the only mutable static fields, and getSearchIcon fills one of them on first use.
 */
@file:Suppress("UNCHECKED_CAST")

package app.threeds

import actions.NavigatorAction
import adapters.ListKeyAdapter
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.util.Base64
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.dp
import androidx.datastore.core.FileStorage
import app.outline.ComposerSequences
import animation.AnimationSpecs
import animation.Animations
import buttons.ButtonState
import builtins.BuiltinSerializers
import builtins.ObjectArraySerializer
import builtins.PairLikeSerializer
import builtins.PlatformSerializers
import callbacks.NavigatorCallback
import callbacks.SelectorRestart
import canvas.CanvasSize
import cardcontent.CardContent
import cards.CardItem
import challenge.ChallengeErrorCode
import challenge.ChallengeImage
import challenge.ChallengeResponse
import challenge.ChallengeSelectOption
import checkout.CheckoutSummaryData
import collections.MapSerializers
import color.Colors
import color.SolidFill
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseParseException
import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.PickupPointId
import com.evvolio.android.data.model.format
import common.CommonUi
import compose.ComposeUtils
import content.ActionsContent
import decoders.ImageDecoder
import app.meta.Scopes
import dispatch.AmountContent
import app.dispatch.ComposeDispatcher
import dispatch.NavigatorRestart
import effects.ScrollToTopEffect
import encoding.BytePacking
import entries.PickupListContent
import errors.ParseErrors
import factories.LoaderFactory
import flows.CanvasSizeFlow
import geometry.Offsets
import geometry.RectF
import geometry.SizeValue
import gestures.Axis
import graphics.IconPathBuilder
import helpers.LayoutHelpers
import imageloading.SizeProvider
import imageloading.SourceResolver
import images.ComposeImages
import input.KeyEvents
import inspection.InspectionLocals
import interaction.InteractionTracker
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.math.BigInteger
import java.util.UUID
import kotlin.jvm.internal.B_2
import keys.IndexedKey
import tag.TagColor as LabelColor
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.Boxes
import layout.ColumnPolicies
import layout.ColumnScopeImpl
import layout.Insets
import lazylist.ListScope
import lazylist.ListScopeImpl
import lazylist.ListStates
import lazylist.ScopeCallback
import listing.ListScreenContent
import listing.ListViewModel
import listing.PickupItemContent
import lists.CardRestart
import lists.Lists
import lists.PickupListRestart
import lookup.SerializerLookup
import cart.CartItemKeyMapper
import material.StateSetter
import material.Surfaces
import material.Texts
import measure.Bounds
import measure.ContentScaling
import measure.Coordinates
import measure.ScaleModes
import modules.SerializerModule
import navigation.Navigator
import node.NodeSetters
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import owners.ViewModelOwners
import packing.FloatPacking
import pagecontent.PagerPageContent
import pager.PagerPosition
import pagerrestart.PagerRestart
import pagers.Pagers
import paddings.PaddingMath
import painting.ImagePainter
import pickup.PickupSectionData
import platform.PlatformUtils
import points.SelectedPickupPoint
import providers.ProviderListContent
import reflect.FunctionRef
import reflect.KClass2
import references.NavigateBackRef
import resources.Resources
import restartlambdas.ListScreenRestart
import restarts.ActionsRestart
import routes.RouteRestart
import runtime.ComposeToken
import runtime.ComposerConstants
import runtime.MutableValueState
import runtime.RememberListener
import runtime.RuntimeFunctions
import runtime.ValueState
import scaffold.Scaffolds
import scrolling.Scrolling
import search.SearchFieldContent
import selection.SelectionColors
import selection.SelectionLocals
import semantics.Semantics
import serialization.InterfaceSerializer
import serialization.Serializer
import sizes.CompactSize
import spacing.Spacing
import storage.StorageOwner
import store.ContextHolder
import store.ContextStore
import subsampling.DecoderLoader
import subsampling.Decoders
import subsampling.SubSamplingState
import subsampling.TransformationProvider
import subsampling.ZoomStateObserver
import subsamplingui.SubSamplingImages
import summary.SummaryRows
import text.TextStyle2
import theme.AppTheme
import theme.EmptyStateImages
import app.theme4.ThemeLocals
import coil.ImageLoader
import coil.decode.ImageSource
import com.stripe.android.stripe3ds2.transaction.SdkTransactionId
import com.stripe.android.stripe3ds2.transaction.TransactionStatus
import com.stripe.android.stripe3ds2.transactions.MessageExtension
import com.stripe.android.stripe3ds2.transactions.UiType
import kotlinx.serialization.internal.CollectionSerializer
import kotlinx.serialization.internal.TripleSerializer
import theme.ThemeMode
import app.theme4.EvvolioColors as ThemePalettes
import time.Durations
import titles.SectionTitle
import ui.AlignmentDefaults
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import ui.UiAlignment
import ui.UiModifier
import vector.VectorBuilder
import vector.VectorImage
import widgets.Widgets
import zoomable.ContentLocation
import zoomable.EmptyContentLayout
import zoomable.FalseInitializer
import zoomable.GenericImage
import zoomable.ImageLoadState
import zoomable.NoContentLayout
import zoomable.Placeholders
import zoomable.SemanticsBlocks
import zoomable.SizeListener
import zoomable.SubSampledImage
import zoomable.ZoomClickHandler
import zoomable.ZoomSettings
import zoomable.ZoomSpec
import zoomable.ZoomableImageState
import zoomeffects.ZoomEffect
import zoomhelpers.KeyForwardTarget
import zoomhelpers.KeyForwarder
import zoomhelpers.PlaceholderSize
import zoomhelpers.ScaledPainter
import zoomrestart.ZoomableImageRestart
import zoomstate.ZoomStates

abstract class AppHelpers {
    companion object {
        /**
         * Cache written by getSearchIcon; null until the first call builds the icon, then the same
         * instance is handed out.
         */
        @JvmField
        var searchIcon: VectorImage? = null

        @JvmField
        var cachedIcon: VectorImage? = null

        /**
         * Word 0 holds the least significant 32 bits, so this is 1 exactly when the whole
         * multi-word number is odd; words must have at least one element.
         */
        @JvmStatic
        fun lowestBit(words: IntArray): Int = words[0] and 1

        @JvmStatic
        fun getMarginStart(params: ViewGroup.MarginLayoutParams): Int = params.marginStart

        /**
         * Builds the magnifier icon once from explicit path commands and caches it in searchIcon,
         * so later calls return the same VectorImage.
         */
        @JvmStatic
        fun getSearchIcon(): VectorImage {
            // A non-null cache short-circuits the whole path construction below.
            val cached = searchIcon
            if (cached != null) {
                return cached
            }
            // The icon uses a 24 by 24 size and viewport; the remaining builder arguments are
            // passed through as given.
            val builder = VectorBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Colors.BLACK)
            val path = IconPathBuilder(1)
            // The first subpath traces the ring around the centre (9.5, 9.5) with radius 6.5
            // (points (16, 9.5), (9.5, 3), (3, 9.5), (9.5, 16)). It then runs the handle from
            // about (15.5, 14) diagonally out to (20.49, 19) and back.
            path.moveTo(15.5f, 14.0f)
            path.horizontalLineRelative(-0.79f)
            path.lineRelative(-0.28f, -0.27f)
            path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
            path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
            path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
            path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
            path.curveRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
            path.lineRelative(0.27f, 0.28f)
            path.verticalLineRelative(0.79f)
            path.lineRelative(5.0f, 4.99f)
            path.lineTo(20.49f, 19.0f)
            path.lineRelative(-4.99f, -5.0f)
            path.close()
            // The second subpath traces the inner circle of radius 4.5 about the same centre,
            // through (5, 9.5), (9.5, 5) and (14, 9.5), forming the inner edge of the ring.
            path.moveTo(9.5f, 14.0f)
            path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
            path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
            path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
            path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
            path.close()
            // Both subpaths go into one path node list with the solid black fill before build
            // turns the builder into the VectorImage.
            VectorBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            // Stored before returning, so only the first call pays for the construction.
            searchIcon = icon
            return icon
        }

        /** Parses a UUID field from a JSON object. */
        @JvmStatic
        @Throws(ChallengeResponseParseException::class)
        fun parseUuid(json: JSONObject, key: String): UUID {
            // org.json's optString returns an empty string, not null, for an absent key. An absent
            // key therefore hits the blank check and is reported through missingField with that
            // key.
            val value = json.optString(key)
            if (value == null || value.isBlank()) {
                throw ParseErrors.missingField(key)
            }
            // Any exception from UUID.fromString is replaced by invalidField for the same key, so
            // callers see a ChallengeResponseParseException rather than an
            // IllegalArgumentException. A value like "abc" fails here, while a blank value was
            // already rejected as missing above.
            return runCatching { UUID.fromString(value) }.getOrElse {
                throw ParseErrors.invalidField(key)
            }
        }

        /** Returns true if the value of the key is "Y". */
        @JvmStatic
        fun parseYesNoFlag(json: JSONObject, key: String, required: Boolean): Boolean {
            // The value is obtained three ways. A required key that is absent throws at once. A
            // present key is read as a string, required or not. An optional absent key leaves
            // null, which passes the check below and ends as false.
            val value: String?
            if (required) {
                if (!json.has(key)) {
                    throw ParseErrors.missingField(key)
                }
                value = json.getString(key)
            } else if (json.has(key)) {
                value = json.getString(key)
            } else {
                value = null
            }
            // A present value must be one of ChallengeResponse.YES_NO_VALUES. When it is not, a
            // blank value for a required key is reported as missing and every other case as
            // invalid. So "" with required true gives missingField, while "X" gives invalidField
            // either way.
            if (value != null && !ChallengeResponse.YES_NO_VALUES.contains(value)) {
                val error: ChallengeResponseParseException
                if (required && value.isBlank()) {
                    error = ParseErrors.missingField(key)
                } else {
                    error = ParseErrors.invalidField(key)
                }
                throw error
            }
            // Only the exact string "Y" yields true; null and every other accepted value yield
            // false.
            return "Y" == value
        }

        /** Unsigned comparison of two 192-bit numbers stored as six little-endian words. */
        @JvmStatic
        fun isGreaterOrEqual(x: IntArray, y: IntArray): Boolean {
            // The scan runs from word 5 (most significant) down to word 0; the first word that
            // differs decides, and equal numbers fall through to true.
            for (i in 5 downTo 0) {
                // Flipping the sign bit maps unsigned order onto Int's signed order. 0x80000000
                // against 1 becomes 0 against Int.MIN_VALUE + 1, so the larger unsigned word still
                // compares larger.
                val xi = x[i] xor Int.MIN_VALUE
                val yi = Int.MIN_VALUE xor y[i]
                if (xi < yi) {
                    return false
                }
                if (xi > yi) {
                    break
                }
            }
            return true
        }

        @JvmStatic
        fun isActiveNetworkMetered(manager: ConnectivityManager): Boolean = manager.isActiveNetworkMetered

        /**
         * True only for the value one: word 0 must be exactly 1 and words 1 to 5 must all be zero.
         * Arrays shorter than six words throw on indexing.
         */
        @JvmStatic
        fun isOne(words: IntArray): Boolean {
            if (words[0] != 1) {
                return false
            }
            for (i in 1 until 6) {
                if (words[i] != 0) {
                    return false
                }
            }
            return true
        }

        /**
         * Same test as isOne for the three-word 64-bit layout: words[0] must be 1L and words 1 and
         * 2 zero.
         */
        @JvmStatic
        fun isOne64(words: LongArray): Boolean {
            if (words[0] != 1L) {
                return false
            }
            for (i in 1 until 3) {
                if (words[i] != 0L) {
                    return false
                }
            }
            return true
        }

        /**
         * All six words must be zero; any set bit anywhere returns false at the first non-zero
         * word.
         */
        @JvmStatic
        fun isZero(words: IntArray): Boolean {
            for (i in 0 until 6) {
                if (words[i] != 0) {
                    return false
                }
            }
            return true
        }

        /**
         * Zero test for the three 64-bit words; it needs at least three elements.
         */
        @JvmStatic
        fun isZero64(words: LongArray): Boolean {
            for (i in 0 until 3) {
                if (words[i] != 0L) {
                    return false
                }
            }
            return true
        }

        /** Adds a title item followed by one item per entry of [items]. */
        @JvmStatic
        fun addTitledSection(
            scope: ListScope,
            index: Int,
            items: List<*>,
            sectionData: PickupSectionData,
            onClick: Function1<*, *>,
            titleFlag: Boolean,
            itemFlag: Boolean,
            selectionFlag: Boolean,
        ) {
            // The title key carries the section index, so sections in one list get distinct title
            // keys; index 2 gives "title_2", and every title shares the content type "title".
            val key = "title_$index"
            val title = SectionTitle(titleFlag, index)
            val titleContent = ComposableLambda(-260820038, title, true)
            val scopeImpl = scope as ListScopeImpl
            // The title goes in before the entries, so it sits directly above them in the lazy
            // list.
            scopeImpl.item(key, "title", titleContent)
            val keyFactory = IndexedKey(26)
            val size = items.size
            // The key adapter and the content-type mapper are both built over the same items list,
            // so each position's key and content type come from the element at that position.
            val keyAdapter = ListKeyAdapter(26, keyFactory, items)
            val contentType = CartItemKeyMapper(items, 8)
            val itemContent = PickupItemContent(items, onClick, sectionData, selectionFlag, items, itemFlag)
            // Adds items.size entries in one call; each entry's content is drawn by
            // PickupItemContent with the click callback, the section data and the two flags.
            scopeImpl.items(size, keyAdapter, contentType, ComposableLambda(-1091073711, itemContent, true))
        }

        /** Multiplies two 192-bit numbers into a 384-bit result. */
        @JvmStatic
        fun multiply(x: IntArray, y: IntArray, zz: IntArray) {
            // Each y word is widened once to an unsigned Long and reused by every row, so negative
            // Ints count as values up to 2^32 - 1.
            val y0 = y[0].toLong() and 0xffffffffL
            val y1 = y[1].toLong() and 0xffffffffL
            val y2 = y[2].toLong() and 0xffffffffL
            val y3 = y[3].toLong() and 0xffffffffL
            val y4 = y[4].toLong() and 0xffffffffL
            val y5 = y[5].toLong() and 0xffffffffL
            val x0 = x[0].toLong() and 0xffffffffL
            // The first row, x0 times each y word, writes zz[0] to zz[6] outright, so zz need not
            // be cleared first and must hold at least 12 words. Example: x0 = y0 = 0xFFFFFFFF
            // gives c0 = 0xFFFFFFFE00000001, so zz[0] = 1 and 0xFFFFFFFE carries into c1.
            val c0 = x0 * y0
            zz[0] = c0.toInt()
            val c1 = x0 * y1 + (c0 ushr 32)
            zz[1] = c1.toInt()
            val c2 = x0 * y2 + (c1 ushr 32)
            zz[2] = c2.toInt()
            val c3 = x0 * y3 + (c2 ushr 32)
            zz[3] = c3.toInt()
            val c4 = x0 * y4 + (c3 ushr 32)
            zz[4] = c4.toInt()
            val c5 = x0 * y5 + (c4 ushr 32)
            zz[5] = c5.toInt()
            // The last carry of the first row starts zz[6]; later rows add into it.
            zz[6] = (c5 ushr 32).toInt()
            // Rows 1 to 5 add xi times y into zz starting at word i. Row i's top word zz[i + 6]
            // has not been touched by earlier rows, which reach only zz[i + 5], so it is written
            // rather than added.
            for (i in 1 until 6) {
                val xi = x[i].toLong() and 0xffffffffL
                val d0 = xi * y0 + (zz[i].toLong() and 0xffffffffL)
                zz[i] = d0.toInt()
                // Each step sums xi*yj, an existing zz word and the carry. Its maximum, (2^32-1)^2
                // + 2(2^32-1), equals 2^64 - 1, so it fits in 64 unsigned bits, and ushr 32
                // extracts the carry without losing a bit.
                val d1 = xi * y1 + (zz[i + 1].toLong() and 0xffffffffL) + (d0 ushr 32)
                zz[i + 1] = d1.toInt()
                val d2 = xi * y2 + (zz[i + 2].toLong() and 0xffffffffL) + (d1 ushr 32)
                zz[i + 2] = d2.toInt()
                val d3 = xi * y3 + (zz[i + 3].toLong() and 0xffffffffL) + (d2 ushr 32)
                zz[i + 3] = d3.toInt()
                val d4 = xi * y4 + (zz[i + 4].toLong() and 0xffffffffL) + (d3 ushr 32)
                zz[i + 4] = d4.toInt()
                val d5 = xi * y5 + (zz[i + 5].toLong() and 0xffffffffL) + (d4 ushr 32)
                zz[i + 5] = d5.toInt()
                zz[i + 6] = (d5 ushr 32).toInt()
            }
        }

        /** Adds the product of two 192-bit numbers to [zz] and returns the final carry. */
        @JvmStatic
        fun multiplyAddTo(x: IntArray, y: IntArray, zz: IntArray): Int {
            val y0 = y[0].toLong() and 0xffffffffL
            val y1 = y[1].toLong() and 0xffffffffL
            val y2 = y[2].toLong() and 0xffffffffL
            val y3 = y[3].toLong() and 0xffffffffL
            val y4 = y[4].toLong() and 0xffffffffL
            val y5 = y[5].toLong() and 0xffffffffL
            // carry holds the bit that overflowed out of zz[i + 6] in the previous row; it is
            // added one word higher in the next row.
            var carry = 0L
            for (i in 0 until 6) {
                val xi = x[i].toLong() and 0xffffffffL
                // Unlike multiply, every row, including row 0, adds into the words already in zz,
                // so zz must hold the accumulator on entry.
                val d0 = (zz[i].toLong() and 0xffffffffL) + xi * y0
                zz[i] = d0.toInt()
                val d1 = xi * y1 + (zz[i + 1].toLong() and 0xffffffffL) + (d0 ushr 32)
                zz[i + 1] = d1.toInt()
                val d2 = xi * y2 + (zz[i + 2].toLong() and 0xffffffffL) + (d1 ushr 32)
                zz[i + 2] = d2.toInt()
                val d3 = xi * y3 + (zz[i + 3].toLong() and 0xffffffffL) + (d2 ushr 32)
                zz[i + 3] = d3.toInt()
                val d4 = xi * y4 + (zz[i + 4].toLong() and 0xffffffffL) + (d3 ushr 32)
                zz[i + 4] = d4.toInt()
                val d5 = xi * y5 + (zz[i + 5].toLong() and 0xffffffffL) + (d4 ushr 32)
                zz[i + 5] = d5.toInt()
                // The top word of each row is accumulated as well. Its sum is at most (2^32-1) +
                // (2^32-1) + 1, so carry stays 0 or 1.
                val d6 = (d5 ushr 32) + (zz[i + 6].toLong() and 0xffffffffL) + carry
                zz[i + 6] = d6.toInt()
                carry = d6 ushr 32
            }
            // Returns the bit that overflowed past zz[11]; zz itself keeps only the low 384 bits
            // of zz + x*y.
            return carry.toInt()
        }

        @JvmStatic
        fun fileStorage(owner: StorageOwner, fileName: String, mode: Int): FileStorage {
            return FileStorage(owner, fileName, mode)
        }

        @JvmStatic
        fun <K, V> linkedMapWithCapacity(expectedSize: Int): LinkedHashMap<K, V> {
            // Sizes the table so expectedSize entries fit under the default 0.75 load factor
            // without growing. 10 gives (int)(10/0.75 + 1) = 14, while 2 gives 3. Any size of 2^30
            // or more is clamped to Int.MAX_VALUE. A size below -1 produces a negative capacity,
            // which LinkedHashMap rejects.
            return LinkedHashMap(
                if (expectedSize < 3) {
                    expectedSize + 1
                } else if (expectedSize < 1073741824) {
                    (expectedSize / 0.75f + 1.0f).toInt()
                } else {
                    Int.MAX_VALUE
                },
            )
        }

        @JvmStatic
        fun defaultFileStorage(owner: StorageOwner): FileStorage {
            return FileStorage(owner)
        }

        @JvmStatic
        fun rawClassOf(type: Type): Class<*> {
            // Reduces a reflective type to its erased Class. List<String> gives List, and ?
            // extends Number gives Number through its first upper bound.
            if (type is Class<*>) {
                return type
            }
            if (type is ParameterizedType) {
                return rawClassOf(type.rawType)
            }
            if (type is WildcardType) {
                return rawClassOf(type.upperBounds.first())
            }
            // Any type other than the four handled kinds, such as a TypeVariable, is rejected. The
            // message carries both the type and its runtime class.
            if (type !is GenericArrayType) {
                val builder = StringBuilder(
                    "type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument ",
                ).append(type).append(" has type ")
                val message = LayoutHelpers.appendTypeName(B_2.a, type.javaClass, builder)
                throw IllegalArgumentException(message)
            }
            // A generic array reduces to the raw class of its element type, not an array class:
            // List<String>[] gives List.
            return rawClassOf(type.genericComponentType)
        }

        @JvmStatic
        fun serializerForClass(
            module: SerializerModule,
            rawClass: Class<*>,
            argumentSerializers: List<Serializer<*>>,
        ): Serializer<*>? {
            // The argument serializers are spread into the varargs of
            // PlatformSerializers.construct, which gets the first chance to build a serializer for
            // the class.
            val arguments = argumentSerializers.toTypedArray()
            val compiled = PlatformSerializers.construct(rawClass, *arguments)
            if (compiled != null) {
                return compiled
            }
            // If that yields nothing, the class is converted to its Kotlin class and looked up in
            // the builtin serializer map.
            val kClass = PlatformUtils.kotlinClassOf(rawClass)
            val builtins = BuiltinSerializers.map
            val builtin = builtins.get(kClass) as Serializer<*>?
            if (builtin == null) {
                // With no builtin, an interface still gets an InterfaceSerializer over its Kotlin
                // class; any other unknown class returns null for the caller to handle.
                if (rawClass.isInterface) {
                    return InterfaceSerializer(PlatformUtils.kotlinClassOf(rawClass))
                }
                return null
            }
            return builtin
        }

        @JvmStatic
        fun serializerForType(module: SerializerModule, type: Type, failOnMissing: Boolean): Serializer<*>? {
            // Handles generic arrays such as List<String>[] or T[]. A wildcard element type is
            // narrowed to its first upper bound before the element serializer is resolved.
            if (type is GenericArrayType) {
                var componentType = type.genericComponentType
                if (componentType is WildcardType) {
                    componentType = componentType.upperBounds.first()
                }
                val elementSerializer: Serializer<*>
                // With failOnMissing set, the element serializer comes from
                // SerializerLookup.serializerFor. Otherwise the recursive lookup may return null,
                // and that null is returned at once instead of an array serializer.
                if (failOnMissing) {
                    elementSerializer = SerializerLookup.serializerFor(module, componentType)
                } else {
                    elementSerializer = serializerForType(module, componentType, false) ?: return null
                }
                val kClass: KClass2
                // ObjectArraySerializer needs the element's Kotlin class: a parameterised element
                // contributes its raw class. An element that is neither parameterised nor a
                // KClass2 throws IllegalStateException naming its runtime class.
                if (componentType is ParameterizedType) {
                    kClass = PlatformUtils.kotlinClassOf(componentType.rawType as Class<*>)
                } else {
                    if (componentType !is KClass2) {
                        val builder = StringBuilder("unsupported type in GenericArray: ")
                        val message = LayoutHelpers.appendTypeName(B_2.a, componentType.javaClass, builder)
                        throw IllegalStateException(message)
                    }
                    kClass = componentType
                }
                return ObjectArraySerializer(kClass, elementSerializer)
            }
            // For a plain Class, arrays of reference types get an ObjectArraySerializer over the
            // component type. Primitive arrays and non-array classes go to serializerForClass with
            // no type arguments.
            if (type is Class<*>) {
                if (type.isArray && !type.componentType.isPrimitive) {
                    val componentType = type.componentType
                    val elementSerializer: Serializer<*>
                    if (failOnMissing) {
                        elementSerializer = SerializerLookup.serializerFor(module, componentType)
                    } else {
                        elementSerializer = serializerForType(module, componentType, false) ?: return null
                    }
                    val kClass = PlatformUtils.kotlinClassOf(componentType)
                    return ObjectArraySerializer(kClass, elementSerializer)
                }
                return serializerForClass(module, type, emptyList())
            }
            // For a parameterised type, one serializer is resolved per type argument in
            // declaration order, so index 0 is the first argument (a Map's key, a Pair's first).
            // When failOnMissing is false, the first argument without a serializer makes the whole
            // lookup return null.
            if (type is ParameterizedType) {
                val rawClass = type.rawType as Class<*>
                val typeArguments = type.actualTypeArguments
                val argumentSerializers: ArrayList<Serializer<*>>
                if (!failOnMissing) {
                    argumentSerializers = ArrayList(typeArguments.size)
                    for (argument in typeArguments) {
                        val serializer = serializerForType(module, argument, false) ?: return null
                        argumentSerializers.add(serializer)
                    }
                } else {
                    argumentSerializers = ArrayList(typeArguments.size)
                    for (argument in typeArguments) {
                        argumentSerializers.add(SerializerLookup.serializerFor(module, argument))
                    }
                }
                // Set is tested before the List/Collection check because every Set is also a
                // Collection. The two collection cases differ only in the integer given to
                // CollectionSerializer: 1 for sets, 0 for lists and other collections.
                if (Set::class.java.isAssignableFrom(rawClass)) {
                    return CollectionSerializer(argumentSerializers[0], 1)
                }
                // Raw types that are not collections are matched against Map, Map.Entry, Pair and
                // Triple in that order. The argument list is indexed positionally, so each of
                // these types needs as many type arguments as it is read with.
                if (!List::class.java.isAssignableFrom(rawClass) && !Collection::class.java.isAssignableFrom(rawClass)) {
                    if (Map::class.java.isAssignableFrom(rawClass)) {
                        return MapSerializers.create(argumentSerializers[0], argumentSerializers[1])
                    }
                    // Map.Entry and Pair share PairLikeSerializer; only the last argument, 0 for
                    // entries and 1 for pairs, tells them apart.
                    if (Map.Entry::class.java.isAssignableFrom(rawClass)) {
                        return PairLikeSerializer(argumentSerializers[0], argumentSerializers[1], 0)
                    }
                    if (Pair::class.java.isAssignableFrom(rawClass)) {
                        return PairLikeSerializer(argumentSerializers[0], argumentSerializers[1], 1)
                    }
                    if (Triple::class.java.isAssignableFrom(rawClass)) {
                        return TripleSerializer(argumentSerializers[0], argumentSerializers[1], argumentSerializers[2])
                    }
                    // Any other generic class is resolved by serializerForClass, with its argument
                    // serializers passed as the constructor arguments.
                    return serializerForClass(module, rawClass, argumentSerializers.map { it })
                }
                return CollectionSerializer(argumentSerializers[0], 0)
            }
            // Types outside the handled kinds, such as a TypeVariable, throw
            // IllegalArgumentException with the type and its runtime class in the message.
            if (type !is WildcardType) {
                val builder = StringBuilder(
                    "type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument ",
                ).append(type).append(" has type ")
                val message = LayoutHelpers.appendTypeName(B_2.a, type.javaClass, builder)
                throw IllegalArgumentException(message)
            }
            // A wildcard resolves to the serializer of its first upper bound, so ? extends Number
            // resolves like Number.
            return serializerForType(module, type.upperBounds.first(), true)
        }

        @JvmStatic
        fun setMarginStart(params: ViewGroup.MarginLayoutParams, margin: Int) {
            params.marginStart = margin
        }

        /** Squares a 192-bit number into a 384-bit result. */
        @JvmStatic
        fun square(x: IntArray, zz: IntArray) {
            // The method squares in three stages. It stores each word's square halved across the
            // two matching output words, then adds every cross product xj*xk (j > k) once. Finally
            // it shifts the whole 384-bit sum left by one bit, which counts the cross products
            // twice and restores the squares to full value.
            val x0 = x[0].toLong() and 0xffffffffL
            // j walks the output word pairs down from 12. c keeps the low word of the square just
            // stored, so the bit lost when halving it can be moved into the top of the word below.
            var j = 12
            var c = 0
            var i = 5
            while (true) {
                val next = i - 1
                val xi = x[i].toLong() and 0xffffffffL
                val p = xi * xi
                // For i from 5 down to 1, xi^2 is stored as p/2: its high part goes into zz[2i +
                // 1] and its low part into zz[2i]. The dropped bit 0 of the previous, higher
                // square enters bit 31 of zz[2i + 1] through c shl 31.
                zz[j - 1] = (c shl 31) or (p ushr 33).toInt()
                j -= 2
                zz[j] = (p ushr 1).toInt()
                c = p.toInt()
                // The loop stops after x1; x0's square and all cross products are handled in the
                // unrolled tail, which also performs the final one-bit left shift word by word.
                if (next <= 0) {
                    val p0 = x0 * x0
                    zz[0] = p0.toInt()
                    val x1 = x[1].toLong() and 0xffffffffL
                    val zz2 = zz[2].toLong() and 0xffffffffL
                    // x0^2 is split like the others, except that bit 32 is kept directly as the
                    // low bit of zz[1] while bits 33 and up are halved into the running sum.
                    // Example: x = 2^32 (x1 = 1) leaves zz[2] = 0 with c = 1. The term c shl 31
                    // puts 0x80000000 into s1, and the shift below moves that bit into zz[2],
                    // giving 2^64.
                    val s1 = x1 * x0 + ((p0 ushr 33) or ((c shl 31).toLong() and 0xffffffffL))
                    val w1 = s1.toInt()
                    zz[1] = ((p0 ushr 32).toInt() and 1) or (w1 shl 1)
                    val x2 = x[2].toLong() and 0xffffffffL
                    val zz3 = zz[3].toLong() and 0xffffffffL
                    val zz4 = zz[4]
                    val s2 = x2 * x0 + (zz2 + (s1 ushr 32))
                    val w2 = s2.toInt()
                    // Every output word from here on is the low half of a running sum shifted left
                    // by one, ORed with the top bit (ushr 31) of the previous sum, so bits cross
                    // word boundaries without loss.
                    zz[2] = (w2 shl 1) or (w1 ushr 31)
                    // The m values are the cross-product partial sums and the s values carry the
                    // halved squares forward. Each adds the carry of the one before, so the order
                    // of these statements matters.
                    val m1 = x2 * x1 + (s2 ushr 32) + zz3
                    val s3 = (zz4.toLong() and 0xffffffffL) + (m1 ushr 32)
                    val x3 = x[3].toLong() and 0xffffffffL
                    val s4 = (zz[5].toLong() and 0xffffffffL) + (s3 ushr 32)
                    val s5 = (zz[6].toLong() and 0xffffffffL) + (s4 ushr 32)
                    val s6 = x3 * x0 + (m1 and 0xffffffffL)
                    val w3 = s6.toInt()
                    zz[3] = (w2 ushr 31) or (w3 shl 1)
                    val m2 = x3 * x1 + (s6 ushr 32) + (s3 and 0xffffffffL)
                    val m3 = x3 * x2 + (m2 ushr 32) + (s4 and 0xffffffffL)
                    val s7 = s5 + (m3 ushr 32)
                    val x4 = x[4].toLong() and 0xffffffffL
                    val s8 = (zz[7].toLong() and 0xffffffffL) + (s7 ushr 32)
                    val s9 = (zz[8].toLong() and 0xffffffffL) + (s8 ushr 32)
                    val s10 = x4 * x0 + (m2 and 0xffffffffL)
                    val w4 = s10.toInt()
                    zz[4] = (w3 ushr 31) or (w4 shl 1)
                    val m4 = x4 * x1 + (s10 ushr 32) + (m3 and 0xffffffffL)
                    val m5 = x4 * x2 + (m4 ushr 32) + (s7 and 0xffffffffL)
                    val m6 = x4 * x3 + (m5 ushr 32) + (s8 and 0xffffffffL)
                    val s11 = s9 + (m6 ushr 32)
                    val x5 = x[5].toLong() and 0xffffffffL
                    val s12 = (zz[9].toLong() and 0xffffffffL) + (s11 ushr 32)
                    val s13 = (zz[10].toLong() and 0xffffffffL) + (s12 ushr 32)
                    val s14 = x5 * x0 + (m4 and 0xffffffffL)
                    val w5 = s14.toInt()
                    zz[5] = (w4 ushr 31) or (w5 shl 1)
                    val m7 = x5 * x1 + (s14 ushr 32) + (m5 and 0xffffffffL)
                    val m8 = x5 * x2 + (m7 ushr 32) + (m6 and 0xffffffffL)
                    val m9 = x5 * x3 + (m8 ushr 32) + (s11 and 0xffffffffL)
                    val m10 = x5 * x4 + (m9 ushr 32) + (s12 and 0xffffffffL)
                    val s15 = s13 + (m10 ushr 32)
                    val w6 = m7.toInt()
                    zz[6] = (w6 shl 1) or (w5 ushr 31)
                    val w7 = m8.toInt()
                    zz[7] = (w6 ushr 31) or (w7 shl 1)
                    val w8 = m9.toInt()
                    zz[8] = (w7 ushr 31) or (w8 shl 1)
                    val w9 = m10.toInt()
                    zz[9] = (w8 ushr 31) or (w9 shl 1)
                    val w10 = s15.toInt()
                    zz[10] = (w9 ushr 31) or (w10 shl 1)
                    // The top word takes the last carry before its own shift; nothing is kept
                    // beyond 384 bits, which is always enough for the square of a 192-bit value.
                    zz[11] = ((zz[11] + (s15 ushr 32).toInt()) shl 1) or (w10 ushr 31)
                    return
                }
                i = next
            }
        }

        /** Computes z = x - y over six words and returns the borrow (0 or -1). */
        @JvmStatic
        fun subtract(x: IntArray, y: IntArray, z: IntArray): Int {
            // Each word difference is taken in Long with the previous borrow added. shr 32 is an
            // arithmetic shift, so the borrow comes out as 0 or -1. Example: x = 0 and y = 1 give
            // every z word 0xFFFFFFFF and return -1.
            val c0 = (x[0].toLong() and 0xffffffffL) - (y[0].toLong() and 0xffffffffL)
            z[0] = c0.toInt()
            val c1 = (x[1].toLong() and 0xffffffffL) - (y[1].toLong() and 0xffffffffL) + (c0 shr 32)
            z[1] = c1.toInt()
            val c2 = (x[2].toLong() and 0xffffffffL) - (y[2].toLong() and 0xffffffffL) + (c1 shr 32)
            z[2] = c2.toInt()
            val c3 = (x[3].toLong() and 0xffffffffL) - (y[3].toLong() and 0xffffffffL) + (c2 shr 32)
            z[3] = c3.toInt()
            val c4 = (x[4].toLong() and 0xffffffffL) - (y[4].toLong() and 0xffffffffL) + (c3 shr 32)
            z[4] = c4.toInt()
            val c5 = (x[5].toLong() and 0xffffffffL) - (y[5].toLong() and 0xffffffffL) + (c4 shr 32)
            z[5] = c5.toInt()
            return (c5 shr 32).toInt()
        }

        /**
         * Uses the same borrow chain as subtract but reads six words of x and y from the given
         * offsets and always writes z[0..5]. The final borrow is dropped, so the result is only
         * exact when the x words are not smaller; diffUpperWithLower ensures that before calling.
         */
        @JvmStatic
        fun subtractAt(x: IntArray, xOffset: Int, y: IntArray, yOffset: Int, z: IntArray) {
            val c0 = (x[xOffset].toLong() and 0xffffffffL) - (y[yOffset].toLong() and 0xffffffffL)
            z[0] = c0.toInt()
            val c1 = (x[xOffset + 1].toLong() and 0xffffffffL) - (y[yOffset + 1].toLong() and 0xffffffffL) + (c0 shr 32)
            z[1] = c1.toInt()
            val c2 = (x[xOffset + 2].toLong() and 0xffffffffL) - (y[yOffset + 2].toLong() and 0xffffffffL) + (c1 shr 32)
            z[2] = c2.toInt()
            val c3 = (x[xOffset + 3].toLong() and 0xffffffffL) - (y[yOffset + 3].toLong() and 0xffffffffL) + (c2 shr 32)
            z[3] = c3.toInt()
            val c4 = (x[xOffset + 4].toLong() and 0xffffffffL) - (y[yOffset + 4].toLong() and 0xffffffffL) + (c3 shr 32)
            z[4] = c4.toInt()
            z[5] = ((x[xOffset + 5].toLong() and 0xffffffffL) - (y[yOffset + 5].toLong() and 0xffffffffL) + (c4 shr 32)).toInt()
        }

        /** Computes z = z - x over six words. */
        @JvmStatic
        fun subtractFrom(x: IntArray, z: IntArray) {
            // Computes z minus x in place. The borrow out of word 5 is discarded, so a result
            // below zero wraps modulo 2^192.
            val c0 = (z[0].toLong() and 0xffffffffL) - (x[0].toLong() and 0xffffffffL)
            z[0] = c0.toInt()
            val c1 = (z[1].toLong() and 0xffffffffL) - (x[1].toLong() and 0xffffffffL) + (c0 shr 32)
            z[1] = c1.toInt()
            val c2 = (z[2].toLong() and 0xffffffffL) - (x[2].toLong() and 0xffffffffL) + (c1 shr 32)
            z[2] = c2.toInt()
            val c3 = (z[3].toLong() and 0xffffffffL) - (x[3].toLong() and 0xffffffffL) + (c2 shr 32)
            z[3] = c3.toInt()
            val c4 = (z[4].toLong() and 0xffffffffL) - (x[4].toLong() and 0xffffffffL) + (c3 shr 32)
            z[4] = c4.toInt()
            z[5] = ((z[5].toLong() and 0xffffffffL) - (0xffffffffL and x[5].toLong()) + (c4 shr 32)).toInt()
        }

        @JvmStatic
        fun toBigInteger(words: IntArray): BigInteger {
            // Builds a 24-byte big-endian buffer for the 192-bit value.
            val bytes = ByteArray(24)
            for (i in 0 until 6) {
                val word = words[i]
                if (word != 0) {
                    // Word i (least significant first in words) goes to byte offset (5 - i) * 4,
                    // so words[0] = 1 fills bytes 20 to 23 with 00 00 00 01. Zero words are
                    // skipped because the new array already holds zeros there.
                    BytePacking.putIntBigEndian(word, (5 - i) shl 2, bytes)
                }
            }
            // Signum 1 makes the result non-negative even when bit 31 of word 5 is set.
            return BigInteger(1, bytes)
        }

        @JvmStatic
        fun actionsRoute(navigator: Navigator, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.beginRestartGroup(-1364260779)
            // Follows Compose's changed-flag layout: argument n owns bits 3n+1 to 3n+3, and bit 0
            // comes from the caller. For the navigator, 4 means it differs from the last
            // composition and 2 means it is the same.
            val dirty = (if (impl.changed(navigator)) 4 else 2) or changed
            // The body is skipped only when the navigator slot reads unchanged, bit 0 is clear and
            // the composer allows skipping.
            if ((dirty and 3) == 2 && impl.isSkipping()) {
                impl.skipToEnd()
            } else {
                impl.beginReplaceGroup(5004770)
                val navigatorBits = dirty and 0xe
                // Each of the three callbacks below is kept in the slot table. It is rebuilt only
                // when the navigator slot reads 4 or nothing has been stored yet (EMPTY), so
                // actionsScreen receives the same instances across recompositions and can skip.
                val backInvalid = navigatorBits == 4
                var backHolder = impl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (backInvalid || backHolder === empty) {
                    // Bound function reference to the navigator's navigateBack, used as the back
                    // action.
                    val reference = NavigateBackRef(0, navigator, Navigator::class.java, "navigateBack", "navigateBack()V", 0, 4)
                    impl.updateRememberedValue(reference)
                    backHolder = reference
                }
                val backReference = backHolder as FunctionRef
                impl.endGroup(false)
                val onBack = backReference as Function0<*>
                impl.beginReplaceGroup(5004770)
                val firstInvalid = navigatorBits == 4
                var firstHolder = impl.rememberedValue()
                if (firstInvalid || firstHolder === empty) {
                    // The two action callbacks are NavigatorAction instances over the same
                    // navigator, told apart only by their integer argument.
                    firstHolder = NavigatorAction(navigator, 8)
                    impl.updateRememberedValue(firstHolder)
                }
                val onFirst = firstHolder as Function0<*>
                impl.endGroup(false)
                impl.beginReplaceGroup(5004770)
                val secondInvalid = navigatorBits == 4
                var secondHolder = impl.rememberedValue()
                if (secondInvalid || secondHolder === empty) {
                    secondHolder = NavigatorAction(navigator, 9)
                    impl.updateRememberedValue(secondHolder)
                }
                val onSecond = secondHolder as Function0<*>
                impl.endGroup(false)
                // Passing 0 leaves every changed flag for actionsScreen to compute itself.
                actionsScreen(onBack, onFirst, onSecond, impl, 0)
            }
            // When a restart scope exists, its update block calls actionsRoute again with the same
            // navigator and original changed bits whenever the scope is invalidated.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = NavigatorRestart(navigator, changed, 9)
            }
        }

        @JvmStatic
        fun toBigInteger64(words: LongArray): BigInteger {
            // Same 24-byte big-endian layout as toBigInteger, but with three 64-bit words: word i
            // goes to byte offset (2 - i) * 8, so words[0] fills bytes 16 to 23. Zero words are
            // skipped, and signum 1 keeps the value non-negative.
            val bytes = ByteArray(24)
            for (i in 0 until 3) {
                val word = words[i]
                if (word != 0L) {
                    BytePacking.putLongBigEndian((2 - i) shl 3, word, bytes)
                }
            }
            return BigInteger(1, bytes)
        }

        @JvmStatic
        fun actionsScreen(
            onBack: Function0<*>,
            onFirst: Function0<*>,
            onSecond: Function0<*>,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.beginRestartGroup(-2114207080)
            // Three slots: onBack at bits 1 to 3 (4 or 2), onFirst at bits 4 to 6 (32 or 16) and
            // onSecond at bits 7 to 9 (256 or 128). Lambdas are compared by instance.
            val dirty = (if (impl.changedInstance(onBack)) 4 else 2) or changed or
                (if (impl.changedInstance(onFirst)) 32 else 16) or
                (if (impl.changedInstance(onSecond)) 256 else 128)
            // 0x93 keeps bit 0 and the low "same" bit of each of the three slots; 146 (0x92) means
            // all three callbacks are unchanged and bit 0 is clear.
            if ((dirty and 0x93) == 146 && impl.isSkipping()) {
                impl.skipToEnd()
            } else {
                // onBack's slot (dirty and 0xe) is forwarded so the scaffold can skip when the
                // back callback is unchanged. The remembered content lambda captures onFirst and
                // onSecond.
                Scaffolds.backScaffold(
                    onBack,
                    null,
                    ComposableLambdas.remember(2026820953, ActionsContent(onFirst, onSecond, 2), impl),
                    impl,
                    (dirty and 0xe) or 0x180,
                    2,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The update block replays actionsScreen with the same three callbacks and changed
                // bits.
                scope.updateBlock = ActionsRestart(onBack, onFirst, onSecond, changed, 1)
            }
        }

        @JvmStatic
        fun transformedBounds(coordinates: Coordinates): RectF {
            // Takes the layout's local bounds and maps only the top-left and the packed (right,
            // bottom) corner into window coordinates. The RectF is built from those two mapped
            // points.
            val bounds = Bounds.of(coordinates)
            val topLeft = coordinates.toWindowOffset(bounds.topLeft())
            val bottomRight = coordinates.toWindowOffset(FloatPacking.pack(bounds.right, bounds.bottom))
            return RectF(Offsets.x(topLeft), Offsets.y(topLeft), Offsets.x(bottomRight), Offsets.y(bottomRight))
        }

        @JvmStatic
        fun clickableCard(
            item: CardItem,
            onClick: Function0<*>,
            modifier: BaseModifier?,
            loading: Boolean,
            enabled: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.beginRestartGroup(1887659321)
            // Slot 2, the modifier, is fixed at 0x180 instead of being compared, so skipping
            // depends only on item, onClick, loading and enabled. The booleans use changedBoolean,
            // giving 2048 or 1024 and 16384 or 8192.
            val dirty = changed or (if (impl.changed(item)) 4 else 2) or (if (impl.changedInstance(onClick)) 32 else 16) or
                0x180 or (if (impl.changedBoolean(loading)) 2048 else 1024) or
                (if (impl.changedBoolean(enabled)) 16384 else 8192)
            val actualModifier: BaseModifier?
            if ((dirty and 0x2493) == 9362 && impl.isSkipping()) {
                impl.skipToEnd()
                actualModifier = modifier
            } else {
                actualModifier = BaseModifier.INSTANCE
                // Draws a clickable surface on a transparent base. The content colour is bgPrimary
                // of the dark palette in dark mode and of the light palette otherwise. The
                // remembered content draws the item with the loading and enabled flags.
                Surfaces.surface(
                    onClick,
                    actualModifier,
                    false,
                    null,
                    Colors.TRANSPARENT,
                    (if (ThemeMode.isDark(impl)) ThemePalettes.dark else ThemePalettes.light).bgPrimary,
                    0.0f,
                    0.0f,
                    null,
                    null,
                    ComposableLambdas.remember(2091932558, CardContent(item, loading, enabled, 1), impl),
                    impl,
                    ((dirty shr 3) and 0xe) or 0x6030,
                    972,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart block carries the modifier actually used in this pass, so a replay
                // keeps the same value.
                scope.updateBlock = CardRestart(item, onClick, actualModifier, loading, enabled, changed, 1)
            }
        }

        @JvmStatic
        fun ordinalToValue(ordinal: Int): Int {
            // Maps ordinals 0 to 13 onto 1 to 14 (ordinal + 1); anything else, including
            // negatives, gives 0. For example, 5 gives 6 and 14 gives 0.
            when (ordinal) {
                0 -> return 1
                1 -> return 2
                2 -> return 3
                3 -> return 4
                4 -> return 5
                5 -> return 6
                6 -> return 7
                7 -> return 8
                8 -> return 9
                9 -> return 10
                10 -> return 11
                11 -> return 12
                12 -> return 13
                13 -> return 14
                else -> return 0
            }
        }

        @JvmStatic
        fun listScreen(
            state: DataState<*>?,
            onBack: Function0<*>,
            onItemClick: Function1<*, *>,
            onRetry: Function0<*>,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.beginRestartGroup(21914403)
            // Four slots: state at bits 1 to 3, onBack at 4 to 6, onItemClick at 7 to 9 and
            // onRetry at 10 to 12. State uses changed(); the callbacks use instance comparison.
            val dirty = changed or (if (impl.changed(state)) 4 else 2) or (if (impl.changedInstance(onBack)) 32 else 16) or
                (if (impl.changedInstance(onItemClick)) 256 else 128) or
                (if (impl.changedInstance(onRetry)) 2048 else 1024)
            // 0x493 masks bit 0 and the "same" bits of the four slots; 1170 (0x492) means nothing
            // changed.
            if ((dirty and 0x493) == 1170 && impl.isSkipping()) {
                impl.skipToEnd()
            } else {
                // The scaffold title comes from a string resource and onBack goes to the scaffold.
                // The remembered content lambda receives the data state with the item-click and
                // retry callbacks. (dirty and 0x70) forwards onBack's slot.
                Scaffolds.titledScaffold(
                    Resources.string(impl, 2131951828),
                    onBack,
                    null,
                    null,
                    ComposableLambdas.remember(1166488418, ListScreenContent(state, onItemClick, onRetry), impl),
                    impl,
                    (dirty and 0x70) or 0x6000,
                    12,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ListScreenRestart(state, onBack, onItemClick, onRetry, changed, 21)
            }
        }

        @JvmStatic
        fun listRoute(navigator: Navigator, viewModel: ListViewModel?, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.beginRestartGroup(-1074765409)
            // 0x10 fixes the view-model slot to "same", so only the navigator slot and bit 0
            // decide whether the route skips.
            val dirty = (if (impl.changed(navigator)) 4 else 2) or changed or 0x10
            val actualViewModel: ListViewModel?
            if ((dirty and 0x13) == 18 && impl.isSkipping()) {
                impl.skipToEnd()
                actualViewModel = viewModel
            } else {
                // The defaults block is where the default ListViewModel gets resolved;
                // beginDefaults and endDefaults must bracket it.
                impl.beginDefaults()
                val dirtyAfterDefaults: Int
                // When bit 0 of changed is set and the composer reports its defaults still valid,
                // the default is not recomputed and the passed viewModel is used as given.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToEnd()
                    dirtyAfterDefaults = dirty and 0x70.inv()
                    actualViewModel = viewModel
                } else {
                    impl.beginReplaceableGroup(-1614864554)
                    // Requires a ViewModelStoreOwner from the composition locals; without one the
                    // route throws IllegalStateException.
                    val owner = ViewModelOwners.current(impl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = Widgets.extrasFor(owner)
                    val diScope = Scopes.current(impl)
                    impl.beginReplaceableGroup(-924953623)
                    // The ListViewModel is obtained from the owner's store together with the
                    // owner's creation extras and the current DI scope.
                    val created = PlatformUtils.getViewModel(ListViewModel::class, owner.viewModelStore, extras, diScope)
                    impl.endGroup(false)
                    impl.endGroup(false)
                    actualViewModel = created as ListViewModel
                    // Both default paths clear the view-model slot bits (0x70) before the flags
                    // are used further.
                    dirtyAfterDefaults = dirty and 0x70.inv()
                }
                impl.endDefaults()
                // Collecting the view model's state as Compose state makes this route recompose on
                // every new DataState. The !! requires a non-null view model at this point.
                val value = ComposeUtils.collectAsState(actualViewModel!!.state, impl).value as DataState<*>?
                impl.beginReplaceGroup(5004770)
                val navigatorBits = dirtyAfterDefaults and 0xe
                // As in actionsRoute, each callback is rebuilt only when the navigator slot reads
                // 4 or nothing is stored yet. Back, item click and retry each get their own
                // replace group with the same key.
                val backInvalid = navigatorBits == 4
                var backHolder = impl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (backInvalid || backHolder === empty) {
                    val reference = NavigateBackRef(0, navigator, Navigator::class.java, "navigateBack", "navigateBack()V", 0, 5)
                    impl.updateRememberedValue(reference)
                    backHolder = reference
                }
                val backReference = backHolder as FunctionRef
                impl.endGroup(false)
                val onBack = backReference as Function0<*>
                impl.beginReplaceGroup(5004770)
                val clickInvalid = navigatorBits == 4
                var clickHolder = impl.rememberedValue()
                if (clickInvalid || clickHolder === empty) {
                    clickHolder = NavigatorCallback(navigator, 3)
                    impl.updateRememberedValue(clickHolder)
                }
                val onItemClick = clickHolder as Function1<*, *>
                impl.endGroup(false)
                impl.beginReplaceGroup(5004770)
                val retryInvalid = navigatorBits == 4
                var retryHolder = impl.rememberedValue()
                if (retryInvalid || retryHolder === empty) {
                    retryHolder = NavigatorAction(navigator, 10)
                    impl.updateRememberedValue(retryHolder)
                }
                val onRetry = retryHolder as Function0<*>
                impl.endGroup(false)
                // listScreen receives the current value of the state and the three stable
                // callbacks, with 0 so it computes its own flags.
                listScreen(value, onBack, onItemClick, onRetry, impl, 0)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The replay passes the view model resolved in this pass, so a restart does not
                // resolve the default again.
                scope.updateBlock = RouteRestart(navigator, actualViewModel, changed, 12)
            }
        }

        @JvmStatic
        fun pagerContent(
            pagerState: PagerPosition,
            onClick: Function1<*, *>,
            contentPadding: Insets,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.beginRestartGroup(-1666271375)
            // Slots: pagerState at bits 1 to 3, onClick at 4 to 6 and contentPadding at 7 to 9;
            // 0x93 against 146 skips when all three are unchanged.
            val dirty = changed or (if (impl.changed(pagerState)) 4 else 2) or (if (impl.changedInstance(onClick)) 32 else 16) or
                (if (impl.changed(contentPadding)) 256 else 128)
            if ((dirty and 0x93) == 146 && impl.isSkipping()) {
                impl.skipToEnd()
            } else {
                // Only pagerState's slot and contentPadding's slot (0x380) are forwarded to the
                // pager. onClick reaches each page through the remembered page content.
                Pagers.horizontalPager(
                    pagerState, null, contentPadding, null, 0, 0.0f, null, null, false, null, null, null,
                    ComposableLambdas.remember(675085715, PagerPageContent(onClick, 1), impl),
                    impl,
                    (dirty and 0xe) or 0x6000000 or (dirty and 0x380),
                    7930,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PagerRestart(changed, 17, pagerState, onClick, contentPadding)
            }
        }

        @JvmStatic
        fun pickupPointSelector(
            providers: List<*>?,
            onProviderClick: Function1<*, *>,
            selected: SelectedPickupPoint?,
            pickupPoints: List<*>?,
            onPickupPointClick: Function1<*, *>,
            onConfirmClick: Function0<*>,
            modifier: UiModifier,
            contentPadding: Insets,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.beginRestartGroup(1135266938)
            // Eight slots, three bits each from bit 1, in parameter order. The lists and callbacks
            // are compared by instance; selected, modifier and contentPadding are compared with
            // changed().
            val dirty = changed or (if (impl.changedInstance(providers)) 4 else 2) or
                (if (impl.changedInstance(onProviderClick)) 32 else 16) or (if (impl.changed(selected)) 256 else 128) or
                (if (impl.changedInstance(pickupPoints)) 2048 else 1024) or
                (if (impl.changedInstance(onPickupPointClick)) 16384 else 8192) or
                (if (impl.changedInstance(onConfirmClick)) 131072 else 65536) or
                (if (impl.changed(modifier)) 1048576 else 524288) or
                (if (impl.changed(contentPadding)) 8388608 else 4194304)
            // 0x492493 masks bit 0 and every slot's "same" bit; 4793490 (0x492492) means all eight
            // arguments are unchanged.
            if ((0x492493 and dirty) == 4793490 && impl.isSkipping()) {
                impl.skipToEnd()
            } else {
                // The list state for the provider row is remembered here, so the row's scroll
                // position survives recomposition.
                val listState = ListStates.remember(0, impl, 0, 3)
                val columnPolicy = ColumnPolicies.column(Arrangements.TOP, Alignments.START, impl, 0)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(impl, modifier)
                val factory = NodeSetters.CONSTRUCTOR
                // Emits a Column layout node by hand. The node is created while inserting and
                // reused otherwise, then receives its measure policy, locals, compound key hash
                // and materialised modifier in that order.
                impl.beginNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeFunctions.setNodeValue(impl, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
                RuntimeFunctions.setNodeValue(impl, locals, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                // The key hash is stored only on first insertion or when it differs from the value
                // remembered last time.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeValue(impl, materialized, NodeSetters.SET_MODIFIER)
                val columnScope = ColumnScopeImpl.INSTANCE
                impl.beginReplaceGroup(2018301154)
                val emptyModifier = BaseModifier.INSTANCE
                // The provider row, its spacer and its divider appear whenever providers is
                // non-null; an empty but non-null list still shows them, and null hides all three.
                if (providers != null) {
                    val spacing = 20f
                    val rowPadding = androidx.compose.foundation.layout.d_2.a(spacing, 0.0f, 2)
                    val arrangement = Arrangements.spaced(spacing)
                    // Row items are spaced 20 apart. The row modifier adds faded edges along the
                    // horizontal axis, driven by listState and tinted with the palette's main
                    // colour for the current theme mode.
                    val rowModifier = Scrolling.fadingEdges(
                        emptyModifier,
                        Axis.Horizontal,
                        listState,
                        (if (ThemeMode.isDark(impl)) ThemePalettes.dark else ThemePalettes.light).main,
                        impl,
                        54,
                    )
                    impl.beginReplaceGroup(-1633490746)
                    // The row content is rebuilt when onProviderClick's slot reads changed (32) or
                    // providers is a different instance from last time.
                    val invalid = ((dirty and 0x70) == 32) or impl.changedInstance(providers)
                    var contentHolder = impl.rememberedValue()
                    if (invalid || contentHolder === ComposerConstants.EMPTY) {
                        contentHolder = ProviderListContent(providers, 5, onProviderClick)
                        impl.updateRememberedValue(contentHolder)
                    }
                    val providerContent = contentHolder as Function1<*, *>
                    impl.endGroup(false)
                    Lists.lazyRow(rowModifier, listState, rowPadding, arrangement, null, null, false, providerContent, impl, 24960, 232)
                    ComposeUtils.spacer(impl, emptyModifier.height(16.dp))
                    Widgets.divider(null, 0L, false, impl, 0, 7)
                }
                impl.endGroup(false)
                val title = Resources.string(impl, 2131951782)
                val titleStyle: TextStyle2 = (impl.consume(ThemeLocals.THEME) as AppTheme).typography.titleStyle
                val horizontal = 20f
                // The section title, in the theme's title style, is always shown, whether or not
                // providers or points exist.
                Texts.text(
                    title,
                    androidx.compose.foundation.layout.d_2.k(emptyModifier, horizontal, 16f, horizontal, 8f),
                    0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 48, 0, 65532,
                )
                // The empty state appears only when nothing is selected and pickupPoints is null
                // or empty. Once a point is selected the list is always drawn, even if
                // pickupPoints is null or empty.
                if (selected == null) {
                    if (pickupPoints == null || pickupPoints.isEmpty()) {
                        impl.beginReplaceGroup(-1855409981)
                        val images = if (ThemeMode.isDark(impl)) EmptyStateImages.DARK else EmptyStateImages.LIGHT
                        val emptyTitle = Resources.string(impl, 2131951781)
                        val emptyMessage = Resources.string(impl, 2131951780)
                        // The illustration follows dark or light mode, and the empty state takes
                        // the column's remaining height through weight 1 with fill, plus the
                        // content padding.
                        CommonUi.emptyState(
                            columnScope.weight(emptyModifier, 1.0f, true).padding(contentPadding),
                            emptyTitle,
                            emptyMessage,
                            images.illustration,
                            0,
                            impl,
                            0,
                        )
                        impl.endGroup(false)
                    } else {
                        impl.beginReplaceGroup(-1855787158)
                        // dirty shr 6 moves each slot down two places: selected's slot 2 becomes
                        // pickupPointList's slot 0 and contentPadding's slot 7 becomes slot 5. The
                        // mask 0x71ffe keeps slots 0 to 3 and 5 and clears bit 0 and slot 4,
                        // because a new weighted modifier is passed there.
                        pickupPointList(
                            selected, pickupPoints, onPickupPointClick, onConfirmClick,
                            columnScope.weight(emptyModifier, 1.0f, true), contentPadding, impl, (dirty shr 6) and 0x71ffe,
                        )
                        impl.endGroup(false)
                    }
                } else {
                    impl.beginReplaceGroup(-1855787158)
                    pickupPointList(
                        selected, pickupPoints, onPickupPointClick, onConfirmClick,
                        columnScope.weight(emptyModifier, 1.0f, true), contentPadding, impl, (dirty shr 6) and 0x71ffe,
                    )
                    impl.endGroup(false)
                }
                // endGroup(true) closes the Column node opened by beginNode.
                impl.endGroup(true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The replay passes all eight arguments and the original changed bits back to
                // pickupPointSelector.
                scope.updateBlock = SelectorRestart(
                    providers, onProviderClick, selected, pickupPoints, onPickupPointClick, onConfirmClick,
                    modifier, contentPadding, changed, 5,
                )
            }
        }

        @JvmStatic
        fun pickupPointList(
            selected: SelectedPickupPoint?,
            pickupPoints: List<*>?,
            onPickupPointClick: Function1<*, *>,
            onConfirmClick: Function0<*>,
            modifier: UiModifier,
            contentPadding: Insets,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.beginRestartGroup(1906395741)
            var dirty: Int
            // Each slot is compared only when the caller left it 0 (uncertain). A caller that
            // already knows the flag, as pickupPointSelector does when forwarding, saves the
            // comparison.
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(selected)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(pickupPoints)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onPickupPointClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onConfirmClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 16384 else 8192)
            }
            // contentPadding is slot 5, at bits 16 to 18 (131072 or 65536).
            val dirtyAll = if ((0x30000 and changed) == 0) dirty or (if (impl.changed(contentPadding)) 131072 else 65536) else dirty
            // 0x12493 masks bit 0 and the "same" bit of all six slots; 74898 (0x12492) means all
            // six are unchanged.
            if ((0x12493 and dirtyAll) == 74898 && impl.isSkipping()) {
                impl.skipToEnd()
            } else {
                val listState = ListStates.remember(0, impl, 0, 3)
                val selectedId: String?
                if (selected != null) {
                    selectedId = selected.id
                } else {
                    selectedId = null
                }
                // The effect keys are the selected point's id wrapped in PickupPointId and the
                // list's hashCode, each null when absent. A list with equal contents but a new
                // instance yields the same hash and does not restart the effect.
                val id: PickupPointId? = if (selectedId != null) PickupPointId(selectedId) else null
                val listHash: Int? = if (pickupPoints != null) pickupPoints.hashCode() else null
                impl.beginReplaceGroup(5004770)
                val listStateChanged = impl.changed(listState)
                var effectHolder = impl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // The effect block is rebuilt only when listState itself changes.
                if (listStateChanged || effectHolder === empty) {
                    effectHolder = ScrollToTopEffect(listState, null)
                    impl.updateRememberedValue(effectHolder)
                }
                val scrollEffect = effectHolder as Function2<*, *, *>
                impl.endGroup(false)
                // launchedEffect2 restarts the effect whenever the selected id or the list hash
                // changes between compositions.
                RuntimeFunctions.launchedEffect2(id, listHash, scrollEffect, impl)
                // Adds 16 dp of bottom padding to whatever contentPadding the caller supplies.
                val padding = PaddingMath.plus(contentPadding, PaddingValues(bottom = 16.dp))
                impl.beginReplaceGroup(-1224400529)
                // The list content is rebuilt when the selected slot reads 4, onPickupPointClick's
                // slot reads 256 or onConfirmClick's slot (bits 10 to 12) reads 2048. It is also
                // rebuilt when pickupPoints is a new instance.
                val invalid = ((dirtyAll and 0xe) == 4) or impl.changedInstance(pickupPoints) or
                    ((dirtyAll and 0x380) == 256) or ((dirtyAll and 0x1c00) == 2048)
                var contentHolder = impl.rememberedValue()
                if (invalid || contentHolder === empty) {
                    val content = PickupListContent(selected, pickupPoints, onPickupPointClick, onConfirmClick, 11)
                    impl.updateRememberedValue(content)
                    contentHolder = content
                }
                val listContent = contentHolder as Function1<*, *>
                impl.endGroup(false)
                // (dirtyAll shr 12) and 0xe moves the modifier's slot 4 down to lazyColumn's slot
                // 0.
                Lists.lazyColumn(modifier, listState, padding, null, null, null, false, listContent, impl, (dirtyAll shr 12) and 0xe, 248)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PickupListRestart(selected, pickupPoints, onPickupPointClick, onConfirmClick, modifier, contentPadding, changed)
            }
        }

        @JvmStatic
        fun checkoutSummary(
            data: CheckoutSummaryData,
            onCheckoutClick: Function0<*>,
            modifier: BaseModifier?,
            loading: Boolean,
            enabled: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.beginRestartGroup(1991491861)
            // Same flag layout as clickableCard: data in slot 0, onCheckoutClick in slot 1, the
            // modifier fixed at 0x180, then the loading and enabled booleans.
            val dirty = changed or (if (impl.changed(data)) 4 else 2) or (if (impl.changedInstance(onCheckoutClick)) 32 else 16) or
                0x180 or (if (impl.changedBoolean(loading)) 2048 else 1024) or
                (if (impl.changedBoolean(enabled)) 16384 else 8192)
            val actualModifier: BaseModifier?
            if ((dirty and 0x2493) == 9362 && impl.isSkipping()) {
                impl.skipToEnd()
                actualModifier = modifier
            } else {
                actualModifier = BaseModifier.INSTANCE
                impl.beginReplaceGroup(-2099644860)
                impl.beginReplaceGroup(1849434622)
                // The savings state is created once from the first savings seen and is never
                // reset. Later passes only overwrite it with non-null values.
                var savingsHolder = impl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                val savings = data.savings
                if (savingsHolder === empty) {
                    savingsHolder = RuntimeFunctions.mutableState(savings, ComposeToken.DEFAULT_POLICY)
                    impl.updateRememberedValue(savingsHolder)
                }
                val lastSavings = savingsHolder as MutableValueState<Any?>
                impl.endGroup(false)
                // Keeps showing the last known savings while the section animates out.
                if (savings != null) {
                    lastSavings.value = savings
                }
                val value = lastSavings.value
                impl.endGroup(false)
                // amount is read from the remembered state, not from data, so it stays non-null
                // once any savings has been seen.
                val amount = value as Amount?
                val horizontal = 20f
                val columnModifier = androidx.compose.foundation.layout.d_2.j(actualModifier, horizontal, 0.0f, 2)
                val columnPolicy = ColumnPolicies.column(Arrangements.TOP, Alignments.START, impl, 0)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(impl, columnModifier)
                val factory = NodeSetters.CONSTRUCTOR
                impl.beginNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeFunctions.setNodeValue(impl, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
                RuntimeFunctions.setNodeValue(impl, locals, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeValue(impl, materialized, NodeSetters.SET_MODIFIER)
                val spacing = 16f
                // First row: the items total, formatted from data, under a label built with 16
                // spacing.
                SummaryRows.row(
                    LayoutHelpers.spacedString(actualModifier, spacing, impl, 2131953426, impl),
                    data.itemsTotal.format(), null, null, null, 0L, impl, 0, 60,
                )
                val smallSpacing = 4f
                ComposeUtils.spacer(impl, androidx.compose.foundation.layout.e_2.d(actualModifier, smallSpacing))
                // Visibility follows the current data.savings, not the remembered value, so the
                // row starts hiding as soon as savings turns null while AmountContent still
                // receives the last amount.
                val hasSavings = savings != null
                PlatformUtils.animatedVisibility(
                    hasSavings, null, null, null, null,
                    ComposableLambdas.remember(-292434461, AmountContent(amount, 19), impl),
                    impl, 1572870, 30,
                )
                impl.beginReplaceGroup(1532112748)
                val discount = data.discount
                // The discount row needs both the discount amount and its percentage. If either is
                // null, the row and its following spacer are both left out.
                if (discount != null) {
                    val discountPercent = data.discountPercent
                    if (discountPercent != null) {
                        SummaryRows.row(
                            Resources.stringWithArgs(2131953452, arrayOf<Any?>(CommonUi.formatPercent(discountPercent)), impl),
                            discount.format(), null, null, null,
                            (if (ThemeMode.isDark(impl)) ThemePalettes.dark else ThemePalettes.light).discount.color,
                            impl, 0, 28,
                        )
                        ComposeUtils.spacer(impl, androidx.compose.foundation.layout.e_2.d(actualModifier, smallSpacing))
                    }
                }
                impl.endGroup(false)
                val shippingCost = data.shippingCost
                // With no shipping cost, a highlighted row shows a second resource string with a
                // light-green tag. With a cost, the amount is formatted into a string resource.
                if (shippingCost == null) {
                    impl.beginReplaceGroup(251400317)
                    SummaryRows.highlightRow(
                        Resources.string(impl, 2131953419), Resources.string(impl, 2131953421),
                        LabelColor.LIGHT_GREEN, null, impl, 384,
                    )
                    impl.endGroup(false)
                } else {
                    impl.beginReplaceGroup(251685393)
                    SummaryRows.row(
                        Resources.string(impl, 2131953419),
                        Resources.stringWithArgs(2131953420, arrayOf<Any?>(shippingCost.format()), impl),
                        null, null, null, 0L, impl, 0, 60,
                    )
                    impl.endGroup(false)
                }
                val totalLabel = LayoutHelpers.spacedString(actualModifier, smallSpacing, impl, 2131953427, impl)
                val totalValue = data.total.format()
                val themeLocal = ThemeLocals.THEME
                // The total row uses the theme's emphasis style for both label and value.
                SummaryRows.row(
                    totalLabel, totalValue, null,
                    (impl.consume(themeLocal) as AppTheme).emphasis.style,
                    (impl.consume(themeLocal) as AppTheme).emphasis.style,
                    0L, impl, 0, 36,
                )
                // Loading outranks enabled: loading true shows Loading even when enabled is false;
                // otherwise enabled chooses Enabled or Disabled. dirty and 0x70 forwards
                // onCheckoutClick's slot.
                Widgets.button(
                    LayoutHelpers.spacedString(actualModifier, horizontal, impl, 2131953386, impl),
                    onCheckoutClick, null, null, null,
                    if (loading) ButtonState.Loading else if (enabled) ButtonState.Enabled else ButtonState.Disabled,
                    null, null, false, impl, dirty and 0x70, 476,
                )
                Spacing.spacerAndEnd(actualModifier, spacing, impl, true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // Reuses CardRestart with 2 as the last argument, so replaying this composable
                // goes through the same restart type as clickableCard.
                scope.updateBlock = CardRestart(data, onCheckoutClick, actualModifier, loading, enabled, changed, 2)
            }
        }

        @JvmStatic
        fun searchTextField(text: String?, onTextChange: Function1<*, *>, enabled: Boolean, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.beginRestartGroup(23748417)
            var dirty: Int
            // Slots are compared only when the caller left them uncertain: text at bits 1 to 3,
            // onTextChange at 4 to 6 and enabled at 7 to 9.
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onTextChange)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (impl.changedBoolean(enabled)) 256 else 128) else dirty
            if ((dirtyAll and 0x93) == 146 && impl.isSkipping()) {
                impl.skipToEnd()
            } else {
                impl.beginReplaceGroup(1849434622)
                val remembered = impl.rememberedValue()
                // The interaction source is created on first composition and then read back from
                // the slot table, so the same tracker lives as long as this call site.
                val interactionTracker = (if (remembered === ComposerConstants.EMPTY) ComposerSequences.rememberNewInteractionSource(impl) else remembered) as InteractionTracker
                impl.endGroup(false)
                // The handle colour is the theme accent and the selection background is the same
                // accent at 40% alpha.
                val selectionColors = SelectionColors(
                    (if (ThemeMode.isDark(impl)) ThemePalettes.dark else ThemePalettes.light).accent.color,
                    Colors.withAlpha(0.4f, (if (ThemeMode.isDark(impl)) ThemePalettes.dark else ThemePalettes.light).accent.color),
                )
                val textStyle: TextStyle2
                // Screens whose size class is not CompactSize use the body style; compact screens
                // use the larger body style.
                if (Resources.screenInfo(impl.consume(AndroidCompositionLocals_androidKt.b) as Context, impl).sizeClass !is CompactSize) {
                    impl.beginReplaceGroup(-1179940917)
                    textStyle = (impl.consume(ThemeLocals.THEME) as AppTheme).typography.bodyStyle
                    impl.endGroup(false)
                } else {
                    impl.beginReplaceGroup(-1179881428)
                    textStyle = (impl.consume(ThemeLocals.THEME) as AppTheme).typography.bodyLargeStyle
                    impl.endGroup(false)
                }
                // The selection colours are provided through SelectionLocals around the field
                // content, which receives the text, callback, enabled flag, chosen style and
                // interaction tracker.
                RuntimeFunctions.provideLocal(
                    SelectionLocals.LOCAL.provide(selectionColors),
                    ComposableLambdas.remember(
                        -1665326463,
                        SearchFieldContent(text, onTextChange, enabled, textStyle, interactionTracker, selectionColors),
                        impl,
                    ),
                    impl,
                    56,
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The replay passes the text, callback, enabled flag and changed bits back into
                // searchTextField.
                scope.updateBlock = ComposeDispatcher(text, onTextChange, enabled, changed, 5)
            }
        }

        @JvmStatic
        fun zoomableImage(
            image: ImageSource,
            modifier: UiModifier,
            state: ZoomableImageState,
            alignment: UiAlignment,
            contentScale: ContentScaling,
            clickHandler: ZoomClickHandler?,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.beginRestartGroup(1234640757)
            val imageChanged = impl.changed(image)
            val dirtyImage = changed or (if (imageChanged) 4 else 2)
            val modifierChanged = impl.changed(modifier)
            // Slots in changed: image at 0, modifier at 2, state at 3, then flags for fixed
            // arguments (1.0f, null, alignment, contentScale, true, null) that are compared as
            // constants. changed1 carries three more slots, clickHandler among them.
            val dirty = dirtyImage or (if (modifierChanged) 256 else 128) or (if (impl.changed(state)) 2048 else 1024) or
                (if (impl.changedFloat(1.0f)) 16384 else 8192) or (if (impl.changed(null)) 131072 else 65536) or
                (if (impl.changed(alignment)) 1048576 else 524288) or (if (impl.changed(contentScale)) 8388608 else 4194304) or
                (if (impl.changedBoolean(true)) 67108864 else 33554432) or
                (if (impl.changedInstance(null)) 536870912 else 268435456)
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = (if (!impl.changedInstance(null)) 2 else 4) or changed1
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (impl.changedBoolean(true)) 32 else 16)
            }
            val dirty1All = if ((changed1 and 0x180) == 0) dirty1 or (if (!impl.changed(clickHandler)) 128 else 256) else dirty1
            // Skips only when both flag words read unchanged in every slot with bit 0 clear, and
            // the composer allows skipping.
            if ((0x12492493 and dirty) == 306783378 && (dirty1All and 0x93) == 146 && impl.isSkipping()) {
                impl.skipToEnd()
            } else {
                impl.beginDefaults()
                val center = Alignments.CENTER
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToEnd()
                }
                impl.endDefaults()
                // Alignment and content scale are written into the zoom state on every pass, so it
                // always holds the latest arguments.
                val zoomState = state.zoomState
                zoomState.alignmentState.value = alignment
                zoomState.contentScaleState.value = contentScale
                impl.beginReplaceGroup(46950296)
                var sizeHolder = impl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                val policy = ComposeToken.DEFAULT_POLICY
                if (sizeHolder === empty) {
                    // The canvas size starts as a fixed packed SizeValue and is later replaced
                    // through the size-changed callback built over this state.
                    sizeHolder = RuntimeFunctions.mutableState(SizeValue(9205357640488583168L), policy)
                    impl.updateRememberedValue(sizeHolder)
                }
                val canvasSizeState = sizeHolder as MutableValueState<Any?>
                impl.endGroup(false)
                // The movable group is keyed by image, so the values remembered inside belong to
                // that image; a different image gets fresh ones.
                impl.beginMovableGroup(46952425, image)
                impl.beginReplaceGroup(46953996)
                var canvasSizeHolder = impl.rememberedValue()
                // Built once: a derived state over canvasSizeState wrapped as CanvasSize, which
                // the loader factory receives.
                if (canvasSizeHolder === empty) {
                    val derived = RuntimeFunctions.derivedState(SizeProvider(8, canvasSizeState))
                    canvasSizeHolder = CanvasSizeFlow(derived, 1)
                    impl.updateRememberedValue(canvasSizeHolder)
                }
                val canvasSize = canvasSizeHolder as CanvasSize
                impl.endGroup(false)
                val shifted = dirty shl 3
                impl.beginReplaceGroup(-1481980455)
                val localContext = AndroidCompositionLocals_androidKt.b
                val context = impl.consume(localContext) as Context
                impl.beginReplaceGroup(1716984928)
                // shifted moves image's slot to bits 4 to 6. The loader is rebuilt when that slot
                // reads changed (0x20), or reads uncertain and image compares unequal.
                val imageInvalid = (((shifted and 0x70) xor 0x30) > 32 && impl.changed(image)) || (shifted and 0x30) == 32
                var loaderHolder = impl.rememberedValue()
                if (imageInvalid || loaderHolder === empty) {
                    val request = image.request
                    val resolver = SourceResolver(0, request, context)
                    val loaderFactory = LoaderFactory(2, image, canvasSize)
                    val sourceState = image.sourceState
                    // The loader combines a resolver built from the image request and the context,
                    // the image's source state and the factory with the canvas size.
                    loaderHolder = ImageLoader(resolver, sourceState, loaderFactory)
                    impl.updateRememberedValue(loaderHolder)
                }
                val loader = loaderHolder as ImageLoader
                impl.endGroup(false)
                // Reading the loader's state here makes this composition follow load progress.
                val loadState = loader.state.value as ImageLoadState
                impl.endGroup(false)
                impl.endGroup(false)
                impl.beginReplaceGroup(46966376)
                var forwarderHolder = impl.rememberedValue()
                if (forwarderHolder === empty) {
                    forwarderHolder = KeyForwarder()
                    impl.updateRememberedValue(forwarderHolder)
                }
                val forwarder = forwarderHolder as KeyForwarder
                // One call closes the forwarder's group and opens the next remembered-value group,
                // returning its stored value.
                var sizeSetterHolder = ComposerSequences.endGroupAndStartRemember(46969031, impl, false)
                if (sizeSetterHolder === empty) {
                    sizeSetterHolder = StateSetter(5, canvasSizeState)
                    impl.updateRememberedValue(sizeSetterHolder)
                }
                // The size-changed callback is built once over canvasSizeState, which feeds the
                // derived canvas size above.
                val onSizeChanged = sizeSetterHolder as Function1<*, *>
                impl.endGroup(false)
                val sizedModifier = androidx.compose.ui.layout.a_2.e(modifier, onSizeChanged)
                val realZoomState = state.zoomState
                val keyboardEnabled = (realZoomState.settingsState.value as ZoomSettings).keyboardEnabled
                // With keyboard support enabled in the zoom settings, the modifier routes key
                // events to the forwarder, and the inverse of the forwarder's focus flag is passed
                // alongside. Without it the sized modifier is used as is. Image semantics are
                // applied in both cases.
                val semanticsModifier = Semantics.apply(
                    if (keyboardEnabled) {
                        androidx.compose.foundation.c_2.b(
                            androidx.compose.ui.focus.a_2.b(sizedModifier, KeyForwardTarget(forwarder, 0)),
                            !(forwarder.focusState.value as Boolean),
                            2,
                        )
                    } else {
                        sizedModifier
                    },
                    true,
                    SemanticsBlocks.IMAGE,
                )
                // The existing comment's read registers imageDisplayedState with this scope before
                // the value is rewritten further down.
                val displayedState = state.imageDisplayedState
                // Read so that this scope observes the state.
                displayedState.value
                // A top-start Box node hosts the placeholder and the image, drawn in that order.
                val boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, true)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(impl, semanticsModifier)
                val factory = NodeSetters.CONSTRUCTOR
                impl.beginNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeFunctions.setNodeValue(impl, boxPolicy, NodeSetters.SET_MEASURE_POLICY)
                RuntimeFunctions.setNodeValue(impl, locals, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                RuntimeFunctions.setNodeValue(impl, materialized, NodeSetters.SET_MODIFIER)
                val loadedContent = loadState.content
                // hasContent is true for a generic image with a painter, or for a sub-sampled
                // image whose sub-sampling state exists and reports ready. No content, or any
                // other kind, is false.
                val hasContent: Boolean
                if (loadedContent is GenericImage) {
                    if (loadedContent.painter != null) {
                        hasContent = true
                    } else {
                        hasContent = false
                    }
                } else if (loadedContent is SubSampledImage) {
                    val subSampling = state.subSamplingState.value as SubSamplingState?
                    if (subSampling != null) {
                        hasContent = subSampling.isReady()
                    } else {
                        hasContent = false
                    }
                } else {
                    hasContent = false
                }
                // This flag is rewritten every pass and is the target of the crossfade below.
                displayedState.value = hasContent
                val inspectionLocal = InspectionLocals.LOCAL
                val alphaState: ValueState
                // Under the inspection local, alpha is a constant 1 held in remembered float
                // state. Otherwise it animates towards 1 when content is displayed and towards 0
                // when not, over the load state's crossfade duration in milliseconds.
                if (impl.consume(inspectionLocal) as Boolean) {
                    impl.beginReplaceGroup(-717756538)
                    impl.beginReplaceGroup(808130798)
                    var alphaHolder = impl.rememberedValue()
                    if (alphaHolder === empty) {
                        alphaHolder = RuntimeFunctions.mutableFloat(1.0f)
                        impl.updateRememberedValue(alphaHolder)
                    }
                    alphaState = alphaHolder as FloatState
                    impl.endGroup(false)
                    impl.endGroup(false)
                } else {
                    impl.beginReplaceGroup(-717696212)
                    alphaState = Animations.animateFloat(
                        if (displayedState.value as Boolean) 1.0f else 0.0f,
                        AnimationSpecs.tween(Durations.toMillis(loadState.crossfadeDuration).toInt(), 0, null, 6),
                        "Crossfade animation",
                        impl,
                        3072,
                        20,
                    )
                    impl.endGroup(false)
                }
                val placeholder = loadState.placeholder
                // The placeholder shows only while one exists and the crossfade is below full
                // opacity. Alpha 0.6 with a placeholder shows it, and alpha 1 hides it.
                val showPlaceholder: Boolean = placeholder != null && (alphaState.value as Number).toFloat() < 1.0f
                val placeholderState = state.placeholderShownState
                placeholderState.value = showPlaceholder
                // A saveable flag starting false; the disposable effect built from state and this
                // flag is rebuilt when either changes.
                val placeholderDone = ComposeImages.rememberSaveable(arrayOf<Any?>(), null, null, FalseInitializer.INSTANCE, impl, 3072, 6) as MutableValueState<Any?>
                impl.beginReplaceGroup(808154642)
                val doneChanged = impl.changed(placeholderDone)
                val stateBits = (dirty and 0x1c00) xor 0xc00
                // stateBits tests state's slot (bits 10 to 12). An uncertain slot falls back to
                // changed(state), and a slot reading 2048 counts as changed directly.
                val doneInvalid = doneChanged or ((stateBits > 2048 && impl.changed(state)) || (dirty and 0xc00) == 2048)
                var doneEffectHolder = impl.rememberedValue()
                if (doneInvalid || doneEffectHolder === empty) {
                    doneEffectHolder = ZoomEffect(23, state, placeholderDone)
                    impl.updateRememberedValue(doneEffectHolder)
                }
                val doneEffect = doneEffectHolder as Function1<*, *>
                impl.endGroup(false)
                val shifted9 = dirty shr 9
                RuntimeFunctions.disposableEffect(state, doneEffect, impl)
                impl.beginReplaceGroup(808167727)
                val placeholderShown = placeholderState.value as Boolean
                val emptyModifier = BaseModifier.INSTANCE
                // The placeholder is drawn only while it is shown and the saved flag is still
                // false; the !! relies on showPlaceholder having required a non-null placeholder.
                if (placeholderShown && !(placeholderDone.value as Boolean)) {
                    val placeholderPainter = rememberPainter(placeholder!!, impl)
                    val viewportSize = realZoomState.layoutInfo().viewportSize
                    impl.beginReplaceGroup(-79748709)
                    val intrinsicSize = placeholderPainter.intrinsicSize()
                    impl.beginReplaceGroup(-948354976)
                    val painterChanged = impl.changed(placeholderPainter)
                    // The scaled painter is recomputed when the painter instance, its intrinsic
                    // size or the viewport size changes.
                    val scaledInvalid = impl.changedLong(intrinsicSize) or painterChanged or impl.changedLong(viewportSize)
                    var scaledHolder = impl.rememberedValue()
                    if (scaledInvalid || scaledHolder === empty) {
                        val scaledSize: Long
                        // When neither the viewport nor the painter size equals the fixed packed
                        // value and the viewport is not empty, the painter size goes to
                        // SizeValue.scale. The factor is the painter's smaller side over the
                        // viewport's smaller side, e.g. 100x50 in 400x800 gives 50/400 = 0.125.
                        // Otherwise the intrinsic size is used unchanged.
                        if (viewportSize != 9205357640488583168L && !SizeValue.isEmpty(viewportSize) &&
                            placeholderPainter.intrinsicSize() != 9205357640488583168L
                        ) {
                            val size = placeholderPainter.intrinsicSize()
                            scaledSize = SizeValue.scale(
                                SizeValue.minDimension(placeholderPainter.intrinsicSize()) / SizeValue.minDimension(viewportSize),
                                size,
                            )
                        } else {
                            scaledSize = placeholderPainter.intrinsicSize()
                        }
                        scaledHolder = ScaledPainter(placeholderPainter, scaledSize)
                        impl.updateRememberedValue(scaledHolder)
                    }
                    val scaledPainter = scaledHolder as ScaledPainter
                    impl.endGroup(false)
                    impl.endGroup(false)
                    val scaledSize = scaledPainter.scaledSize
                    val placeholderSize = PlaceholderSize(scaledSize)
                    impl.beginReplaceGroup(808182687)
                    // A new PlaceholderSize instance is made on every pass through this branch, so
                    // the size effect is rebuilt whenever instance comparison sees the new object,
                    // as well as on a state change.
                    val sizeInvalid = ((stateBits > 2048 && impl.changed(state)) || (dirty and 0xc00) == 2048) or
                        impl.changedInstance(placeholderSize)
                    var sizeEffectHolder = impl.rememberedValue()
                    if (sizeInvalid || sizeEffectHolder === empty) {
                        sizeEffectHolder = ZoomEffect(24, state, placeholderSize)
                        impl.updateRememberedValue(sizeEffectHolder)
                    }
                    val sizeEffect = sizeEffectHolder as Function1<*, *>
                    impl.endGroup(false)
                    RuntimeFunctions.disposableEffect2(state, placeholderSize, sizeEffect, impl)
                    impl.beginReplaceGroup(808190478)
                    val placeholderSizeChanged = impl.changedInstance(placeholderSize)
                    var listenerHolder = impl.rememberedValue()
                    if (placeholderSizeChanged || listenerHolder === empty) {
                        // The layout callback is built over the same PlaceholderSize instance that
                        // the disposable effect above receives.
                        listenerHolder = SizeListener(placeholderSize, 1)
                        impl.updateRememberedValue(listenerHolder)
                    }
                    val onPlaceholderSized = listenerHolder as Function1<*, *>
                    impl.endGroup(false)
                    val placeholderModifier = androidx.compose.ui.layout.a_2.e(emptyModifier, onPlaceholderSized)
                    // The placeholder gets its own remembered zoom state, separate from
                    // state.zoomState.
                    val placeholderZoomState = ZoomStates.remember(ZoomSpec(1.0f, 2), ZoomSettings.DEFAULT, impl, 48, 0)
                    // The flag expression forwards the alignment and contentScale slots from the
                    // shifted words to the image call.
                    ComposeImages.image(
                        scaledPainter,
                        null,
                        me.saket.telephoto.zoomable.a_2.a(placeholderModifier, placeholderZoomState, true, true, true, clickHandler),
                        alignment,
                        contentScale,
                        1.0f,
                        null,
                        impl,
                        (shifted9 and 0xe000) or ((shifted9 and 0x1c00) or 0x30) or (shifted and 0x70000) or (shifted and 0x380000),
                        0,
                    )
                }
                impl.endGroup(false)
                val forwardingModifier = me.saket.telephoto.zoomable.internal.a_2.a(forwarder)
                // zoomEnabled is the inverse of the placeholder flag, read after the placeholder
                // branch has updated it.
                val zoomEnabled = !(placeholderState.value as Boolean)
                val zoomModifier = me.saket.telephoto.zoomable.a_2.a(forwardingModifier, realZoomState, zoomEnabled, zoomEnabled, true, clickHandler)
                val imageContent = loadState.content
                // With no content yet, an empty box fills the spot.
                if (imageContent == null) {
                    impl.beginReplaceGroup(-714542055)
                    Boxes.emptyBox(emptyModifier, impl, 6)
                    impl.endGroup(false)
                } else {
                    val isGeneric = imageContent is GenericImage
                    var contentLocation: Any? = NoContentLayout.INSTANCE
                    if (isGeneric) {
                        impl.beginReplaceGroup(-714446389)
                        // A generic image without a painter falls back to Placeholders.EMPTY.
                        var painter = (imageContent as GenericImage).painter
                        if (painter == null) {
                            painter = Placeholders.EMPTY
                        }
                        val painterSize = painter.intrinsicSize()
                        // The content location is set only when the painter's size differs from
                        // the fixed packed value; otherwise NoContentLayout stays in the zoom
                        // state.
                        if (painterSize != 9205357640488583168L) {
                            val fit = ScaleModes.FIT
                            contentLocation = ContentLocation(painterSize, fit, center)
                        }
                        realZoomState.contentLocationState.value = contentLocation
                        // Draws the painter centred with FIT scaling, its alpha taken from the
                        // crossfade.
                        ComposeImages.image(
                            rememberPainter(painter, impl),
                            null,
                            zoomModifier,
                            center,
                            ScaleModes.FIT,
                            (alphaState.value as Number).toFloat() * 1.0f,
                            null,
                            impl,
                            0x6c30 or (shifted and 0x380000),
                            0,
                        )
                        impl.endGroup(false)
                    } else if (imageContent is SubSampledImage) {
                        impl.beginReplaceGroup(-713868518)
                        val source = imageContent.source
                        val config = imageContent.config
                        impl.beginReplaceGroup(-1739799410)
                        // Sub-sampled path: the sub-sampling state is rebuilt whenever source
                        // changes, and it takes the transformation held in rememberUpdated at that
                        // moment.
                        val decoderFactory = Decoders.DEFAULT
                        impl.beginReplaceGroup(-1410951397)
                        val zoomStateChanged = impl.changed(realZoomState)
                        var transformationHolder = impl.rememberedValue()
                        if (zoomStateChanged || transformationHolder === empty) {
                            transformationHolder = TransformationProvider(realZoomState, 0)
                            impl.updateRememberedValue(transformationHolder)
                        }
                        val transformation = transformationHolder as Function0<*>
                        impl.endGroup(false)
                        impl.beginReplaceGroup(-928375270)
                        val transformationState = RuntimeFunctions.rememberUpdated(transformation, impl)
                        impl.beginReplaceGroup(-1410915907)
                        impl.beginReplaceGroup(-1410918710)
                        val sourceChanged = impl.changed(source)
                        var subSamplingHolder = impl.rememberedValue()
                        if (sourceChanged || subSamplingHolder === empty) {
                            val currentTransformation = transformationState.value as Function0<*>
                            subSamplingHolder = SubSamplingState(source, currentTransformation)
                            impl.updateRememberedValue(subSamplingHolder)
                        }
                        val subSampling = subSamplingHolder as SubSamplingState
                        impl.endGroup(false)
                        impl.beginReplaceGroup(-957687349)
                        val decoderFactoryState = RuntimeFunctions.rememberUpdated(decoderFactory, impl)
                        impl.beginReplaceGroup(-703454640)
                        val sourceChangedForDecoder = impl.changed(source)
                        var decoderHolder = impl.rememberedValue()
                        if (sourceChangedForDecoder || decoderHolder === empty) {
                            // Decoder state is reset to a fresh null state whenever the source
                            // changes.
                            decoderHolder = RuntimeFunctions.mutableState(null, policy)
                            impl.updateRememberedValue(decoderHolder)
                        }
                        val decoderState = decoderHolder as MutableValueState<Any?>
                        impl.endGroup(false)
                        // Outside the inspection local, a launched effect keyed on source runs the
                        // DecoderLoader block with the context, config and decoder factory. A
                        // disposable effect keyed on source is built over decoderState. Under the
                        // inspection local neither runs, so the decoder stays null.
                        if (!(impl.consume(inspectionLocal) as Boolean)) {
                            val decoderContext = impl.consume(localContext) as Context
                            impl.beginReplaceGroup(-703448706)
                            val loadInvalid = impl.changed(decoderState) or impl.changedInstance(source) or
                                impl.changedInstance(decoderContext) or impl.changed(config) or impl.changed(decoderFactoryState)
                            var loadHolder = impl.rememberedValue()
                            if (loadInvalid || loadHolder === empty) {
                                loadHolder = DecoderLoader(source, decoderContext, config, decoderState, decoderFactoryState, null)
                                impl.updateRememberedValue(loadHolder)
                            }
                            val loadBlock = loadHolder as Function2<*, *, *>
                            impl.endGroup(false)
                            RuntimeFunctions.launchedEffect(impl, source, loadBlock)
                            impl.beginReplaceGroup(-703438050)
                            val decoderStateChanged = impl.changed(decoderState)
                            var disposeHolder = impl.rememberedValue()
                            if (decoderStateChanged || disposeHolder === empty) {
                                disposeHolder = StateSetter(4, decoderState)
                                impl.updateRememberedValue(disposeHolder)
                            }
                            val disposeBlock = disposeHolder as Function1<*, *>
                            impl.endGroup(false)
                            RuntimeFunctions.disposableEffect(source, disposeBlock, impl)
                        }
                        val decoder = decoderState.value as ImageDecoder?
                        impl.endGroup(false)
                        // The current decoder, possibly null, is pushed into the sub-sampling
                        // state on every pass.
                        subSampling.decoderState.value = decoder
                        impl.endGroup(false)
                        subSampling.render(impl, 0)
                        impl.beginReplaceGroup(-1410910519)
                        val sourceInstanceChanged = impl.changedInstance(source)
                        var sourceCallbackHolder = impl.rememberedValue()
                        if (sourceInstanceChanged || sourceCallbackHolder === empty) {
                            sourceCallbackHolder = ScopeCallback(source, 23)
                            impl.updateRememberedValue(sourceCallbackHolder)
                        }
                        val sourceCallback = sourceCallbackHolder as Function1<*, *>
                        impl.endGroup(false)
                        // A further disposable effect keyed on source runs the remembered callback
                        // built from source.
                        RuntimeFunctions.disposableEffect(source, sourceCallback, impl)
                        impl.endGroup(false)
                        impl.beginReplaceGroup(-1410944418)
                        val zoomStateChanged2 = impl.changed(realZoomState)
                        var observerHolder = impl.rememberedValue()
                        if (zoomStateChanged2 || observerHolder === empty) {
                            observerHolder = ZoomStateObserver(realZoomState, 0)
                            impl.updateRememberedValue(observerHolder)
                        }
                        val observer = observerHolder as Function1<*, *>
                        impl.endGroup(false)
                        // A disposable effect keyed on the real zoom state runs the observer built
                        // over it.
                        RuntimeFunctions.disposableEffect(realZoomState, observer, impl)
                        // Unknown image bounds give EmptyContentLayout. Known bounds centre the
                        // image with INSIDE scaling, unless the packed size equals the fixed
                        // packed value, which leaves NoContentLayout.
                        val imageBounds = subSampling.imageBounds()
                        val imageSize: SizeValue?
                        if (imageBounds != null) {
                            val packed = PlatformUtils.toSizeLong(imageBounds.packedSize)
                            imageSize = SizeValue(packed)
                        } else {
                            imageSize = null
                        }
                        if (imageSize == null) {
                            contentLocation = EmptyContentLayout.INSTANCE
                        } else {
                            val packedSize = imageSize.packed
                            if (packedSize != 9205357640488583168L) {
                                val inside = ScaleModes.INSIDE
                                val centerAlignment = AlignmentDefaults.CENTER
                                contentLocation = ContentLocation(packedSize, inside, centerAlignment)
                            }
                        }
                        realZoomState.contentLocationState.value = contentLocation
                        impl.endGroup(false)
                        impl.beginReplaceGroup(808263765)
                        val stateInvalid = (stateBits > 2048 && impl.changed(state)) || (dirty and 0xc00) == 2048
                        // The sub-sampling effect is rebuilt when the sub-sampling state changes
                        // or the state slot reports a change.
                        val subSamplingInvalid = impl.changed(subSampling) or stateInvalid
                        var subSamplingEffectHolder = impl.rememberedValue()
                        if (subSamplingInvalid || subSamplingEffectHolder === empty) {
                            subSamplingEffectHolder = ZoomEffect(25, state, subSampling)
                            impl.updateRememberedValue(subSamplingEffectHolder)
                        }
                        val subSamplingEffect = subSamplingEffectHolder as Function1<*, *>
                        impl.endGroup(false)
                        RuntimeFunctions.disposableEffect2(state, subSampling, subSamplingEffect, impl)
                        // Draws the sub-sampled image with the zoom modifier and the crossfade
                        // alpha.
                        SubSamplingImages.image(
                            subSampling,
                            zoomModifier,
                            (alphaState.value as Number).toFloat() * 1.0f,
                            impl,
                            0x30 or ((dirty shr 3) and 0xe000),
                        )
                        impl.endGroup(false)
                    } else {
                        // Any other content kind renders nothing but keeps an empty group in
                        // place.
                        impl.beginReplaceGroup(-713249448)
                        impl.endGroup(false)
                    }
                }
                // endGroup(true) closes the Box node.
                impl.endGroup(true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ZoomableImageRestart(image, modifier, state, alignment, contentScale, clickHandler, changed, changed1)
            }
        }

        /** Computes z = x + y over six words and returns the carry. */
        @JvmStatic
        fun add(x: IntArray, y: IntArray, z: IntArray): Int {
            // Each word sum is below 2^33, so the carry is 0 or 1. 0xFFFFFFFF + 1 in word 0 gives
            // z[0] = 0 and a carry of 1 into word 1. z may be the same array as x or y.
            val c0 = (x[0].toLong() and 0xffffffffL) + (y[0].toLong() and 0xffffffffL)
            z[0] = c0.toInt()
            val c1 = (x[1].toLong() and 0xffffffffL) + (y[1].toLong() and 0xffffffffL) + (c0 ushr 32)
            z[1] = c1.toInt()
            val c2 = (x[2].toLong() and 0xffffffffL) + (y[2].toLong() and 0xffffffffL) + (c1 ushr 32)
            z[2] = c2.toInt()
            val c3 = (x[3].toLong() and 0xffffffffL) + (y[3].toLong() and 0xffffffffL) + (c2 ushr 32)
            z[3] = c3.toInt()
            val c4 = (x[4].toLong() and 0xffffffffL) + (y[4].toLong() and 0xffffffffL) + (c3 ushr 32)
            z[4] = c4.toInt()
            val c5 = (x[5].toLong() and 0xffffffffL) + (y[5].toLong() and 0xffffffffL) + (c4 ushr 32)
            z[5] = c5.toInt()
            return (c5 ushr 32).toInt()
        }

        /** Computes z = x + y + z over six words and returns the carry. */
        @JvmStatic
        fun addBothTo(x: IntArray, y: IntArray, z: IntArray): Int {
            // Three words plus the carry stay below 3 * 2^32, so each carry, and the returned one,
            // is 0, 1 or 2.
            val c0 = (x[0].toLong() and 0xffffffffL) + (y[0].toLong() and 0xffffffffL) + (z[0].toLong() and 0xffffffffL)
            z[0] = c0.toInt()
            val c1 = (x[1].toLong() and 0xffffffffL) + (y[1].toLong() and 0xffffffffL) + (z[1].toLong() and 0xffffffffL) + (c0 ushr 32)
            z[1] = c1.toInt()
            val c2 = (x[2].toLong() and 0xffffffffL) + (y[2].toLong() and 0xffffffffL) + (z[2].toLong() and 0xffffffffL) + (c1 ushr 32)
            z[2] = c2.toInt()
            val c3 = (x[3].toLong() and 0xffffffffL) + (y[3].toLong() and 0xffffffffL) + (z[3].toLong() and 0xffffffffL) + (c2 ushr 32)
            z[3] = c3.toInt()
            val c4 = (x[4].toLong() and 0xffffffffL) + (y[4].toLong() and 0xffffffffL) + (z[4].toLong() and 0xffffffffL) + (c3 ushr 32)
            z[4] = c4.toInt()
            val c5 = (x[5].toLong() and 0xffffffffL) + (y[5].toLong() and 0xffffffffL) + (z[5].toLong() and 0xffffffffL) + (c4 ushr 32)
            z[5] = c5.toInt()
            return (c5 ushr 32).toInt()
        }

        /** Adds six words of [x] at [xOffset] plus [carryIn] to [z] at [zOffset] and returns the carry. */
        @JvmStatic
        fun addWithCarryAt(xOffset: Int, zOffset: Int, carryIn: Int, x: IntArray, z: IntArray): Int {
            // carryIn is read as an unsigned 32-bit value before being added to word 0, so -1
            // would add 2^32 - 1; the result replaces z[zOffset..zOffset+5].
            val c0 = (x[xOffset].toLong() and 0xffffffffL) + (z[zOffset].toLong() and 0xffffffffL) + (carryIn.toLong() and 0xffffffffL)
            z[zOffset] = c0.toInt()
            val x1 = x[xOffset + 1].toLong() and 0xffffffffL
            val z1 = zOffset + 1
            val c1 = x1 + (z[z1].toLong() and 0xffffffffL) + (c0 ushr 32)
            z[z1] = c1.toInt()
            val x2 = x[xOffset + 2].toLong() and 0xffffffffL
            val z2 = zOffset + 2
            val c2 = x2 + (z[z2].toLong() and 0xffffffffL) + (c1 ushr 32)
            z[z2] = c2.toInt()
            val x3 = x[xOffset + 3].toLong() and 0xffffffffL
            val z3 = zOffset + 3
            val c3 = x3 + (z[z3].toLong() and 0xffffffffL) + (c2 ushr 32)
            z[z3] = c3.toInt()
            val x4 = x[xOffset + 4].toLong() and 0xffffffffL
            val z4 = zOffset + 4
            val c4 = x4 + (z[z4].toLong() and 0xffffffffL) + (c3 ushr 32)
            z[z4] = c4.toInt()
            val x5 = x[xOffset + 5].toLong() and 0xffffffffL
            val z5 = zOffset + 5
            val c5 = x5 + (0xffffffffL and z[z5].toLong()) + (c4 ushr 32)
            z[z5] = c5.toInt()
            return (c5 ushr 32).toInt()
        }

        /** Adds zz[12..17] to x[6..11], storing the sum in both, and returns the carry. */
        @JvmStatic
        fun addUpperToBoth(x: IntArray, zz: IntArray): Int {
            // Each word is written to x first and then copied to zz, so both arrays end with the
            // same six words; the returned carry is 0 or 1.
            val c0 = (x[6].toLong() and 0xffffffffL) + (zz[12].toLong() and 0xffffffffL)
            x[6] = c0.toInt()
            zz[12] = x[6]
            val c1 = (x[7].toLong() and 0xffffffffL) + (zz[13].toLong() and 0xffffffffL) + (c0 ushr 32)
            x[7] = c1.toInt()
            zz[13] = x[7]
            val c2 = (x[8].toLong() and 0xffffffffL) + (zz[14].toLong() and 0xffffffffL) + (c1 ushr 32)
            x[8] = c2.toInt()
            zz[14] = x[8]
            val c3 = (x[9].toLong() and 0xffffffffL) + (zz[15].toLong() and 0xffffffffL) + (c2 ushr 32)
            x[9] = c3.toInt()
            zz[15] = x[9]
            val c4 = (x[10].toLong() and 0xffffffffL) + (zz[16].toLong() and 0xffffffffL) + (c3 ushr 32)
            x[10] = c4.toInt()
            zz[16] = x[10]
            val c5 = (x[11].toLong() and 0xffffffffL) + (0xffffffffL and zz[17].toLong()) + (c4 ushr 32)
            x[11] = c5.toInt()
            zz[17] = x[11]
            return (c5 ushr 32).toInt()
        }

        @JvmStatic
        fun rememberPainter(painter: ImagePainter, composer: Composer): ImagePainter {
            var result: Any? = painter
            val impl = composer as ComposerImpl
            impl.beginReplaceGroup(1602219301)
            // Only painters implementing RememberListener are stored in the slot table. An
            // unchanged painter returns the stored instance, and a changed one replaces it.
            if (painter is RememberListener) {
                impl.beginReplaceGroup(435253026)
                val painterChanged = impl.changed(painter)
                val remembered = impl.rememberedValue()
                if (!painterChanged && remembered !== ComposerConstants.EMPTY) {
                    result = remembered
                } else {
                    impl.updateRememberedValue(painter)
                }
                val rememberedPainter = result as ImagePainter
                impl.endGroup(false)
                impl.endGroup(false)
                return rememberedPainter
            }
            // Other painters are returned as passed, with an empty group opened and closed so the
            // group structure matches on every call.
            impl.endGroup(false)
            return painter
        }

        @JvmStatic
        fun isBackKeyUp(event: KeyEvent): Boolean {
            // 4 is Android's KeyEvent.KEYCODE_BACK; the event-type helper must also return 1.
            return event.keyCode == 4 && KeyEvents.eventType(event) == 1
        }

        @JvmStatic
        fun negatedRoundAwayFromZero(value: Float): Int {
            // Rounds away from zero, then negates: 2.3 rounds up to 3 and gives -3, while -2.3
            // rounds down to -3 and gives 3. NaN converts to 0.
            return (if (value >= 0.0f) Math.ceil(value.toDouble()) else Math.floor(value.toDouble())).toFloat().toInt() * -1
        }

        @JvmStatic
        fun copyTo(offset: Int, source: IntArray, target: IntArray) {
            // Writes six words at target[offset..offset+5]; target needs at least offset + 6
            // elements.
            target[offset] = source[0]
            target[offset + 1] = source[1]
            target[offset + 2] = source[2]
            target[offset + 3] = source[3]
            target[offset + 4] = source[4]
            target[offset + 5] = source[5]
        }

        @JvmStatic
        fun copyTo64(offset: Int, source: LongArray, target: LongArray) {
            // Three-word counterpart of copyTo for the 64-bit layout.
            target[offset] = source[0]
            target[offset + 1] = source[1]
            target[offset + 2] = source[2]
        }

        @JvmStatic
        fun createStore(application: Application): ContextStore {
            val applicationContext = application.applicationContext
            // Falls back to the Application itself when applicationContext is null, so the holder
            // always receives a Context.
            val context: Context = applicationContext ?: application
            return ContextStore(ContextHolder(context))
        }

        /** Decodes a URL-safe Base64 string into a UTF-8 string. Returns null on failure. */
        @JvmStatic
        fun decodeBase64Url(encoded: String?): String? {
            var decoded: String? = null
            if (encoded != null) {
                // URL_SAFE decodes the alphabet that uses - and _ in place of + and /. Malformed
                // Base64 throws inside runCatching and becomes null. Malformed UTF-8 does not
                // throw, because the String constructor substitutes replacement characters.
                decoded = runCatching {
                    val bytes = Base64.decode(encoded, Base64.URL_SAFE)
                    String(bytes, Charsets.UTF_8)
                }.getOrNull()
            }
            return decoded
        }

        /**
         * Writes |x[6..11] - y| to [z] and returns whether the upper half of [x] was not smaller than [y].
         */
        @JvmStatic
        fun diffUpperWithLower(x: IntArray, y: IntArray, z: IntArray): Boolean {
            // Searches from the top word for the first difference between x[6..11] and y; equal
            // halves leave upperNotSmaller true and produce z = 0.
            var i = 5
            var upperNotSmaller: Boolean
            while (true) {
                upperNotSmaller = true
                if (i < 0) {
                    break
                }
                val xi = x[6 + i] xor Int.MIN_VALUE
                val yi = Int.MIN_VALUE xor y[i]
                if (xi < yi) {
                    upperNotSmaller = false
                    break
                }
                if (xi > yi) {
                    break
                }
                i--
            }
            // The smaller value is always subtracted from the larger, so the borrow that
            // subtractAt drops is zero and z is the exact absolute difference.
            if (upperNotSmaller) {
                subtractAt(x, 6, y, 0, z)
                return upperNotSmaller
            }
            subtractAt(y, 0, x, 6, z)
            return upperNotSmaller
        }

        @JvmStatic
        fun equalWords(x: IntArray, y: IntArray): Boolean {
            // Compares only words 0 to 5; longer arrays are equal here if their first six words
            // match.
            for (i in 5 downTo 0) {
                if (x[i] != y[i]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun fromBigInteger(value: BigInteger): IntArray {
            var remaining = value
            // Accepts only 0 up to 2^192 - 1: negative values and values needing more than 192
            // bits throw IllegalArgumentException.
            if (remaining.signum() < 0 || remaining.bitLength() > 192) {
                throw IllegalArgumentException()
            }
            val words = IntArray(6)
            for (i in 0 until 6) {
                // toInt keeps the low 32 bits, and each shift by 32 exposes the next word, so
                // words fill least significant first.
                words[i] = remaining.toInt()
                remaining = remaining.shiftRight(32)
            }
            return words
        }

        @JvmStatic
        @Throws(ChallengeResponseParseException::class, JSONException::class)
        fun parseChallengeResponse(json: JSONObject): ChallengeResponse {
            // Anything whose messageType is not exactly CRes is rejected before other fields are
            // read; an absent messageType reads as empty and fails too.
            if ("CRes" != json.optString("messageType")) {
                val code = ChallengeErrorCode.InvalidMessageReceived.code
                throw ChallengeResponseParseException(code, "Message is not CRes", "Invalid Message Type")
            }
            // challengeCompletionInd is mandatory; its value decides below whether a UI type,
            // display fields and transStatus are read.
            val isChallengeCompleted = parseYesNoFlag(json, "challengeCompletionInd", true)
            // The three transaction identifiers must be present, non-blank and valid UUIDs; the
            // server and ACS ids are kept as strings, the SDK id as SdkTransactionId.
            val sdkTransUuid = parseUuid(json, "sdkTransID")
            val sdkTransId = SdkTransactionId(sdkTransUuid)
            val serverTransId = parseUuid(json, "threeDSServerTransID").toString()
            val acsTransId = parseUuid(json, "acsTransID").toString()
            // A blank messageVersion, including an absent one that optString turns into an empty
            // string, is reported as missing.
            var messageVersion: String? = json.optString("messageVersion")
            if (messageVersion!!.isBlank()) {
                messageVersion = null
            }
            if (messageVersion == null) {
                throw ParseErrors.missingField("messageVersion")
            }
            // Only a JSON array under messageExtension is read; non-object entries in it are
            // skipped without error.
            val extensionsArray = json.optJSONArray("messageExtension")
            val messageExtensions: ArrayList<MessageExtension>?
            if (extensionsArray == null) {
                messageExtensions = null
            } else {
                val extensionObjects = ArrayList<JSONObject>()
                for (index in 0 until extensionsArray.length()) {
                    val extensionObject = extensionsArray.optJSONObject(index)
                    if (extensionObject != null) {
                        extensionObjects.add(extensionObject)
                    }
                }
                messageExtensions = ArrayList(extensionObjects.size)
                for (extensionObject in extensionObjects) {
                    val name = extensionObject.optString("name")
                    // Names and ids longer than 64 characters are invalid, and the error names the
                    // sub-field.
                    if (name.length > 64) {
                        throw ParseErrors.invalidField("messageExtension.name")
                    }
                    val id = extensionObject.optString("id")
                    if (id.length > 64) {
                        throw ParseErrors.invalidField("messageExtension.id")
                    }
                    val data = HashMap<String, String>()
                    val dataObject = extensionObject.optJSONObject("data")
                    if (dataObject != null) {
                        val keys = dataObject.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            // Data values come from optString, so non-string JSON values are
                            // stored in their string form, and each is capped at 8059 characters.
                            val value = dataObject.optString(key)
                            if (value.length > 8059) {
                                throw ParseErrors.invalidField("messageExtension.data.value")
                            }
                            data[key] = value
                        }
                    }
                    // optBoolean yields false when criticalityIndicator is absent.
                    val isCritical = extensionObject.optBoolean("criticalityIndicator")
                    messageExtensions.add(MessageExtension(name, id, isCritical, data))
                }
                // The limit of 10 extensions is checked only after all entries are built, so a bad
                // name in the twelfth entry reports the name error first.
                if (messageExtensions.size > 10) {
                    throw ParseErrors.invalidField("messageExtensions")
                }
            }
            // Any extension flagged critical fails the parse; the message joins the flagged
            // extensions with commas.
            if (messageExtensions != null) {
                val criticalExtensions = ArrayList<MessageExtension>()
                for (extension in messageExtensions) {
                    if (extension.isCritical) {
                        criticalExtensions.add(extension)
                    }
                }
                if (criticalExtensions.isNotEmpty()) {
                    throw ChallengeResponseParseException(
                        ChallengeErrorCode.UnrecognizedCriticalMessageExtensions,
                        criticalExtensions.joinToString(","),
                    )
                }
            }
            // The info-text indicator is optional: absent gives false, but a present value must
            // still pass the yes/no check.
            val showInfoTextIndicator = parseYesNoFlag(json, "challengeInfoTextIndicator", false)
            val resendInformationLabel: String?
            if (json.has("resendInformationLabel")) {
                resendInformationLabel = json.getString("resendInformationLabel")
            } else {
                resendInformationLabel = null
            }
            // A resend label that is present but empty is invalid; an absent label stays null.
            if (resendInformationLabel != null && resendInformationLabel.length == 0) {
                throw ParseErrors.invalidField("resendInformationLabel")
            }
            // challengeSelectInfo must be a JSON array when present; any other JSON type fails as
            // invalid.
            val selectInfoSource: JSONObject? = if (json.has("challengeSelectInfo")) json else null
            val selectInfoArray: JSONArray?
            if (selectInfoSource != null) {
                val result = runCatching { selectInfoSource.getJSONArray("challengeSelectInfo") }
                if (result.exceptionOrNull() != null) {
                    throw ParseErrors.invalidField("challengeSelectInfo")
                }
                selectInfoArray = result.getOrNull()
            } else {
                selectInfoArray = null
            }
            val uiType: UiType?
            if (isChallengeCompleted) {
                uiType = null
            } else {
                val rawUiType = json.optString("acsUiType")
                if (rawUiType == null || rawUiType.isBlank()) {
                    throw ParseErrors.missingField("acsUiType")
                }
                uiType = UiType.fromCode(rawUiType)
                if (uiType == null) {
                    throw ParseErrors.invalidField("acsUiType")
                }
            }
            val submitAuthenticationLabel: String?
            if (uiType != null) {
                // The submit label is required only for UI types whose requiresSubmitButton is
                // true; a blank one counts as missing.
                if (json.has("submitAuthenticationLabel")) {
                    submitAuthenticationLabel = json.getString("submitAuthenticationLabel")
                } else {
                    submitAuthenticationLabel = null
                }
                if ((submitAuthenticationLabel == null || submitAuthenticationLabel.isBlank()) && uiType.requiresSubmitButton) {
                    throw ParseErrors.missingField("submitAuthenticationLabel")
                }
            } else {
                submitAuthenticationLabel = null
            }
            val acsHtml: String?
            if (uiType != null) {
                val rawHtml: String?
                if (json.has("acsHTML")) {
                    rawHtml = json.getString("acsHTML")
                } else {
                    rawHtml = null
                }
                // Html is the only type that requires acsHTML.
                if ((rawHtml == null || rawHtml.isBlank()) && uiType == UiType.Html) {
                    throw ParseErrors.missingField("acsHTML")
                }
                // For Html the raw value must look like unpadded URL-safe Base64: no newline,
                // space, + or /, and no trailing =. A value containing + or ending in = fails.
                val notUrlSafe = !(
                    rawHtml != null && !rawHtml.contains("\n") && !rawHtml.contains(" ") &&
                        !rawHtml.contains("+") && !rawHtml.contains("/")
                    )
                val hasPadding = rawHtml != null && rawHtml.endsWith("=")
                if (uiType == UiType.Html && (notUrlSafe || hasPadding)) {
                    throw ParseErrors.invalidField("acsHTML")
                }
                // The value is decoded for every UI type, not only Html; a value that fails to
                // decode becomes null.
                acsHtml = decodeBase64Url(rawHtml)
            } else {
                acsHtml = null
            }
            val oobContinueLabel: String?
            if (uiType != null) {
                // optString gives an empty string for an absent label, and OutOfBand rejects that
                // as missing.
                oobContinueLabel = json.optString("oobContinueLabel")
                if ((oobContinueLabel == null || oobContinueLabel.isBlank()) && uiType == UiType.OutOfBand) {
                    throw ParseErrors.missingField("oobContinueLabel")
                }
            } else {
                oobContinueLabel = null
            }
            val selectOptions: ArrayList<ChallengeSelectOption>?
            if (selectInfoArray == null) {
                selectOptions = null
            } else {
                selectOptions = ArrayList()
                val length = selectInfoArray.length()
                for (index in 0 until length) {
                    val optionObject = selectInfoArray.optJSONObject(index)
                    if (optionObject != null) {
                        // Each option object contributes its first key as the option name and that
                        // key's value as its text; entries that are not objects are skipped.
                        val name = optionObject.keys().next()
                        val text = optionObject.optString(name)
                        selectOptions.add(ChallengeSelectOption(name, text))
                    }
                }
            }
            // For a completed challenge these display fields are null; otherwise absent ones
            // become empty strings through optString, and acsHTMLRefresh becomes null when it
            // fails to decode.
            val acsHtmlRefresh = if (isChallengeCompleted) null else decodeBase64Url(json.optString("acsHTMLRefresh"))
            val challengeInfoHeader = if (isChallengeCompleted) null else json.optString("challengeInfoHeader")
            val challengeInfoLabel = if (isChallengeCompleted) null else json.optString("challengeInfoLabel")
            val challengeInfoText = if (isChallengeCompleted) null else json.optString("challengeInfoText")
            val challengeAddInfo = if (isChallengeCompleted) null else json.optString("challengeAddInfo")
            val whitelistingInfoText = if (isChallengeCompleted) null else json.optString("whitelistingInfoText")
            val whyInfoLabel = if (isChallengeCompleted) null else json.optString("whyInfoLabel")
            val whyInfoText = if (isChallengeCompleted) null else json.optString("whyInfoText")
            val expandInfoLabel = if (isChallengeCompleted) null else json.optString("expandInfoLabel")
            val expandInfoText = if (isChallengeCompleted) null else json.optString("expandInfoText")
            // Issuer and payment-system images are read whether or not the challenge is complete;
            // absent size entries become empty strings.
            val issuerImageObject = json.optJSONObject("issuerImage")
            val issuerImage: ChallengeImage?
            if (issuerImageObject != null) {
                val medium = issuerImageObject.optString("medium")
                val high = issuerImageObject.optString("high")
                val extraHigh = issuerImageObject.optString("extraHigh")
                issuerImage = ChallengeImage(medium, high, extraHigh)
            } else {
                issuerImage = null
            }
            val oobAppUrl = if (isChallengeCompleted) null else json.optString("oobAppURL")
            val oobAppLabel = if (isChallengeCompleted) null else json.optString("oobAppLabel")
            val psImageObject = json.optJSONObject("psImage")
            val paymentSystemImage: ChallengeImage?
            if (psImageObject != null) {
                val medium = psImageObject.optString("medium")
                val high = psImageObject.optString("high")
                val extraHigh = psImageObject.optString("extraHigh")
                paymentSystemImage = ChallengeImage(medium, high, extraHigh)
            } else {
                paymentSystemImage = null
            }
            val transStatus: String
            // A completed challenge must carry a transStatus that matches a TransactionStatus
            // code; otherwise the status is the empty string.
            if (isChallengeCompleted) {
                val rawStatus = json.optString("transStatus")
                if (rawStatus == null || rawStatus.isBlank()) {
                    throw ParseErrors.missingField("transStatus")
                }
                val status = TransactionStatus.entries.firstOrNull { it.code == rawStatus }
                    ?: throw ParseErrors.invalidField("transStatus")
                transStatus = status.code
            } else {
                transStatus = ""
            }
            // hasUiFields starts false; the labelled block below either sets it or returns early,
            // which leaves it false.
            var hasUiFields = false
            val response = ChallengeResponse(
                serverTransId, acsTransId, acsHtml, acsHtmlRefresh, uiType, isChallengeCompleted,
                challengeInfoHeader, challengeInfoLabel, challengeInfoText, challengeAddInfo, showInfoTextIndicator,
                selectOptions, expandInfoLabel, expandInfoText, issuerImage, messageExtensions, messageVersion,
                oobAppUrl, oobAppLabel, oobContinueLabel, paymentSystemImage, resendInformationLabel, sdkTransId,
                submitAuthenticationLabel, whitelistingInfoText, whyInfoLabel, whyInfoText, transStatus,
            )
            // Checks that the fields needed to render the given UI type are present.
            run validation@{
                if (uiType != null) {
                    // Html needs only non-blank decoded HTML.
                    if (uiType == UiType.Html) {
                        hasUiFields = !(acsHtml == null || acsHtml.isBlank())
                    } else {
                        // Text and both select types need a non-blank header, label and info text.
                        // OutOfBand needs a header and info text.
                        if (uiType == UiType.Text || uiType == UiType.SingleSelect || uiType == UiType.MultiSelect) {
                            if (!listOf(challengeInfoHeader, challengeInfoLabel, challengeInfoText).all { it != null && !it.isBlank() }) {
                                return@validation
                            }
                        }
                        if (uiType == UiType.OutOfBand) {
                            if (!listOf(challengeInfoHeader, challengeInfoText).all { it != null && !it.isBlank() }) {
                                return@validation
                            }
                        }
                        val additionalInfoText = response.additionalInfoText
                        // Additional info text, when present, must come with a non-empty header or
                        // info text; otherwise no branch runs and hasUiFields stays false.
                        if (additionalInfoText == null || additionalInfoText.length == 0 ||
                            challengeInfoHeader != null && challengeInfoHeader.length != 0 ||
                            challengeInfoText != null && challengeInfoText.length != 0
                        ) {
                            if (uiType == UiType.OutOfBand) {
                                // OutOfBand passes when any of the app URL, the app label or the
                                // additional info text is non-blank.
                                hasUiFields = listOf(response.oobAppUrl, response.oobAppLabel, additionalInfoText)
                                    .any { it != null && !it.isBlank() }
                            } else {
                                // Select types additionally need at least one option; then every
                                // remaining type passes only with a non-blank submit label.
                                if (uiType == UiType.SingleSelect || uiType == UiType.MultiSelect) {
                                    val options = response.selectOptions
                                    if (options == null || options.isEmpty()) {
                                        return@validation
                                    }
                                }
                                val submitLabel = response.submitAuthenticationLabel
                                hasUiFields = !(submitLabel == null || submitLabel.isBlank())
                            }
                        }
                    }
                } else {
                    // A completed challenge needs no UI fields.
                    hasUiFields = true
                }
            }
            // Every UI-field failure produces the same generic missing-field error.
            if (!hasUiFields) {
                throw ParseErrors.missingField("UI fields missing")
            }
            val whitelisting = response.whitelistingInfoText
            // Whitelisting text is capped at 64 characters; null or shorter text passes.
            if (whitelisting != null && whitelisting.length > 64) {
                throw ParseErrors.invalidField("Whitelisting info text exceeds length.")
            }
            return response
        }
    }
}
