/*
 * Gathers static helpers for an Android app: locale and URL-prefix tests, curve-spec and digest
 * lookups, byte escaping, vector path-data parsing, a 33-bit timestamp reader, EXIF-aware bitmap
 * decoding, read-only collection snapshots, payment next-action and decline-message mapping,
 * permission and map-view glue, and a set of composable screens and rows. Each composable follows
 * the same protocol with the composer: open a restart group, fold per-argument change bits into a
 * dirty mask, skip when nothing changed, otherwise emit nodes or call child composables inside
 * balanced groups, then register a restarter holding the same arguments. Remembered lambdas and
 * states sit in replace groups and are rebuilt only when the arguments they capture change.
 * Several screens chain into one another: BackNavigationScreen into NavigationHost,
 * BackNavigationContent into RemoveAllDialog, ActionSheet into ThemedText, and ReorderableItem
 * into ExpandableHeightBox.
 */
package app.ui.util2

import actions.TrailingIconContent
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.MotionEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.media3.common.C
import androidx.media3.common.ParserException
import app.outline.ComposerSequences
import arrange.BoxPolicies
import arrange.ColumnPolicies
import arrange.RowPolicies
import arrange.WeightedRowScope
import arrays.ByteArrays
import asn.ObjectIdentifier
import backactions.NavigatorAction
import bars.ActionSheetRestarter
import bars.BarDefaults
import bodyparts.BodyPartRestarter
import borders.Borders
import buttons.ButtonColors
import buttons.ButtonStyle
import bytereader.ByteReader
import cards.CardContent
import colors.ColorValues
import com.google.android.gms.maps.MapView
import com.google.android.gms.tasks.Task
import com.stripe.android.model.StripeIntent.NextActionType
import com.evvolio.android.data.model.BodyPart
import com.evvolio.android.data.model.IngredientBreakdown
import common.SharedFunctions
import composable.ComposableBlock
import composable.ComposableLambdas
import containers.Containers
import counters.ConstantProgress
import curvetable.NamedCurves
import dialogs.Sheets
import digests.DigestIds
import exifdata.ExifReader
import geometry.Offsets
import heightsetters.HeightSetter
import ingredients.IngredientProgress
import input.PointerEventData
import intent.NextAction
import labels.BodyPartViews
import labels.IngredientLabels
import listitems.ListItemsContent
import loading.LoadingBoxRestarter
import loading.LoadingSizes
import loading.LoadingStyle
import mapcompose.AttachedCompose
import mapcompose.ComposeContainer
import material.AppColorScheme
import material.BackgroundKeys
import material.BarColors
import material.BarMetrics
import material.Dividers
import material.IconViews
import material.ProgressBars
import material.SchemeColors
import material.SizeReportingPolicy
import material.Surfaces
import material.TextViews
import material.TopBars
import measure.LayoutFunctions
import measure.LayoutPolicy
import measurepolicies.HeightMeasurePolicy
import nav.BackNavigator
import navcalls.NavigateUpReference
import navigation.RouteController
import navrefs.NavigationReference
import node.NodeOps
import noop.NoOpAction
import org.json.JSONException
import org.json.JSONObject
import pager.PagerStates
import pages.PageCount
import parsers.NextActionParser
import parsing.JsonModelParser
import pathdata.PathNode
import paths.FirstPathSegments
import paths.PathPrefixes
import paths.SecondPathSegments
import platform.PlatformEventHolder
import platform.SharedComposables
import platformview.ComposeHostView
import progress.ProgressIndicators
import providers.ValueProviders
import questions.QuestionRestarter
import reorder.HeightBoxRestarter
import reorder.ReorderState
import reorderscope.ReorderRestarter
import resources.Painters
import runtime.DefaultNodeComposer
import runtime.NodeComposer
import runtime.ParentContext
import runtime.RuntimeHelpers
import runtime.Slots
import screenlambdas.ActionContent
import screenlambdas.FlagsRestarter
import screenlambdas.ItemRestarter
import screenlambdas.NavigatorRestarter
import screenlambdas.TextIconRestarter
import screenlambdas.TwoActionRestarter
import screens.NavControllerRestarter
import semantics.SemanticsBlock
import semanticsmod.SemanticsModifiers
import shapes.Shapes
import sheets.IconContent
import spec.NamedCurveSpec
import stats.CountRestarter
import tasklisteners.ContinuationListener
import textkit.ListRestarter
import textlayout.TextAlignment
import app.theme4.EvvolioTypography as AppTypography
import app.theme4.EvvolioColors as Palettes
import app.theme4.ThemeLocals
import theme.TypographyLocals
import titles.TitleContent
import tokens.BarColorTokens
import toolbar.ToolbarContent
import topbars.BackTopBarContent
import topbars.ButtonRestarter
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier
import skin.UserType
import waiting.CancellableWaiter
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KFunction

abstract class UiUtils : JsonModelParser {
    companion object {
        @JvmStatic
        fun isSpanishOutsideSpain(): Boolean {
            // Spanish language with any region but Spain gives true; both parts are lowercased
            // with Locale.ROOT, so casing from the device does not matter. es-MX gives true, es-ES
            // gives false, and a plain es locale with no country gives true because an empty
            // country differs from es.
            val locale = Locale.getDefault()
            return locale.language.lowercase(Locale.ROOT) == "es" && locale.country.lowercase(Locale.ROOT) != "es"
        }

        /**
         * True when s begins with some prefix from PathPrefixes directly followed by some segment
         * from SecondPathSegments; pairs are tried until one matches.
         */
        @JvmStatic
        fun matchesAnySecondPath(s: String): Boolean = SecondPathSegments.values.any { matchesPrefixedPath(s, it) }

        /**
         * Case-sensitive startsWith on prefix + path, so only strings that begin with exactly that
         * concatenation match; with no entries in PathPrefixes every call returns false.
         */
        @JvmStatic
        fun matchesPrefixedPath(s: String, path: String): Boolean = PathPrefixes.values.any { prefix -> s.startsWith(prefix + path, false) }

        /**
         * An empty path reduces the test to whether s starts with any known prefix.
         */
        @JvmStatic
        fun matchesRootPath(s: String): Boolean = matchesPrefixedPath(s, "")

        /**
         * Loose test for an explicit zone: a '+' anywhere in the string or a trailing 'Z'. For
         * example 10:00+02:00 and 10:00Z both give true.
         */
        @JvmStatic
        fun hasTimezoneSuffix(s: String): Boolean = s.contains('+') || s.endsWith('Z')

        /**
         * Same prefix-then-segment test as matchesAnySecondPath, using FirstPathSegments.
         */
        @JvmStatic
        fun matchesAnyFirstPath(s: String): Boolean = FirstPathSegments.values.any { matchesPrefixedPath(s, it) }

        @JvmStatic
        fun parseEcPublicKey(publicKey: String): NamedCurveSpec? {
            // The argument is first treated as a curve name; a known name yields an object
            // identifier and the parameters registered under it.
            val identifier = NamedCurves.oidForName(publicKey)
            var parameters = if (identifier == null) null else NamedCurves.byOid(identifier)
            // Name lookup found nothing, so the same string is tried as an object identifier; a
            // string the ObjectIdentifier constructor rejects makes the whole call return null
            // instead of throwing.
            if (parameters == null) {
                try {
                    parameters = NamedCurves.byOid(ObjectIdentifier(publicKey))
                } catch (e: IllegalArgumentException) {
                    return null
                }
            }
            // The spec is built under the caller's own string, so it keeps the name or identifier
            // exactly as given, along with the curve, base point, order, cofactor and seed from
            // the parameters.
            if (parameters != null) {
                val basePoint = parameters.basePoint.point()
                val seed = ByteArrays.cloneOf(parameters.seed)
                val curve = parameters.curve
                val order = parameters.order
                val cofactor = parameters.cofactor
                return NamedCurveSpec(publicKey, curve, basePoint, order, cofactor, seed)
            }
            // Reached when the string parses as an identifier but no parameters are registered for
            // it.
            return null
        }

        /**
         * Builds a new array of the same length whose every slot is a PathNode constructed from
         * the node at the same index, so the two arrays are separate objects.
         */
        @JvmStatic
        fun copyPathNodes(source: Array<PathNode>): Array<PathNode> =
            Array(source.size) { index -> PathNode(source[index]) }

        /**
         * Exact, case-sensitive match from digest name to identifier; any other spelling, such as
         * sha-256, throws IllegalArgumentException naming the input.
         */
        @JvmStatic
        fun digestFor(authName: String): ObjectIdentifier = when (authName) {
            "SHA-256" -> DigestIds.sha256
            "SHA-512" -> DigestIds.sha512
            "SHAKE128" -> DigestIds.shake128
            "SHAKE256" -> DigestIds.shake256
            else -> throw IllegalArgumentException("unrecognized digest: $authName")
        }

        @JvmStatic
        fun escapeBytes(bytes: androidx.datastore.preferences.protobuf.h_2): String {
            // Capacity starts at the byte count, the smallest possible result, since each byte
            // becomes one to four characters.
            val builder = StringBuilder(bytes.size())
            for (index in 0..<bytes.size()) {
                val byteAt = bytes.a(index)
                // Quote, apostrophe, backslash and the listed control bytes get their
                // two-character backslash escapes; every other byte is either copied as a
                // printable character or written as a three-digit octal escape.
                when (byteAt.toInt()) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> if (byteAt >= 32 && byteAt <= 126) {
                        builder.append(byteAt.toInt().toChar())
                    } else {
                        // Octal escape of the byte
                        builder.append('\\')
                        // toInt keeps the sign, so ushr 6 on a negative value leaves high bits
                        // set; masking with 3 keeps only the top octal digit. Example: byte 200 is
                        // -56 and gives digits 3, 1, 0, so the escape is \310; byte 0 gives \000.
                        builder.append('0' + (byteAt.toInt() ushr 6 and 3))
                        builder.append('0' + (byteAt.toInt() ushr 3 and 7))
                        builder.append('0' + (byteAt.toInt() and 7))
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Returns a new array of exactly size elements holding the first min(size, source length)
         * values, with extra slots left 0.0. parsePathData uses it to trim an oversized buffer:
         * size 2 from [1.5, 0.5, 0, 0] gives [1.5, 0.5]. A negative size throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun copyFloatArray(size: Int, floatArray: FloatArray): FloatArray {
            if (size < 0) {
                throw IllegalArgumentException()
            } else {
                val length = floatArray.size
                if (length < 0) {
                    throw ArrayIndexOutOfBoundsException()
                }
                val min = Math.min(size, length)
                val floatArray2 = FloatArray(size)
                System.arraycopy(floatArray, 0, floatArray2, 0, min)
                return floatArray2
            }
        }

        // Returns C.TIME_UNSET unless the packet at [start] belongs to [pid] and carries a 33-bit timestamp.
        @JvmStatic
        fun readTimestamp(packet: ByteReader, start: Int, pid: Int): Long {
            // Reading starts at start whatever the reader's previous position; fewer than five
            // bytes left (a four-byte header plus one more) gives C.TIME_UNSET at once.
            packet.setPosition(start)
            if (packet.bytesLeft() < 5) {
                return C.TIME_UNSET
            } else {
                val header = packet.readInt()
                // The header is accepted only when bit 0x800000 is clear and the field under mask
                // 0x1FFF00, shifted down 8, equals pid. Example: header 0x00010030 with pid 0x100
                // passes, since 0x010000 shr 8 is 0x100.
                return if ((8388608 and header) == 0 && ((header and 0x1FFF00) shr 8) == pid) {
                    // The remaining tests short-circuit in order: bit 0x20 of the header set, the
                    // next byte at least 7, at least seven bytes still left, and bit 0x10 of the
                    // following byte set. Each readUnsignedByte advances the reader, so this order
                    // decides which bytes are examined and where the six-byte read begins.
                    val n = if ((32 and header) != 0 && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 && (packet.readUnsignedByte() and 16) == 16) 1 else 0
                    if (n != 0) {
                        val bytes = ByteArray(6)
                        packet.readBytes(0, 6, bytes)
                        // Five bytes make a 33-bit value: the first four shifted left by 25, 17, 9
                        // and 1, plus the top bit of the fifth. Example: bytes 00 00 00 01 80 give
                        // (1 shl 1) or (0x80 shr 7) = 3. Masking each byte with 255 stops sign
                        // extension.
                        return (bytes[0].toLong() and 255) shl 25 or ((bytes[1].toLong() and 255) shl 17) or ((bytes[2].toLong() and 255) shl 9) or ((bytes[3].toLong() and 255) shl 1) or ((bytes[4].toLong() and 255) shr 7)
                    }
                    C.TIME_UNSET
                } else {
                    C.TIME_UNSET
                }
            }
        }

        /**
         * Splits the string at command letters and turns each command into a PathNode holding the
         * letter and its float arguments. Example: M10,20L30-40z gives M[10, 20], L[30, -40] and
         * z[]. An empty string gives an empty array, and a lone letter gives one node without
         * arguments.
         */
        @JvmStatic
        fun parsePathData(s: String): Array<PathNode> {
            val min = s.length
            val arrayList = ArrayList<PathNode>()
            var start = 0
            var end = 1
            // The first character always belongs to the first segment, so the scan for the next
            // command letter starts at index 1.
            while (end < min) {
                // A command starts at each letter other than an exponent marker
                while (true) {
                    if (end >= s.length) break
                    val cCharAt = s[end]
                    // (c - 'Z') * (c - 'A') <= 0 holds exactly when c lies between A and Z
                    // inclusive, and likewise for a..z; e and E are excluded so exponents such as
                    // 1e-5 stay inside their number.
                    if (((cCharAt - 'Z') * (cCharAt - 'A') <= 0 || (cCharAt - 'z') * (cCharAt - 'a') <= 0) && cCharAt != 'e' && cCharAt != 'E') break else {
                        end++
                    }
                }
                // The segment runs from the previous command letter up to, but not including, the
                // next one; trimming drops spaces before the next letter, and a blank segment adds
                // nothing.
                val strTrim = s.substring(start, end).trim()
                if (strTrim.isNotEmpty()) {
                    // z and Z never take arguments, so any text after them in the segment is
                    // ignored and an empty array is stored.
                    arrayList.add(PathNode(strTrim[0], if (strTrim[0] != 'z' && strTrim[0] != 'Z') {
                        try {
                            // The buffer is sized to the segment length, an upper bound on how
                            // many numbers it can hold; copyFloatArray later trims it to count.
                            val floatArray = FloatArray(strTrim.length)
                            val length = strTrim.length
                            var count = 0
                            var numberStart = 1
                            while (numberStart < length) {
                                var afterExponent = false
                                var seenDot = false
                                var endFound = false
                                var nextStartsAtEnd = false
                                var numberEnd = numberStart
                                while (numberEnd < strTrim.length) {
                                    val cCharAt2 = strTrim[numberEnd]
                                    // A space or comma ends the current number and is skipped; a
                                    // minus ends it only when it is not the number's first
                                    // character and does not follow an exponent; a second dot also
                                    // ends it. In the last two cases the ending character starts
                                    // the next number, so 1.5.5 yields 1.5 and 0.5.
                                    if (cCharAt2 != ' ') {
                                        if (cCharAt2 == 'E' || cCharAt2 == 'e') {
                                            afterExponent = true
                                        } else if (cCharAt2 == ',') {
                                            afterExponent = false
                                            endFound = true
                                        } else if (cCharAt2 == '-') {
                                            // Example: 3-4 splits into 3 and -4, while 3e-4 stays
                                            // one number because afterExponent is still set when
                                            // the minus is reached.
                                            if (numberEnd != numberStart && !afterExponent) {
                                                endFound = true
                                                nextStartsAtEnd = true
                                            }
                                            afterExponent = false
                                        } else if (cCharAt2 == '.') {
                                            if (!seenDot) {
                                                seenDot = true
                                            } else {
                                                endFound = true
                                                nextStartsAtEnd = true
                                            }
                                            afterExponent = false
                                        } else {
                                            afterExponent = false
                                        }
                                    } else {
                                        afterExponent = false
                                        endFound = true
                                    }
                                    if (endFound) break
                                    numberEnd++
                                }
                                // Consecutive separators such as a comma then a space leave an
                                // empty range, which is skipped instead of parsed.
                                if (numberStart < numberEnd) {
                                    floatArray[count] = strTrim.substring(numberStart, numberEnd).toFloat()
                                    count++
                                }
                                // When the boundary is a minus or a dot, scanning restarts on that
                                // character so it belongs to the next number; after a space or
                                // comma it restarts one past it.
                                numberStart = if (nextStartsAtEnd) numberEnd else numberEnd + 1
                            }
                            copyFloatArray(count, floatArray)
                        } catch (e2: NumberFormatException) {
                            // A malformed number, such as a lone minus or dot, fails toFloat and
                            // is rethrown with the whole segment text for context.
                            throw RuntimeException("error in parsing \"$strTrim\"", e2)
                        }
                    } else {
                        FloatArray(0)
                    }))
                }
                // The letter that stopped the scan opens the next segment; end moves one past it
                // so the inner scan never stops on that same letter again.
                start = end
                end++
            }
            // A final single-letter command, such as the trailing z of M0 0z, is not added inside
            // the loop because the loop ends before scanning it; it is added here with no
            // arguments. When the last segment had numbers, start equals the length and nothing is
            // added.
            if (end - start == 1 && start < s.length) {
                arrayList.add(PathNode(s[start], FloatArray(0)))
            }
            return arrayList.toTypedArray()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeRotatedBitmap(length: Int, data: ByteArray): Bitmap {
            // Only the first length bytes are decoded; a failed decode becomes a ParserException
            // with an IllegalStateException cause instead of a null bitmap.
            val bitmap = BitmapFactory.decodeByteArray(data, 0, length, null)
                ?: throw ParserException.a(IllegalStateException(), "Could not decode image data")
            // Orientation is read from the whole data array through a stream that use closes once
            // the reader has been built.
            val exif = ByteArrayInputStream(data).use { stream -> ExifReader(stream) }
            val rotation = exif.rotationDegrees()
            // A nonzero rotation returns a new bitmap rotated by that many degrees, with filtering
            // off, so 90 or 270 swaps width and height; zero returns the decoded bitmap as it is.
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        /**
         * Returns a read-only snapshot: sizes 0 and 1 use the compact empty and singleton maps,
         * larger maps are copied into a LinkedHashMap so iteration order matches the source and
         * later changes to the source are not seen.
         */
        @JvmStatic
        fun unmodifiableMapCopy(map: Map<Any?, Any?>): Map<Any?, Any?> = when (map.size) {
            0 -> emptyMap()
            1 -> {
                val entry = map.entries.first()
                Collections.singletonMap(entry.key, entry.value)
            }

            else -> Collections.unmodifiableMap(LinkedHashMap(map))
        }

        /**
         * Same snapshot scheme for lists: empty list, singleton list, or a read-only wrapper
         * around an ArrayList copy.
         */
        @JvmStatic
        fun <T> unmodifiableListCopy(list: List<T>): List<T> = when (list.size) {
            0 -> emptyList()
            1 -> Collections.singletonList(list.first())
            else -> Collections.unmodifiableList(ArrayList(list))
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseNextAction(obj: JSONObject): NextAction? {
            // optString does not throw on an absent type; an absent or unmatched type finds no
            // entry and the method returns null.
            val str = obj.optString("type")
            val nextActionType =
                NextActionType.entries.find { it.code == str } ?: return null
            // Each type gets a NextActionParser built with its own selector value; the when covers
            // every listed type, so no else branch is needed.
            val parser: JsonModelParser = when (nextActionType) {
                NextActionType.RedirectToUrl -> NextActionParser(21)
                NextActionType.UseStripeSdk -> NextActionParser(18)
                NextActionType.AlipayRedirect -> NextActionParser(19)
                NextActionType.BlikAuthorize -> NextActionParser(20)
                NextActionType.CashAppRedirect -> NextActionParser(22)
                NextActionType.DisplayOxxoDetails -> NextActionParser(23)
                NextActionType.OxxoDisplayDetails -> NextActionParser(15)
                NextActionType.RedirectToUrlOrHandle -> NextActionParser(16)
                NextActionType.UpiAwaitNotification -> NextActionParser(27)
                NextActionType.PromptpayDisplayQrCode -> NextActionParser(26)
                NextActionType.PayNowRedirect -> NextActionParser(25)
                NextActionType.VerifyWithMicrodeposits -> NextActionParser(17)
                NextActionType.WeChatPayRedirect -> NextActionParser(24)
            }
            // The details sit in a nested object keyed by the type's own code; when it is missing
            // an empty JSONObject is parsed instead, so the parser decides what an absent body
            // means. The result is cast to NextAction, and null passes through.
            return parser.parse(obj.optJSONObject(nextActionType.code) ?: JSONObject()) as NextAction?
        }

        @JvmStatic
        fun getDeclineMessage(context: Context, code: String?): String? {
            // Known decline codes map to string resources; incorrect_cvc and invalid_cvc share one
            // message, as do incorrect_number and invalid_number. A null or unlisted code returns
            // null without touching the context.
            val messageResId = when (code) {
                "generic_decline" -> 2131953628
                "expired_card" -> 2131953619
                "incorrect_cvc" -> 2131953637
                "incorrect_number" -> 2131953636
                "invalid_cvc" -> 2131953637
                "invalid_expiry_month" -> 2131953638
                "invalid_expiry_year" -> 2131953639
                "invalid_number" -> 2131953636
                "invalid_owner_name" -> 2131953640
                "card_declined" -> 2131953594
                "processing_error" -> 2131953649
                "invalid_bank_account_iban" -> 2131953635
                else -> null
            }
            return if (messageResId != null) context.getString(messageResId) else null
        }

        /**
         * Forwards to Activity.requestPermissions; the answer arrives later through the activity's
         * permission-result callback, tagged with requestCode.
         */
        @JvmStatic
        fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
            activity.requestPermissions(permissions, requestCode)
        }

        /**
         * Forwards to Activity.shouldShowRequestPermissionRationale for a single permission.
         */
        @JvmStatic
        fun shouldShowRationale(activity: Activity, permission: String): Boolean =
            activity.shouldShowRequestPermissionRationale(permission)

        @JvmStatic
        fun attachTemporarily(mapView: MapView, composeView: ComposeView, parent: ParentContext) {
            // Performs the full attach through attachComposeToMap and calls close on the returned
            // handle before returning.
            attachComposeToMap(mapView, composeView, parent).close()
        }

        @JvmStatic
        fun attachComposeToMap(mapView: MapView, composeView: ComposeHostView, parent: ParentContext): AttachedCompose {
            // One container per map view is reused: it is found by a fixed view id and created and
            // added only when absent, so repeated calls add compose views into that one container
            // instead of adding new containers.
            val res = mapView.findViewById<ComposeContainer?>(2131362331)
                ?: ComposeContainer(mapView.context).also {
                    it.id = 2131362331
                    mapView.addView(it)
                }
            res.addView(composeView)
            // The parent composition context is set after the view joins the container, linking
            // the hosted composition to the caller's parent; the returned handle keeps both views.
            composeView.setParentCompositionContext(parent)
            return AttachedCompose(res, composeView)
        }

        // Runs [block] on the event's MotionEvent, shifted by [offset] and optionally marked as cancelled.
        @JvmStatic
        fun dispatchMotionEvent(event: PointerEventData, offset: Long, block: (MotionEvent) -> Unit, cancel: Boolean) {
            // The MotionEvent comes from the platform data of the event's source; a missing source
            // or a null event is rejected with IllegalArgumentException.
            val source = event.source
            val motionEvent: MotionEvent? = if (source != null) {
                (source.platformData as PlatformEventHolder).motionEvent as MotionEvent?
            } else {
                null
            }
            if (motionEvent == null) {
                throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
            }
            // The original action is saved before cancel can overwrite it with ACTION_CANCEL, so
            // the change lasts only while the block runs.
            val action = motionEvent.action
            if (cancel) {
                motionEvent.action = MotionEvent.ACTION_CANCEL
            }
            // The event is moved into the receiver's coordinates by subtracting offset, then moved
            // back after the block, so the caller sees the same location and action once this
            // returns. Example: offset (10, 20) turns a touch at (110, 220) into (100, 200) for
            // the block. An exception from the block skips both restores.
            motionEvent.offsetLocation(-Offsets.x(offset), -Offsets.y(offset))
            block.invoke(motionEvent)
            motionEvent.offsetLocation(Offsets.x(offset), Offsets.y(offset))
            motionEvent.action = action
        }

        @JvmStatic
        fun awaitCompletion(task: Task<Any?>, continuation: Continuation<Any?>): Any? {
            // A task that is already complete is returned at once, without a waiter or listener.
            if (task.isComplete) {
                return task
            }
            // Otherwise a cancellable waiter wraps the intercepted continuation, a completion
            // listener holding that waiter is registered on the task, and the waiter's result is
            // returned to the caller.
            val waiter = CancellableWaiter(1, continuation.intercepted())
            // Cancellability is set up before the listener is registered, so a task finishing
            // right after registration already finds the waiter prepared.
            waiter.initCancellability()
            task.addOnCompleteListener(ImmediateExecutor.instance, ContinuationListener(waiter, 2))
            return waiter.result()
        }

        @JvmStatic
        fun rememberInstance(composer: NodeComposer): ReorderState {
            // Gives one ReorderState per call site: the first composition stores a new instance in
            // the remembered slot and later compositions read back the same object.
            val impl = composer as DefaultNodeComposer
            impl.startReplaceGroup(-367456524)
            impl.startReplaceGroup(1849434622)
            var value = impl.rememberedValue()
            if (value === Slots.empty) {
                value = ReorderState()
                impl.updateRememberedValue(value)
            }
            val state = value as ReorderState
            // The two endGroup calls close the two replace groups opened above; the counts must
            // stay equal or later groups would be read at the wrong position.
            impl.endGroup(false)
            impl.endGroup(false)
            return state
        }

        @JvmStatic
        fun RemoveAllDialog(onClose: () -> Unit, onRemoveAllClick: () -> Unit, composer: NodeComposer, changed: Int) {
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(-374767852)
            // Each argument owns three change bits, starting at bit 1 for the first. This code
            // writes 2 or 4 in the first slot for unchanged or changed onClose, and 16 or 32 in
            // the second for onRemoveAllClick, then ORs in what the caller already passed in
            // changed.
            val dirty = (if (impl.changedInstance(onClose)) 4 else 2) or changed or (if (impl.changedInstance(onRemoveAllClick)) 32 else 16)
            // Mask 0x13 keeps bit 0 and the 'unchanged' bit of both slots; 18 (2 + 16) means both
            // unchanged and bit 0 clear, and only then, when the composer allows it, the body is
            // skipped.
            if ((dirty and 0x13) == 18 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                // The title is a fixed string resource. onClose's bits are shifted from bits 1..3
                // into bits 4..6 because onClose is titledSheet's second argument, and 0x6000 is
                // ORed in with them.
                Sheets.titledSheet(
                    2131953390, onClose, null,
                    ComposableLambdas.create(108598901, ActionContent(onRemoveAllClick, 16), impl), impl,
                    ((dirty shl 3) and 0x70) or 0x6000
                )
            }
            // When the runtime returns a restart scope, its block is set to a restarter holding
            // both callbacks and the original changed value, so this dialog can later be
            // recomposed on its own.
            impl.endRestartGroup()?.block = TwoActionRestarter(onClose, onRemoveAllClick, changed, 6)
        }

        @JvmStatic
        fun BackNavigationScreen(navigator: BackNavigator, composer: NodeComposer, changed: Int) {
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(714796684)
            val dirty = (if (impl.changed(navigator)) 4 else 2) or changed
            if ((dirty and 3) == 2 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                impl.startReplaceGroup(5004770)
                // (dirty and 0xe) == 4 means navigator was reported changed; then both remembered
                // callbacks below are rebuilt, so neither keeps pointing at an earlier navigator.
                val navigatorChanged = (dirty and 0xe) == 4
                var onCloseValue = impl.rememberedValue()
                val empty = Slots.empty
                if (navigatorChanged || onCloseValue === empty) {
                    // Function reference to navigator.navigateBack, created when the slot is empty
                    // or the navigator changed, then stored for later compositions.
                    val reference = NavigationReference(0, navigator, BackNavigator::class.java, "navigateBack", "navigateBack()V", 0, 18)
                    impl.updateRememberedValue(reference)
                    onCloseValue = reference
                }
                val onCloseReference = onCloseValue as KFunction<*>
                impl.endGroup(false)
                val onClose = onCloseReference as () -> Unit
                impl.startReplaceGroup(5004770)
                var onDoneValue = impl.rememberedValue()
                if (navigatorChanged || onDoneValue === empty) {
                    // Second callback from NavigatorAction over the same navigator; its own
                    // replace group keeps its remembered slot apart from the first.
                    onDoneValue = NavigatorAction(navigator, 5)
                    impl.updateRememberedValue(onDoneValue)
                }
                val onDone = onDoneValue as () -> Unit
                impl.endGroup(false)
                // Passing 0 as changed makes NavigationHost compare both callbacks itself; since
                // they are remembered, unchanged navigators yield identical instances and let it
                // skip.
                NavigationHost(onClose, onDone, impl, 0)
            }
            impl.endRestartGroup()?.block = NavigatorRestarter(navigator, changed, 4)
        }

        @JvmStatic
        fun ListContent(list: List<*>, composer: NodeComposer, changed: Int) {
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(88005491)
            // Skips only when list is the same instance as in the previous composition and bit 0
            // of changed is clear.
            if ((((if (impl.changedInstance(list)) 4 else 2) or changed) and 3) == 2 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                // Every container parameter stays at its default (nulls, false and 0L colours) and
                // the list is rendered by the ListItemsContent lambda; the trailing 1023 sets ten
                // low bits, one for each of the ten leading arguments.
                Containers.container(
                    null, null, false, null, 0L, 0L, 0L, 0L, 0L, null,
                    ComposableLambdas.create(380109837, ListItemsContent(list, 3), impl), impl, 0, 1023
                )
            }
            impl.endRestartGroup()?.block = ListRestarter(changed, 3, list)
        }

        @JvmStatic
        fun NavigationHost(onBack: () -> Unit, onDone: () -> Unit, composer: NodeComposer, changed: Int) {
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(26512669)
            if ((((if (impl.changedInstance(onBack)) 4 else 2) or changed or (if (impl.changedInstance(onDone)) 32 else 16)) and 0x13) == 18 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                // The coroutine scope holder is taken from the remembered slot, or built from the
                // composer's coroutine context when the slot is empty; its scope is handed to the
                // page content.
                val remembered = impl.rememberedValue()
                val empty = Slots.empty
                val coroutineScope = ((if (remembered === empty) {
                    androidx.datastore.preferences.protobuf.X_2.h(RuntimeHelpers.coroutineContextOf(impl), impl)
                } else {
                    remembered
                }) as androidx.compose.runtime.a_2).a
                // The page-count lambda is remembered once with no keys, so rememberState receives
                // the same instance on every composition.
                impl.startReplaceGroup(1849434622)
                var pageCountValue = impl.rememberedValue()
                if (pageCountValue === empty) {
                    pageCountValue = PageCount(25)
                    impl.updateRememberedValue(pageCountValue)
                }
                val pageCount = pageCountValue as () -> Int
                impl.endGroup(false)
                // Pager state starts on page 0 and is remembered by PagerStates together with the
                // count lambda.
                val pagerState = PagerStates.rememberState(0, pageCount, impl, 438, 0)
                // The top bar carries the back action wired to onBack; the page content receives
                // the pager state, onDone and the coroutine scope.
                SharedFunctions.pagerScaffold(
                    null, false, ComposableLambdas.create(1119869473, BackTopBarContent(onBack, 8), impl), false, false,
                    ComposableLambdas.create(-1467043010, CardContent(pagerState, onDone, coroutineScope, 11), impl),
                    impl, 196992, 27
                )
            }
            impl.endRestartGroup()?.block = TwoActionRestarter(onBack, onDone, changed, 5)
        }

        @JvmStatic
        fun IngredientCategoryRow(ingredientCategory: IngredientBreakdown, composer: NodeComposer, changed: Int) {
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(-703957866)
            val dirty = changed or (if (impl.changed(ingredientCategory)) 4 else 2)
            if ((dirty and 3) == 2 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                // Two-part row: a label with weight 1 and a value column with weight 2, so 300 dp
                // of free width splits into 100 dp and 200 dp.
                val rowAlignment = Alignments.ingredientRowAlignment
                val modifier = EmptyModifier.instance
                val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, rowAlignment, impl, 48)
                val rowKeyHash = impl.compositeKeyHash
                val rowLocals = impl.currentCompositionLocalMap()
                val rowModifier = ModifierMaterializer.materialize(impl, modifier)
                val factory = NodeOps.factory
                // Node emission: start a reusable node, create it on first insertion or reuse the
                // existing one, then push measure policy, composition locals, composite key hash
                // and modifier into it. The key hash is written only when inserting or when it
                // differs from the stored one. Children follow, and a later endGroup(true) closes
                // the node.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                RuntimeHelpers.update(impl, rowPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                RuntimeHelpers.update(impl, rowLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                RuntimeHelpers.update(impl, rowModifier, setModifier)
                val rowScope = WeightedRowScope.instance
                // Weight 1 with fill for the label; the label modifier is then derived from this
                // weight together with spacing.
                val labelWeight = rowScope.weight(modifier, 1.0f, true)
                val spacing = 8f
                val labelModifier = androidx.compose.foundation.layout.d_2.l(labelWeight, 0.0f, 0.0f, spacing, 0.0f, 11)
                // The label text is a string resource chosen by the category's type.
                val label = SharedComposables.stringResource(impl, IngredientLabels.labelRes(ingredientCategory.type))
                val typographyLocal = TypographyLocals.local
                TextViews.text(
                    label, labelModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (impl.consume(typographyLocal) as AppTypography).label.regular, impl, 0, 0, 65532
                )
                val valueWeight = rowScope.weight(modifier, 2.0f, true)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.spacedBy(2.dp), Alignments.valueColumnAlignment, impl, 6)
                val columnKeyHash = impl.compositeKeyHash
                val columnLocals = impl.currentCompositionLocalMap()
                val columnModifier = ModifierMaterializer.materialize(impl, valueWeight)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.update(impl, columnPolicy, setMeasurePolicy)
                RuntimeHelpers.update(impl, columnLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                RuntimeHelpers.update(impl, columnModifier, setModifier)
                val percentageModifier = modifier.fillMaxWidth()
                // The raw percentage with a percent sign appended, so 42 shows as 42%.
                val percentage = "${ingredientCategory.percentage}%"
                val percentageStyle = (impl.consume(typographyLocal) as AppTypography).regular.small
                TextViews.text(
                    percentage, percentageModifier, 0L, 0L, null, null, 0L, null, TextAlignment(6), 0L, 0, false, 0, 0, null,
                    percentageStyle, impl, 48, 0, 65020
                )
                impl.startReplaceGroup(5004770)
                // The progress lambda is rebuilt only when the category argument changed or the
                // slot is empty, so the bar always reads from the current category.
                val categoryChanged = (dirty and 0xe) == 4
                var progressValue = impl.rememberedValue()
                if (categoryChanged || progressValue === Slots.empty) {
                    progressValue = IngredientProgress(ingredientCategory, 22)
                    impl.updateRememberedValue(progressValue)
                }
                val progress = progressValue as () -> Float
                impl.endGroup(false)
                // Colours follow the theme: the highlight accent is the first colour and the muted
                // tone the second, each picked for dark or light separately.
                ProgressBars.linear(
                    progress,
                    androidx.compose.foundation.layout.e_2.d(modifier, spacing).fillMaxWidth(),
                    (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).highlight.accent,
                    (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).muted,
                    1, 0.0f, null, impl, 48, 96
                )
                // Two endGroup(true) calls close the column node and then the row node, in reverse
                // order of opening.
                impl.endGroup(true)
                impl.endGroup(true)
            }
            impl.endRestartGroup()?.block = ItemRestarter(ingredientCategory, changed, 10)
        }

        @JvmStatic
        fun ActionSheet(
            titleArg: String?,
            navigationIconArg: Int?,
            actionIconArg: Int?,
            onNavigationClickArg: (() -> Unit)?,
            onActionClickArg: (() -> Unit)?,
            centeredArg: Boolean,
            containerColorArg: Long,
            contentColorArg: Long,
            composer: NodeComposer,
            changed: Int,
            defaults: Int,
        ) {
            // Parameters are copied to vars because default handling may replace them, and the
            // restarter must receive the resolved values.
            var title = titleArg
            var navigationIcon = navigationIconArg
            var actionIcon = actionIconArg
            var onNavigationClick = onNavigationClickArg
            var onActionClick = onActionClickArg
            var centered = centeredArg
            var containerColor = containerColorArg
            var contentColor = contentColorArg
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(308605819)
            // Bits of defaults mark omitted arguments: 1 title, 2 navigation icon, 4 action icon,
            // 8 navigation click, 0x10 action click, 0x20 centered. An omitted argument gets its
            // whole slot filled (6, 0x30, 0x180 and so on) instead of being compared.
            val titleDefault = defaults and 1
            var dirty: Int
            if (titleDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (impl.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val navigationIconDefault = defaults and 2
            if (navigationIconDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(navigationIcon)) 32 else 16)
            }
            val actionIconDefault = defaults and 4
            if (actionIconDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(actionIcon)) 256 else 128)
            }
            val onNavigationClickDefault = defaults and 8
            if (onNavigationClickDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onNavigationClick)) 2048 else 1024)
            }
            val onActionClickDefault = defaults and 0x10
            if (onActionClickDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onActionClick)) 16384 else 8192)
            }
            val centeredDefault = defaults and 0x20
            if (centeredDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changedBoolean(centered)) 131072 else 65536)
            }
            // The two colour slots are never compared; when the caller gave no bits they are
            // marked unchanged (0x80000 and 0x400000).
            if ((0x180000 and changed) == 0) {
                dirty = dirty or 0x80000
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or 0x400000
            }
            // Skip when all eight slots read unchanged and bit 0 is clear; 4793490 is 0x492492,
            // the 'unchanged' bit of each slot.
            if ((dirty and 0x492493) == 4793490 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                impl.startDefaults()
                // With bit 0 of changed set and defaults still valid, the defaults block is
                // skipped and the earlier resolved values are kept.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                } else {
                    if (titleDefault != 0) {
                        title = null
                    }
                    if (navigationIconDefault != 0) {
                        navigationIcon = null
                    }
                    if (actionIconDefault != 0) {
                        actionIcon = null
                    }
                    // Omitted click handlers become a no-op lambda remembered once, so the same
                    // instance reaches ThemedText each time and does not defeat its skipping.
                    val empty = Slots.empty
                    if (onNavigationClickDefault != 0) {
                        impl.startReplaceGroup(1849434622)
                        var value = impl.rememberedValue()
                        if (value === empty) {
                            value = NoOpAction(0)
                            impl.updateRememberedValue(value)
                        }
                        onNavigationClick = value as () -> Unit
                        impl.endGroup(false)
                    }
                    if (onActionClickDefault != 0) {
                        impl.startReplaceGroup(1849434622)
                        var value = impl.rememberedValue()
                        if (value === empty) {
                            value = NoOpAction(0)
                            impl.updateRememberedValue(value)
                        }
                        onActionClick = value as () -> Unit
                        impl.endGroup(false)
                    }
                    if (centeredDefault != 0) {
                        centered = false
                    }
                    // Whenever this branch runs, both colours are taken from the theme, whatever
                    // values were passed in.
                    containerColor = (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).bgPrimary
                    contentColor = (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).primary
                }
                impl.endDefaults()
                // ThemedText receives 3462 as changed and 2 as defaults; title, navigation icon
                // and trailing icon are wrapped as composable lambdas that capture the resolved
                // values.
                ThemedText(
                    3462, 2, containerColor, contentColor, impl,
                    ComposableLambdas.create(-1783362543, TitleContent(3, title, centered), impl),
                    ComposableLambdas.create(-1693302253, IconContent(20, navigationIcon, onNavigationClick), impl),
                    ComposableLambdas.create(671371452, TrailingIconContent(6, actionIcon, onActionClick), impl),
                    null
                )
            }
            // The restarter holds the resolved values, so a restart reuses the defaults chosen
            // here.
            impl.endRestartGroup()?.block = ActionSheetRestarter(
                title, navigationIcon, actionIcon, onNavigationClick, onActionClick, centered,
                containerColor, contentColor, changed, defaults
            )
        }

        @JvmStatic
        fun ReorderableItem(
            state: ReorderState, itemKey: Any, modifierArg: UiModifier?, flagArg: Boolean,
            enabledArg: Boolean, content: ComposableBlock, composer: NodeComposer, changed: Int, defaults: Int,
        ) {
            var modifier = modifierArg
            var flag = flagArg
            var enabled = enabledArg
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(121914814)
            var dirty = (if (impl.changed(state)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(itemKey)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
            }
            // 0xc00 fills the fourth slot so that argument is not compared.
            var allDirty = dirty or 0xc00
            val enabledDefault = defaults and 0x10
            if (enabledDefault != 0) {
                allDirty = dirty or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                allDirty = allDirty or (if (impl.changedBoolean(enabled)) 16384 else 8192)
            }
            // Skip needs state, itemKey, modifier and enabled unchanged (74898 is 0x12492) with
            // bit 0 clear.
            if ((0x12493 and allDirty) == 74898 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    modifier = EmptyModifier.instance
                }
                if (enabledDefault != 0) {
                    enabled = true
                }
                impl.startReplaceGroup(-1633490746)
                // The peer-height maximum is recomputed only when the heights object or itemKey is
                // reported changed.
                val heights = state.heights
                val keysChanged = impl.changed(heights) or impl.changed(itemKey)
                var heightValue = impl.rememberedValue()
                val empty = Slots.empty
                if (keysChanged || heightValue === empty) {
                    // Tallest height among the other items
                    val otherHeights = LinkedHashMap<Any?, Any?>()
                    val iterator = heights.entrySet.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as Map.Entry<*, *>
                        // Every entry except this item's own key is kept. Example: heights a=40,
                        // b=60, c=30 for item b keep 40 and 30, so the maximum is 40.
                        if (entry.key != itemKey) {
                            otherHeights[entry.key] = entry.value
                        }
                    }
                    // With no other entries maxOrNull gives null, which ExpandableHeightBox
                    // receives as otherMaxHeight.
                    heightValue = (otherHeights.values as Iterable<Int>).maxOrNull()
                    impl.updateRememberedValue(heightValue)
                }
                val otherMaxHeight = heightValue as Int?
                impl.endGroup(false)
                impl.startReplaceGroup(-1633490746)
                val stateChanged = (allDirty and 0xe) == 4
                val setterChanged = impl.changedInstance(itemKey) or stateChanged
                var setterValue = impl.rememberedValue()
                if (setterChanged || setterValue === empty) {
                    // The height setter is bound to this state and key, and is rebuilt when either
                    // changes.
                    setterValue = HeightSetter(4, state, itemKey)
                    impl.updateRememberedValue(setterValue)
                }
                val setNewHeight = setterValue as (Int) -> Unit
                impl.endGroup(false)
                // measure is passed as true, so ExpandableHeightBox takes its subcompose branch.
                // The flags move modifier's bits from slot 2 to slot 1, keep enabled in slot 4,
                // and fill slot 3 (0xc00) for the literal true and slot 6 (0x180000) for content.
                ExpandableHeightBox(
                    setNewHeight, modifier, otherMaxHeight, true, enabled, null, content, impl,
                    ((allDirty shr 3) and 0x70) or 0xc00 or (0xe000 and allDirty) or 0x180000, 32
                )
                flag = true
            }
            impl.endRestartGroup()?.block = ReorderRestarter(state, itemKey, modifier, flag, enabled, content, changed, defaults)
        }

        @JvmStatic
        fun ToggleRow(
            modifier: UiModifier, enabledArg: Boolean, sizeArg: Float, colorArg: Long,
            composer: NodeComposer, changed: Int, defaults: Int,
        ) {
            var enabled = enabledArg
            var size = sizeArg
            var color = colorArg
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(1401417513)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
            val enabledDefault = defaults and 2
            if (enabledDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedBoolean(enabled)) 32 else 16)
            }
            val sizeDefault = defaults and 4
            if (sizeDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedFloat(size)) 256 else 128)
            }
            // The colour slot is marked unchanged when the caller gave no bits; its value is
            // replaced from the theme whenever defaults are applied.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or 0x400
            }
            if ((dirty and 0x493) == 1170 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                impl.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    // flags is dirty with the colour slot (0x1c00) cleared, on both paths.
                    flags = dirty and 0x1c00.inv()
                } else {
                    if (enabledDefault != 0) {
                        enabled = false
                    }
                    // Defaults are disabled and LoadingSizes.defaultSize; the colour always comes
                    // from the theme's loader colour in this branch.
                    size = if (sizeDefault != 0) LoadingSizes.defaultSize else size
                    color = (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).loader.main
                    flags = dirty and 0x1c00.inv()
                }
                impl.endDefaults()
                val alignment = Alignments.loadingBoxAlignment
                // Bits 1..6 of flags, the modifier and enabled slots, go to conditionalModifier
                // together with LoadingStyle.style.
                val styled = SharedComposables.conditionalModifier(modifier, enabled, LoadingStyle.style, impl, flags and 0x7e)
                val measurePolicy = BoxPolicies.boxPolicy(alignment, false)
                val keyHash = impl.compositeKeyHash
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, styled)
                val factory = NodeOps.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.update(impl, measurePolicy, NodeOps.setMeasurePolicy)
                RuntimeHelpers.update(impl, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                RuntimeHelpers.update(impl, materialized, NodeOps.setModifier)
                // (flags shr 3) and 0x70 moves size's change bits from bits 7..9 down to bits 4..6
                // for circular.
                ProgressIndicators.circular(size, 0.0f, (flags shr 3) and 0x70, 5, color, impl, null)
                impl.endGroup(true)
            }
            impl.endRestartGroup()?.block = LoadingBoxRestarter(modifier, enabled, size, color, changed, defaults)
        }

        @JvmStatic
        fun ExpandableHeightBox(
            setNewHeight: (Int) -> Unit, modifier: UiModifier?, otherMaxHeight: Int?, measureArg: Boolean,
            enabledArg: Boolean, placeholderArg: ComposableBlock?, content: ComposableBlock,
            composer: NodeComposer, changed: Int, defaults: Int,
        ) {
            var measure = measureArg
            var enabled = enabledArg
            var placeholder = placeholderArg
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(-1340578266)
            var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(setNewHeight)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(otherMaxHeight)) 256 else 128)
            }
            val measureDefault = defaults and 8
            if (measureDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedBoolean(measure)) 2048 else 1024)
            }
            val enabledDefault = defaults and 0x10
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedBoolean(enabled)) 16384 else 8192)
            }
            val placeholderDefault = defaults and 0x20
            if (placeholderDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (impl.changedInstance(placeholder)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (impl.changedInstance(content)) 1048576 else 524288)
            }
            // 599186 is 0x92492: all seven argument slots unchanged and bit 0 clear.
            if ((dirty and 0x92493) == 599186 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                if (measureDefault != 0) {
                    measure = true
                }
                if (enabledDefault != 0) {
                    enabled = true
                }
                if (placeholderDefault != 0) {
                    placeholder = null
                }
                val empty = Slots.empty
                // Three layouts, each in its own replace group with a distinct key, so switching
                // modes replaces the emitted nodes instead of reusing those of another branch:
                // subcompose measuring when measure is set, a size-reporting layout when enabled,
                // otherwise a plain box.
                if (measure) {
                    impl.startReplaceGroup(194486724)
                    impl.startReplaceGroup(-1224400529)
                    // The policy is rebuilt when any input it captures is reported changed:
                    // otherMaxHeight (256), placeholder (131072), content (1048576), enabled
                    // (16384) or setNewHeight (4).
                    val inputsChanged = ((dirty and 0x380) == 256) or ((0x70000 and dirty) == 131072) or
                        ((0x380000 and dirty) == 1048576) or ((0xe000 and dirty) == 16384) or ((dirty and 0xe) == 4)
                    var policyValue = impl.rememberedValue()
                    if (inputsChanged || policyValue === empty) {
                        val policy = HeightMeasurePolicy(placeholder, content, enabled, setNewHeight, otherMaxHeight)
                        impl.updateRememberedValue(policy)
                        policyValue = policy
                    }
                    val measurePolicy = policyValue as Function2<*, *, *>
                    impl.endGroup(false)
                    // (dirty shr 3) and 0xe moves modifier's bits into the first slot, where
                    // subcomposeLayout takes the modifier.
                    LayoutFunctions.subcomposeLayout(modifier, measurePolicy, impl, (dirty shr 3) and 0xe, 0)
                    impl.endGroup(false)
                } else if (enabled) {
                    impl.startReplaceGroup(194507725)
                    impl.startReplaceGroup(5004770)
                    val setterChanged = (dirty and 0xe) == 4
                    var policyValue = impl.rememberedValue()
                    if (setterChanged || policyValue === empty) {
                        // The size-reporting policy depends only on setNewHeight, so only that
                        // slot decides when it is rebuilt.
                        policyValue = SizeReportingPolicy(setNewHeight, 3)
                        impl.updateRememberedValue(policyValue)
                    }
                    val measurePolicy = policyValue as LayoutPolicy
                    impl.endGroup(false)
                    val keyHash = impl.compositeKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, modifier)
                    val factory = NodeOps.factory
                    // layoutFlags keeps only content's change bits: x = ((dirty shr 18) and 0xe)
                    // or (dirty and 0x70); shifting left 6 and masking 0x380 drops the modifier
                    // part, and (layoutFlags shr 6) and 0xe below gives back (dirty shr 18) and
                    // 0xe, the same value the plain-box branch passes.
                    val layoutFlags = (((((dirty shr 18) and 0xe) or (dirty and 0x70)) shl 6) and 0x380) or 6
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeHelpers.update(impl, measurePolicy, NodeOps.setMeasurePolicy)
                    RuntimeHelpers.update(impl, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.update(impl, materialized, NodeOps.setModifier)
                    content.invoke(impl, (layoutFlags shr 6) and 0xe)
                    impl.endGroup(true)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(194520480)
                    val measurePolicy = BoxPolicies.boxPolicy(Alignments.defaultBoxAlignment, false)
                    val keyHash = impl.compositeKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, modifier)
                    val factory = NodeOps.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeHelpers.update(impl, measurePolicy, NodeOps.setMeasurePolicy)
                    RuntimeHelpers.update(impl, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.update(impl, materialized, NodeOps.setModifier)
                    // content's bits from slot 6 are moved to the first slot, its only argument
                    // position.
                    content.invoke(impl, (dirty shr 18) and 0xe)
                    impl.endGroup(true)
                    impl.endGroup(false)
                }
            }
            // The restarter receives the resolved measure, enabled and placeholder values together
            // with the original changed and defaults.
            impl.endRestartGroup()?.block = HeightBoxRestarter(
                setNewHeight, modifier, otherMaxHeight, measure, enabled, placeholder, content, changed, defaults
            )
        }

        @JvmStatic
        fun QuestionCard(
            question: String, modifier: UiModifier, selected: Boolean, content: ComposableBlock,
            composer: NodeComposer, changed: Int,
        ) {
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(-493087367)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(question)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedBoolean(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(content)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                val background: Long
                // Each branch opens a replace group with its own key, so the two colour lookups
                // keep separate group positions. Selected cards use the theme primary colour,
                // others neutral.
                if (selected) {
                    impl.startReplaceGroup(-1410550269)
                    background = (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).primary
                } else {
                    impl.startReplaceGroup(-1410549143)
                    background = (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).neutral
                }
                impl.endGroup(false)
                // The chosen colour is provided under BackgroundKeys.key to the card content,
                // which receives modifier, question and content.
                RuntimeHelpers.withProvidedValue(
                    ValueProviders.providedColor(background, BackgroundKeys.key),
                    ComposableLambdas.create(-1195288007, CardContent(modifier, question, content, 10), impl),
                    impl, 56
                )
            }
            impl.endRestartGroup()?.block = QuestionRestarter(question, modifier, selected, content, changed)
        }

        @JvmStatic
        fun ProgressCountRow(count: Int, progress: Float, composer: NodeComposer, changed: Int) {
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(1517477014)
            // count owns slot 0 (4 changed, 2 unchanged) and progress slot 1 (32 or 16).
            val dirty = (if (impl.changedInt(count)) 4 else 2) or changed or (if (impl.changedFloat(progress)) 32 else 16)
            if ((dirty and 0x13) == 18 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                val rowAlignment = Alignments.spacedRowAlignment
                val spacing = 8f
                val arrangement = Arrangement.spacedBy(spacing)
                val modifier = EmptyModifier.instance
                val rowPolicy = RowPolicies.rowPolicy(arrangement, rowAlignment, impl, 54)
                val keyHash = impl.compositeKeyHash
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, modifier)
                val factory = NodeOps.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.update(impl, rowPolicy, NodeOps.setMeasurePolicy)
                RuntimeHelpers.update(impl, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                RuntimeHelpers.update(impl, materialized, NodeOps.setModifier)
                val rowScope = WeightedRowScope.instance
                // The count text takes weight 3 and the bar weight 100, so free width splits 3 to
                // 100: 103 dp gives 3 dp and 100 dp.
                TextViews.text(
                    count.toString(), rowScope.weight(modifier, 3.0f, true),
                    (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).neutral, 0L, null, null, 0L,
                    null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                    (impl.consume(TypographyLocals.local) as AppTypography).medium.small, impl, 0, 0, 65016
                )
                impl.startReplaceGroup(5004770)
                // The progress lambda is rebuilt only when progress changed ((dirty and 0x70) ==
                // 32); a new count does not rebuild it.
                val progressChanged = (dirty and 0x70) == 32
                var progressValue = impl.rememberedValue()
                if (progressChanged || progressValue === Slots.empty) {
                    progressValue = ConstantProgress(progress, 0)
                    impl.updateRememberedValue(progressValue)
                }
                val progressLambda = progressValue as () -> Float
                impl.endGroup(false)
                ProgressBars.linear(
                    progressLambda, rowScope.weight(androidx.compose.foundation.layout.e_2.d(modifier, spacing), 100.0f, true),
                    (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).brand.main,
                    (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).subtle,
                    1, 0.0f, null, impl, 0, 96
                )
                impl.endGroup(true)
            }
            impl.endRestartGroup()?.block = CountRestarter(progress, count, changed)
        }

        @JvmStatic
        fun IconTextRow(text: String, iconRes: Int, composer: NodeComposer, changed: Int) {
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(353734795)
            val dirty = changed or (if (impl.changed(text)) 4 else 2) or (if (impl.changedInt(iconRes)) 32 else 16)
            if ((dirty and 0x13) == 18 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                val arrangement = Arrangement.spacedBy(8.dp)
                val rowAlignment = Alignments.spacedRowAlignment
                val modifier = EmptyModifier.instance
                val rowPolicy = RowPolicies.rowPolicy(arrangement, rowAlignment, impl, 54)
                val keyHash = impl.compositeKeyHash
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, modifier)
                val factory = NodeOps.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.update(impl, rowPolicy, NodeOps.setMeasurePolicy)
                RuntimeHelpers.update(impl, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                RuntimeHelpers.update(impl, materialized, NodeOps.setModifier)
                // The painter receives iconRes's bits moved from slot 1 to slot 0; the icon is 24
                // dp, tinted with the brand main colour, and has no content description.
                IconViews.icon(
                    Painters.painter(iconRes, impl, (dirty shr 3) and 0xe), null,
                    modifier.size(24.dp),
                    (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).brand.main, impl, 432, 0
                )
                // text's own bits (dirty and 0xe) are forwarded, since text is the first argument
                // in both functions.
                TextViews.text(
                    text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (impl.consume(TypographyLocals.local) as AppTypography).regular.medium, impl, dirty and 0xe, 0, 65534
                )
                impl.endGroup(true)
            }
            impl.endRestartGroup()?.block = TextIconRestarter(text, iconRes, changed, 9)
        }

        // 16L stands for an unset color.
        @JvmStatic
        fun ThemedText(
            changed: Int,
            defaults: Int,
            containerColorArg: Long,
            contentColorArg: Long,
            composer: NodeComposer,
            title: ComposableBlock,
            navigationIcon: ComposableBlock,
            actionsArg: ComposableBlock?,
            modifierArg: EmptyModifier?,
        ) {
            var containerColor = containerColorArg
            var contentColor = contentColorArg
            var actions = actionsArg
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(-624487513)
            // Slot 1 is filled with 0x30, so the modifier is never compared.
            var dirty = (if ((changed and 6) == 0) (if (impl.changedInstance(title)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(navigationIcon)) 256 else 128)
            }
            val actionsDefault = defaults and 8
            if (actionsDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(actions)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // A colour is compared only when its default bit (0x10 container, 0x20 content) is
                // clear; an omitted colour counts as unchanged.
                dirty = dirty or (if ((defaults and 0x10) == 0 && impl.changedLong(containerColor)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && impl.changedLong(contentColor)) 131072 else 65536)
            }
            val modifier: EmptyModifier?
            if ((0x12493 and dirty) == 74898 && impl.canSkip()) {
                impl.skipToGroupEnd()
                modifier = modifierArg
            } else {
                impl.startDefaults()
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    // On the kept-defaults path, slots of omitted colours are cleared from dirty
                    // before the bar is called.
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    dirty = if ((defaults and 0x20) != 0) dirty and 0x70000.inv() else dirty
                    modifier = modifierArg
                } else {
                    modifier = EmptyModifier.instance
                    if (actionsDefault != 0) {
                        actions = BarDefaults.actions
                    }
                    if ((defaults and 0x10) != 0) {
                        containerColor = (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).bgPrimary
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        contentColor = (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).primary
                        dirty = dirty and 0x70000.inv()
                    }
                }
                impl.endDefaults()
                impl.startReplaceGroup(-1244325683)
                val barHeight = BarMetrics.height
                val scrolledContainer = ColorValues.scrolledContainer
                val colorScheme = impl.consume(SchemeColors.local) as AppColorScheme
                // Default bar colours are built from the scheme's tokens the first time and cached
                // on the colour scheme, so later bars reuse the same BarColors.
                var defaultColors = colorScheme.cachedBarColors
                if (defaultColors == null) {
                    defaultColors = BarColors(
                        SchemeColors.fromToken(colorScheme, BarColorTokens.containerToken),
                        SchemeColors.fromToken(colorScheme, BarColorTokens.scrolledContainerToken),
                        SchemeColors.fromToken(colorScheme, BarColorTokens.navigationIconToken),
                        SchemeColors.fromToken(colorScheme, BarColorTokens.titleToken),
                        SchemeColors.fromToken(colorScheme, BarColorTokens.actionsToken)
                    )
                    colorScheme.cachedBarColors = defaultColors
                }
                // Each colour falls back to its default when it equals 16L, and one contentColor
                // drives navigation icon, title and actions together. Example: container 16L with
                // content C gives the default container and C for the other three; the scrolled
                // colour comes from ColorValues unless that is also 16L.
                val barContainer = if (containerColor != 16L) containerColor else defaultColors.container
                val barScrolled = if (scrolledContainer == 16L) defaultColors.scrolledContainer else scrolledContainer
                val barNavigationIcon = if (contentColor != 16L) contentColor else defaultColors.navigationIcon
                val barTitle = if (contentColor != 16L) contentColor else defaultColors.title
                val barActions = if (contentColor != 16L) contentColor else defaultColors.actions
                val colors = BarColors(barContainer, barScrolled, barNavigationIcon, barTitle, barActions)
                impl.endGroup(false)
                // dirty and 0x1ffe passes the title, modifier, navigation and actions slots; the
                // colours reach the bar through colors instead.
                TopBars.bar(title, modifier, navigationIcon, actions, 0.0f, null, colors, impl, dirty and 0x1ffe)
            }
            // The restarter receives the resolved modifier, actions and colours along with the
            // original changed and defaults.
            impl.endRestartGroup()?.block = io.intercom.android.sdk.m5.components.m(
                title, modifier, navigationIcon, actions, containerColor, contentColor, changed, defaults, 2
            )
        }

        @JvmStatic
        fun ToolbarWithBack(navController: RouteController, composer: NodeComposer, changed: Int) {
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(-222580012)
            val dirty = (if (impl.changed(navController)) 4 else 2) or changed
            if ((dirty and 3) == 2 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                // The title is a fixed string resource.
                val titleRes: Int? = 2131952813
                impl.startReplaceGroup(5004770)
                val controllerChanged = (dirty and 0xe) == 4
                var backValue = impl.rememberedValue()
                if (controllerChanged || backValue === Slots.empty) {
                    // Remembered reference to navController.navigateUp, rebuilt when navController
                    // is reported changed.
                    val reference = NavigateUpReference(0, navController, RouteController::class.java, "navigateUp", "navigateUp()Z", 8, 13)
                    impl.updateRememberedValue(reference)
                    backValue = reference
                }
                val onBack = backValue as () -> Unit
                impl.endGroup(false)
                // 24576 (0x6000) is passed as flags; the toolbar content captures navController.
                Sheets.titledSheet(
                    titleRes, onBack, null,
                    ComposableLambdas.create(-795308013, ToolbarContent(navController, 2), impl), impl, 24576
                )
            }
            impl.endRestartGroup()?.block = NavControllerRestarter(navController, changed, 19)
        }

        @JvmStatic
        fun SectionDivider(composer: NodeComposer, changed: Int) {
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(-874266719)
            // With no arguments other than changed, skipping needs changed == 0 and permission
            // from the composer.
            if (changed == 0 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                // The divider colour follows the dark or light theme; the modifier starts from
                // full width and 8f is passed to divider.
                val color = (if (ThemeLocals.isDarkTheme(impl)) Palettes.dark else Palettes.light).decorationSubtle
                Dividers.divider(
                    androidx.compose.foundation.layout.d_2.j(
                        androidx.compose.foundation.layout.a_2.d(
                            0, 19,
                            EmptyModifier.instance.fillMaxWidth()
                        ), 10f, 0.0f, 2
                    ), 8f, color, impl, 54, 0
                )
            }
            impl.endRestartGroup()?.block = FlagsRestarter(changed, 13)
        }

        @JvmStatic
        fun BodyPartRow(
            bodyPart: BodyPart, userType: UserType, modifierArg: UiModifier?, enabledArg: Boolean,
            isSelectedArg: Boolean, compactArg: Boolean, composer: NodeComposer, changed: Int, defaults: Int,
        ) {
            var modifier = modifierArg
            var enabled = enabledArg
            var isSelected = isSelectedArg
            var compact = compactArg
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(-969681422)
            var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(bodyPart)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // userType is compared by ordinal, so only a different enum constant counts as
                // changed.
                dirty = dirty or (if (impl.changedInt(userType.ordinal)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
            }
            val enabledDefault = defaults and 8
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedBoolean(enabled)) 2048 else 1024)
            }
            val selectedDefault = defaults and 0x10
            if (selectedDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedBoolean(isSelected)) 16384 else 8192)
            }
            val compactDefault = defaults and 0x20
            if (compactDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changedBoolean(compact)) 131072 else 65536)
            }
            if ((dirty and 0x12493) == 74898 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    modifier = EmptyModifier.instance
                }
                if (enabledDefault != 0) {
                    enabled = true
                }
                // compact falls back to false when omitted; it sets column spacing to 8 when true
                // and 14 otherwise.
                var compactValue = false
                if (selectedDefault != 0) {
                    isSelected = false
                }
                if (compactDefault == 0) {
                    compactValue = compact
                }
                val columnAlignment = Alignments.bodyPartColumnAlignment
                val startArrangement = Arrangement.Start
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.spacedBy(if (compactValue) 8f else 14f), columnAlignment, impl, 48)
                val keyHash = impl.compositeKeyHash
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, modifier)
                val factory = NodeOps.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeHelpers.update(impl, columnPolicy, NodeOps.setMeasurePolicy)
                RuntimeHelpers.update(impl, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                RuntimeHelpers.update(impl, materialized, NodeOps.setModifier)
                // Flags are rearranged to match bodyPartView's order: bodyPart and userType keep
                // their slots, enabled moves from bits 10..12 to 7..9, 0xc00 fills the slot of the
                // literal true, and selected and compact stay where they are.
                BodyPartViews.bodyPartView(
                    bodyPart, userType, enabled, true, isSelected, compactValue, impl,
                    (dirty and 0xe) or 0xc00 or (dirty and 0x70) or ((dirty shr 3) and 0x380) or (0xe000 and dirty) or (0x70000 and dirty), 0
                )
                impl.endGroup(true)
                // The resolved compact value is stored so the restarter repeats it.
                compact = compactValue
            }
            impl.endRestartGroup()?.block = BodyPartRestarter(bodyPart, userType, modifier, enabled, isSelected, compact, changed, defaults)
        }

        @JvmStatic
        fun LabeledButton(
            label: String, onClick: () -> Unit, modifierArg: EmptyModifier?, enabledArg: Boolean, iconArg: Int?,
            style: ButtonStyle, colors: ButtonColors, composer: NodeComposer, changed: Int, defaults: Int,
        ) {
            var enabled = enabledArg
            var icon = iconArg
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(298147452)
            // label owns slot 0 and onClick slot 1; the modifier slot is filled with 0x180 so it
            // is never compared.
            val labelDirty = changed or (if (impl.changed(label)) 4 else 2) or (if (impl.changedInstance(onClick)) 32 else 16)
            val modifierDirty = labelDirty or 0x180
            val enabledDefault = defaults and 8
            // 0xd80 is 0x180 plus 0xc00: the modifier slot filled and an omitted enabled marked as
            // not compared.
            val enabledDirty = if (enabledDefault != 0) {
                labelDirty or 0xd80
            } else {
                modifierDirty or (if (impl.changedBoolean(enabled)) 2048 else 1024)
            }
            val iconDefault = defaults and 0x10
            val iconDirty = if (iconDefault != 0) {
                enabledDirty or 0x6000
            } else {
                enabledDirty or (if (impl.changed(iconArg)) 16384 else 8192)
            }
            // style and colors are always compared, in slots 5 and 6.
            val dirty = iconDirty or (if (impl.changed(style)) 131072 else 65536) or (if (impl.changed(colors)) 1048576 else 524288)
            val modifier: EmptyModifier?
            if ((0x92493 and dirty) == 599186 && impl.canSkip()) {
                impl.skipToGroupEnd()
                modifier = modifierArg
            } else {
                impl.startDefaults()
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    modifier = modifierArg
                } else {
                    // The modifier becomes EmptyModifier.instance whenever defaults are applied,
                    // whatever was passed.
                    modifier = EmptyModifier.instance
                    if (enabledDefault != 0) {
                        enabled = true
                    }
                    icon = if (iconDefault != 0) null else icon
                }
                impl.endDefaults()
                // A border of width 1f in the colours' border colour, on a rectangular shape.
                val border = Borders.stroke(1f, colors.border)
                val shape = Shapes.rectangle
                // The semantics block is remembered once without keys, so the semantic modifier
                // receives the same lambda each time.
                impl.startReplaceGroup(1849434622)
                var semanticsValue = impl.rememberedValue()
                if (semanticsValue === Slots.empty) {
                    semanticsValue = SemanticsBlock(27)
                    impl.updateRememberedValue(semanticsValue)
                }
                val semanticsBlock = semanticsValue as (Any?) -> Unit
                impl.endGroup(false)
                val semanticModifier = SemanticsModifiers.semantics(modifier, false, semanticsBlock)
                val buttonContent = ComposableLambdas.create(-1490356079, CardContent(style, icon, label, 13), impl)
                // (dirty shr 3) and 0x38e moves onClick into slot 0 and enabled into slot 2, their
                // positions in clickableSurface; 704 goes as the last flag value.
                Surfaces.clickableSurface(
                    onClick, semanticModifier, enabled, shape, colors.container, colors.content, 0.0f, 0.0f, border, null,
                    buttonContent, impl, (dirty shr 3) and 0x38e, 704
                )
            }
            impl.endRestartGroup()?.block = ButtonRestarter(label, onClick, modifier, enabled, icon, style, colors, changed, defaults)
        }

        @JvmStatic
        fun BackNavigationContent(navigator: BackNavigator, composer: NodeComposer, changed: Int) {
            val impl = composer as DefaultNodeComposer
            impl.startRestartGroup(-414990461)
            val dirty = (if (impl.changed(navigator)) 4 else 2) or changed
            if ((dirty and 3) == 2 && impl.canSkip()) {
                impl.skipToGroupEnd()
            } else {
                // Same callback scheme as BackNavigationScreen, except the second callback comes
                // from NavigatorAction with selector 6 and both callbacks go to RemoveAllDialog.
                impl.startReplaceGroup(5004770)
                val navigatorChanged = (dirty and 0xe) == 4
                var onCloseValue = impl.rememberedValue()
                val empty = Slots.empty
                if (navigatorChanged || onCloseValue === empty) {
                    val reference = NavigationReference(0, navigator, BackNavigator::class.java, "navigateBack", "navigateBack()V", 0, 27)
                    impl.updateRememberedValue(reference)
                    onCloseValue = reference
                }
                val onCloseReference = onCloseValue as KFunction<*>
                impl.endGroup(false)
                val onClose = onCloseReference as () -> Unit
                impl.startReplaceGroup(5004770)
                var onRemoveAllValue = impl.rememberedValue()
                if (navigatorChanged || onRemoveAllValue === empty) {
                    onRemoveAllValue = NavigatorAction(navigator, 6)
                    impl.updateRememberedValue(onRemoveAllValue)
                }
                val onRemoveAllClick = onRemoveAllValue as () -> Unit
                impl.endGroup(false)
                RemoveAllDialog(onClose, onRemoveAllClick, impl, 0)
            }
            impl.endRestartGroup()?.block = NavigatorRestarter(navigator, changed, 5)
        }
    }
}
