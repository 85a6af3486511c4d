/*
 * Collects stateless UI helpers: theme-attribute interpolator parsing, tint and clickability
 * updates for text-field icon buttons, coroutine exception reporting, locale merging, date-time
 * conversion, float formatting, enum-to-Int lookups, and composables written directly against
 * Composer. The file-wide suppression lets it call internal library members such as
 * platformExceptionHandlers and maybeCachedBoxMeasurePolicy. Every composable runs the same
 * sequence: startRestartGroup, build dirty from the caller's changed bits and the composer's
 * comparisons, then either skipToGroupEnd or emit nodes and children, then endRestartGroup,
 * storing a restart object built from the original arguments. Remembered values live only in the
 * Composer's slot table, and each started group or node is ended before the function returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.util

import android.animation.TimeInterpolator
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Path
import android.graphics.PorterDuff
import android.os.LocaleList
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.ImageView
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.materializeModifier
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.LocaleListCompat
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.evvolio.android.data.model.BodyPart
import com.evvolio.android.data.model.ExtraQuestion
import com.evvolio.android.data.model.SkinBodyPart
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import hj.h0_2
import java.time.DateTimeException
import java.time.LocalDateTime
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.pow
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.platformExceptionHandlers
import kotlinx.datetime.DateTimeArithmeticException
import skin.BodyPartType
import skin.SkinType
import skin.UserType

abstract class UiHelpers : I9.a_2 {

    companion object {
        /**
         * Each of the twelve getters here returns one Long field of j1.a_2 as is, with no caching
         * or computation. The getter names do not follow the field letters in every case:
         * getMotionDurationShort1 reads e and getMotionDurationLong3 reads b, so go by the field
         * read, not by the name.
         */
        @JvmStatic
        fun getLongConstantG(): Long = j1.a_2.g

        @JvmStatic
        fun getLongConstantD(): Long = j1.a_2.d

        @JvmStatic
        fun getMotionDurationShort1(): Long = j1.a_2.e

        @JvmStatic
        fun getLongConstantF(): Long = j1.a_2.f

        @JvmStatic
        fun getLongConstantC(): Long = j1.a_2.c

        @JvmStatic
        fun getLongConstantK(): Long = j1.a_2.k

        @JvmStatic
        fun getLongConstantL(): Long = j1.a_2.l

        @JvmStatic
        fun getLongConstantO(): Long = j1.a_2.o

        @JvmStatic
        fun getLongConstantN(): Long = j1.a_2.n

        @JvmStatic
        fun getLongConstantM(): Long = j1.a_2.m

        @JvmStatic
        fun getLongConstantJ(): Long = j1.a_2.j

        @JvmStatic
        fun getMotionDurationLong3(): Long = j1.a_2.b

        /**
         * Splits one packed Long into 32-bit halves: Vertical takes the low half (t and
         * 0xFFFFFFFF), any other orientation the high half (t shr 32). For t = 0x0000000A00000014,
         * Vertical gives 20 and Horizontal gives 10. toInt keeps the raw 32 bits, so a low half of
         * 0xFFFFFFFF comes back as -1.
         */
        @JvmStatic
        fun getPackedOffset(
            state: k0.r_2,
            orientation: Orientation,
        ): Int = (if (orientation == Orientation.Vertical) state.t and 0xFFFFFFFFL else state.t shr 32).toInt()

        /**
         * Wraps onBackPressed in a new OnBackPressedCallback built with the extra constant 0 and
         * hands it to the dispatcher, through a together with owner when one is passed and through
         * b alone otherwise. Each call builds its own callback object, so two calls give the
         * dispatcher two separate callbacks.
         */
        @JvmStatic
        fun addBackCallback(
            dispatcher: OnBackPressedDispatcher,
            owner: e.o_2? = null,
            onBackPressed: (OnBackPressedCallback) -> Unit,
        ) {
            val callback = OnBackPressedCallback(onBackPressed, 0)
            if (owner != null) {
                dispatcher.a(owner, callback)
            } else {
                dispatcher.b(callback)
            }
        }

        /**
         * Returns null for a null receiver; otherwise copies into a new ConcurrentHashMap only the
         * entries whose key and value are both non-null, since ConcurrentHashMap rejects null keys
         * and values. For {"a"=1, null=2, "b"=null} the result is {"a"=1}, and an empty map or one
         * holding only nulls gives an empty map, not null.
         */
        @JvmStatic
        fun <K, V> Map<out K?, V?>?.toConcurrentMap() =
            this?.let {
                val map = ConcurrentHashMap<K, V>()
                entries.forEach { (key, value) ->
                    if (key != null && value != null) {
                        map[key] = value
                    }
                }
                map
            }

        // -- navigation helpers --
        @JvmStatic
        fun newRoute(route: String): Direction = Direction(route)

        /**
         * Declared to return Nothing, so the compiler treats a call as ending its branch and it
         * can stand where a value is expected, as in the fallback branches of
         * resolveMotionInterpolator. Every call throws IllegalArgumentException carrying message.
         */
        @JvmStatic
        fun failWithMessage(message: String): Nothing {
            throw IllegalArgumentException(message)
        }

        // -- material motion/resolve helpers --

        @JvmStatic
        fun isNamedCall(
            value: String,
            name: String,
        ): Boolean = value.startsWith("$name(") && value.endsWith(")")

        /**
         * Reads values[index] as a Float and accepts it only in the closed range 0 to 1. An index
         * past the array throws ArrayIndexOutOfBoundsException, text that is not a number throws
         * NumberFormatException from toFloat, and 1.2 or "NaN" fail the require with
         * IllegalArgumentException. Its caller first uses isNamedCall, which accepts a string only
         * when it starts with the name followed by "(" and ends with ")": "path(M0,0)" passes,
         * "path M0,0" does not.
         */
        @JvmStatic
        fun parseControlPoint(
            index: Int,
            values: Array<String>,
        ): Float {
            val controlPoint = values[index].toFloat()
            require(controlPoint >= 0.0f && controlPoint <= 1.0f) {
                "Motion easing control point value must be between 0 and 1; instead got: $controlPoint"
            }
            return controlPoint
        }

        /**
         * Looks attribute up through Xc.c_2.V and returns the value's data only when that lookup
         * gives a non-null TypedValue whose type is TYPE_INT_DEC. A null result or any other type
         * returns defaultValue, so the caller always gets an Int and never an exception from this
         * method itself.
         */
        @JvmStatic
        fun resolveColorOrDefault(
            context: Context,
            attribute: Int,
            defaultValue: Int,
        ): Int {
            val value = Xc.c_2.V(context, attribute)
            if (value != null && value.type == TypedValue.TYPE_INT_DEC) {
                return value.data
            }
            return defaultValue
        }

        /**
         * Resolves attribute in the context's theme and turns it into an interpolator in one of
         * four ways: an attribute that does not resolve returns the passed interpolator; a string
         * shaped cubic-bezier(...) becomes a four-point PathInterpolator; a string shaped
         * path(...) becomes a PathInterpolator over the parsed path; any other string is loaded by
         * value.resourceId. A resolved value of any non-string type throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun resolveMotionInterpolator(
            context: Context,
            attribute: Int,
            interpolator: Interpolator,
        ): TimeInterpolator {
            val value = TypedValue()
            // resolveAttribute is called with resolveRefs true, so references are followed to the
            // final value; an attribute pointing at an interpolator resource file ends up as
            // TYPE_STRING holding the file path, which is how such attributes reach the
            // plain-string resource branch below.
            return if (!context.theme.resolveAttribute(attribute, value, true)) {
                interpolator
            } else if (value.type ==
                TypedValue.TYPE_STRING
            ) {
                // java.lang.String.valueOf turns a null CharSequence into the text "null" instead
                // of throwing, so a string value with no text fails both named-call checks and
                // falls through to the resource branch.
                val easing = java.lang.String.valueOf(value.string)
                if (isNamedCall(easing, "cubic-bezier") ||
                    isNamedCall(
                        easing,
                        "path",
                    )
                ) {
                    if (isNamedCall(easing, "cubic-bezier")) {
                        // 13 is the length of "cubic-bezier(", so substring(13, length - 1) keeps
                        // only the text between the parentheses: "cubic-bezier(0.4,0.0,0.2,1.0)"
                        // gives "0.4,0.0,0.2,1.0", which splits into four parts. dropLastWhile
                        // removes empty parts left by trailing commas, so "0.4,0,0.2,1," still
                        // counts 4.
                        val controlPoints =
                            easing
                                .substring(13, easing.length - 1)
                                .split(",")
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        // Exactly four parts are required; "0.4,0,0.2" throws here with 3 in the
                        // message before any part is parsed as a number.
                        if (controlPoints.size != 4) {
                            throw IllegalArgumentException(
                                "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${controlPoints.size}",
                            )
                        } else {
                            // The values go in as the x and y of the first control point, then the
                            // x and y of the second, the order PathInterpolator's four-Float
                            // constructor takes; each passes parseControlPoint's 0-to-1 check
                            // first, so a point like (1.5, 0) is refused even though a cubic curve
                            // could express it.
                            PathInterpolator(
                                parseControlPoint(
                                    0,
                                    controlPoints,
                                ),
                                parseControlPoint(1, controlPoints),
                                parseControlPoint(2, controlPoints),
                                parseControlPoint(3, controlPoints),
                            )
                        }
                    } else if (isNamedCall(easing, "path")) {
                        // 5 is the length of "path(", so "path(M 0,0 L 1,1)" yields "M 0,0 L 1,1".
                        // addPathNodes runs outside the try, so its own parse failures propagate
                        // unwrapped; only a RuntimeException from i2.e_2.b is rewrapped with
                        // pathData in the message and the original as cause.
                        val pathData = easing.substring(5, easing.length - 1)
                        val path = Path()
                        val nodes = addPathNodes(pathData)
                        try {
                            i2.e_2.b(nodes, path)
                        } catch (runtimeException: RuntimeException) {
                            throw RuntimeException("Error in parsing $pathData", runtimeException)
                        }
                        PathInterpolator(path)
                    } else {
                        failWithMessage("Invalid motion easing type: $easing")
                    }
                } else {
                    // Reached for a TYPE_STRING value that is neither named form;
                    // AnimationUtils.loadInterpolator throws Resources.NotFoundException when
                    // resourceId does not name an interpolator or animation resource.
                    AnimationUtils.loadInterpolator(
                        context,
                        value.resourceId,
                    )
                }
            } else {
                // Any resolved value that is not a string, such as a plain integer, dimension or
                // float, ends here with IllegalArgumentException.
                failWithMessage("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
        }

        // -- text field icon tint helpers --

        @JvmStatic
        fun applyIconTint(
            layout: TextInputLayout,
            button: CheckableImageButton,
            list: ColorStateList?,
            mode: PorterDuff.Mode?,
        ) {
            // Mutates the button's drawable before tinting so the tint lands on this drawable's
            // own state rather than state shared with other drawables from the same resource. A
            // null drawable skips all tinting, and the identity check at the end then sees the
            // same null, so setImageDrawable is not called.
            var drawable = button.drawable
            if (drawable != null) {
                drawable = drawable.mutate()
                // A stateful list is resolved once against the layout's and the button's current
                // states together, and only that single color is applied as a fixed list; the tint
                // therefore does not follow later state changes until this runs again. A null or
                // stateless list goes straight to setTintList, where null clears the tint.
                if (list != null && list.isStateful) {
                    val drawableState = layout.drawableState
                    val drawableState1 = button.drawableState
                    // Arrays.copyOf grows the layout's state array to the combined length, and
                    // arraycopy writes the button's states into the tail. With 3 layout states and
                    // 2 button states the merged array has 5 entries, the button's at indices 3
                    // and 4.
                    val copyOf = Arrays.copyOf(drawableState, drawableState.size + drawableState1.size)
                    System.arraycopy(
                        drawableState1,
                        0,
                        copyOf,
                        drawableState.size,
                        drawableState1.size,
                    )
                    // getColorForState falls back to the list's defaultColor when no entry matches
                    // the merged state array.
                    drawable.setTintList(
                        ColorStateList.valueOf(
                            list.getColorForState(
                                copyOf,
                                list.defaultColor,
                            ),
                        ),
                    )
                } else {
                    drawable.setTintList(list)
                }
                if (mode != null) {
                    drawable.setTintMode(mode)
                }
            }
            // setImageDrawable runs only when the mutated drawable is a different object from the
            // one the button already holds, so the button ends up showing the tinted instance
            // either way.
            if (button.drawable !== drawable) {
                button.setImageDrawable(drawable)
            }
        }

        /**
         * Derives every interaction flag from two facts: whether the button already has click
         * listeners and whether listener is non-null; listener itself is not attached here.
         * Clickable and pressable follow click listeners only, long-clickable follows listener
         * only, and focusable and accessibility importance follow either. With neither, every flag
         * is false and importance is NO; with only a long-click listener the button is focusable
         * and long-clickable but neither clickable nor pressable.
         */
        @JvmStatic
        fun updateIconClickability(
            button: CheckableImageButton,
            listener: View.OnLongClickListener?,
        ) {
            val hasOnClickListeners = button.hasOnClickListeners()
            val hasLongClickListener = listener != null
            val focusable = hasOnClickListeners || hasLongClickListener
            button.isFocusable = focusable
            button.isClickable = hasOnClickListeners
            button.isPressable = hasOnClickListeners
            button.isLongClickable = hasLongClickListener
            button.importantForAccessibility =
                if (!focusable) {
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                } else {
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
        }

        /**
         * Acts only when the button has a drawable and list is non-null and stateful; any other
         * combination leaves the button untouched, so unlike applyIconTint a null list does not
         * clear an existing tint and no tint mode is set. When it acts, it resolves one color
         * against the layout's states followed by the button's, tints a mutated drawable with it
         * and always sets that drawable back on the button.
         */
        @JvmStatic
        fun applyEndIconTint(
            layout: TextInputLayout,
            button: CheckableImageButton,
            list: ColorStateList?,
        ) {
            val drawable = button.drawable
            if (button.drawable != null && list != null && list.isStateful) {
                val drawableState = layout.drawableState
                val drawableState1 = button.drawableState
                val copyOf = Arrays.copyOf(drawableState, drawableState.size + drawableState1.size)
                System.arraycopy(
                    drawableState1,
                    0,
                    copyOf,
                    drawableState.size,
                    drawableState1.size,
                )
                val colorForState = list.getColorForState(copyOf, list.defaultColor)
                val drawable2 = drawable.mutate()
                drawable2.setTintList(ColorStateList.valueOf(colorForState))
                button.setImageDrawable(drawable2)
            }
        }

        /**
         * Offers exception to every handler in platformExceptionHandlers in turn through y. A
         * handler that throws does not stop the loop: its failure goes to the current thread's
         * uncaught exception handler and the next handler still runs. After the loop h_2.y is
         * called with exception and a DiagnosticCoroutineContextException for context, and
         * exception is then sent to the uncaught exception handler too, so one failing handler
         * leads to two uncaughtException calls.
         */
        @JvmStatic
        fun handleCoroutineException(
            exception: Throwable,
            context: CoroutineContext,
        ) {
            for (handler in platformExceptionHandlers as Collection<CoroutineExceptionHandler>) {
                try {
                    handler.y(exception)
                } catch (handlerException: Throwable) {
                    val reported: Throwable
                    // A handler that rethrows the very exception it was given has that object
                    // reported as is; any other failure is wrapped in a RuntimeException whose
                    // cause is the handler's exception, and h_2.y is called with the wrapper and
                    // the original exception before the report.
                    if (exception === handlerException) {
                        reported = exception
                    } else {
                        reported = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                        h_2.y(reported, exception)
                    }
                    val thread = Thread.currentThread()
                    // Thread.getUncaughtExceptionHandler returns the thread's own handler or, when
                    // none is set, its ThreadGroup, so the report is never dropped for lack of a
                    // handler.
                    thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
                }
            }
            // Any Throwable from this call is swallowed so that the final report below still
            // happens.
            try {
                h_2.y(exception, DiagnosticCoroutineContextException(context))
            } catch (_: Throwable) {
            }
            // Runs whether or not any handler succeeded; with an empty handler collection this is
            // the only place exception is reported.
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        @JvmStatic
        fun setZeroStart(target: hj.z_2) {
            target.r(h0_2.ZERO)
        }

        @JvmStatic
        fun setZeroEnd(target: hj.z_2) {
            target.s(h0_2.ZERO)
        }

        @JvmStatic
        fun mergeLocales(
            primary: LocaleListCompat?,
            secondary: LocaleListCompat,
        ): LocaleListCompat {
            // A null or empty primary returns LocaleListCompat.getEmptyLocaleList() and ignores secondary.
            if (primary == null || primary.a.a.isEmpty()) return LocaleListCompat.getEmptyLocaleList()
            // LinkedHashSet keeps the first occurrence of each locale in insertion order, so a
            // locale present in both inputs stays at its primary position: primary en-US, fr with
            // secondary fr, de gives en-US, fr, de. An empty secondary simply contributes nothing.
            val set = LinkedHashSet<Locale>()

            // Walks both inputs as one index range: an index below primary.c() reads
            // primary.b(index), any larger one reads secondary.b(index - primary.c()). With
            // primary.c() = 2 and secondary.c() = 3, indices 0 and 1 read primary and indices 2, 3
            // and 4 read secondary at 0, 1 and 2. Null results are skipped.
            for (index in 0 until primary.c() + secondary.c()) {
                val locale: Locale? = if (index < primary.c()) primary.b(index) else secondary.b(index - primary.c())
                if (locale != null) {
                    set.add(locale)
                }
            }

            val locales = set.toTypedArray()
            return LocaleListCompat.wrap(LocaleList(*locales))
        }

        /**
         * Index 4 has no branch of its own and, like any value outside 0 to 6 such as -1 or 7,
         * falls to CENTER; so 4, 7 and -1 all give the same scale type.
         */
        @JvmStatic
        fun scaleTypeFromIndex(index: Int): ImageView.ScaleType =
            when (index) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }

        /**
         * Builds a synthetic stack frame without throwing: the new Exception records the current
         * stack, element 0 is this method's frame where it was created, and its file name and line
         * are kept while the class becomes "_COROUTINE." plus the simple name of a.a_2 and the
         * method becomes "_".
         */
        @JvmStatic
        fun coroutineBoundaryFrame(): StackTraceElement {
            val exception: Throwable = Exception()
            val simpleName = a.a_2::class.java.simpleName
            val element = exception.stackTrace[0]
            return StackTraceElement("_COROUTINE.$simpleName", "_", element.fileName, element.lineNumber)
        }

        /**
         * FLAG_UPDATE_CURRENT makes an existing matching PendingIntent keep its identity but take
         * this intent's extras, and FLAG_IMMUTABLE stops the receiving side from filling in
         * changes. Two calls whose intents are equal under Intent.filterEquals, which ignores
         * extras, share one PendingIntent unless requestCode differs.
         */
        @JvmStatic
        fun activityPendingIntent(
            context: Context,
            requestCode: Int,
            intent: Intent,
        ): PendingIntent =
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        /**
         * Conversion is plain java.time: atZone on the wrapped value with the wrapped zone, then
         * toInstant. Nothing is caught here, so java.time exceptions propagate with their own
         * type, unlike the reverse conversion below.
         */
        @JvmStatic
        fun toInstantInZone(
            dateTime: gj.B_2,
            timeZone: gj.F_2,
        ): gj.u_2 {
            val instant = dateTime.a.atZone(timeZone.a).toInstant()
            return gj.u_2(instant)
        }

        /**
         * LocalDateTime.ofInstant throws DateTimeException when the instant falls outside the
         * range LocalDateTime can hold; that is rethrown as DateTimeArithmeticException with the
         * original as cause, so callers catch the kotlinx type rather than the java.time one.
         */
        @JvmStatic
        fun toLocalDateTimeInZone(
            instant: gj.u_2,
            timeZone: gj.F_2,
        ): gj.B_2 =
            try {
                gj.B_2(LocalDateTime.ofInstant(instant.a, timeZone.a))
            } catch (e: DateTimeException) {
                throw DateTimeArithmeticException(e)
            }

        /**
         * NaN and the infinities are answered first because toInt would turn NaN into 0 and clamp
         * infinities to Int limits, giving a number instead of the text. Finite values are scaled
         * by 10, cut to Int, raised by one when the dropped fraction is at least 0.5, divided
         * back, and printed with Float.toString, which always shows a decimal: 2.36 gives 23.6,
         * then 24, then "2.4"; 3 gives 30 and "3.0".
         */
        @JvmStatic
        fun formatRoundedFloat(f: Float): String {
            // Handle special values
            if (f.isNaN()) return "NaN"
            if (f.isInfinite()) return if (f < 0) "-Infinity" else "Infinity"

            // At least one decimal place is kept
            val decimalPlaces = max(1, 0)

            // Calculate the scaling factor
            val scale = 10.0.pow(decimalPlaces).toFloat()

            // Round the float
            val roundedValue = (f * scale)
            val roundedFloat = (if (roundedValue - roundedValue.toInt() >= 0.5f) (roundedValue.toInt() + 1) else roundedValue.toInt()) / scale

            return if (decimalPlaces > 0) {
                roundedFloat.toString()
            } else {
                roundedFloat.toInt().toString()
            }
        }

        /**
         * The three BodyPartType lookups each return a fixed Int per constant and differ only in
         * which Ints they return. Each when is an exhaustive expression over the enum, so adding a
         * constant to BodyPartType stops compilation until every lookup gets a branch.
         */
        @JvmStatic
        fun getBodyPartTitleRes(bodyPartType: BodyPartType) =
            when (bodyPartType) {
                BodyPartType.BODY -> 2131952805

                BodyPartType.FACE -> 2131952806

                BodyPartType.SCALP -> 2131952807
            }

        @JvmStatic
        fun getBodyPartDescriptionRes(bodyPartType: BodyPartType) =
            when (bodyPartType) {
                BodyPartType.BODY -> 2131952808

                BodyPartType.FACE -> 2131952809

                BodyPartType.SCALP -> 2131952810
            }

        @JvmStatic
        fun getBodyPartIconRes(bodyPartType: BodyPartType) =
            when (bodyPartType) {
                BodyPartType.BODY -> 2131952849

                BodyPartType.FACE -> 2131952850

                BodyPartType.SCALP -> 2131952851
            }

        /**
         * Same exhaustive pattern over SkinType's four constants; a new SkinType constant must get
         * a branch here before the code compiles.
         */
        @JvmStatic
        fun getSkinTypeLabelRes(skinType: SkinType) =
            when (skinType) {
                SkinType.OILY -> 2131952803

                SkinType.COMBINATION -> 2131952799

                SkinType.DRY -> 2131952800

                SkinType.NORMAL -> 2131952801
            }

        // -- Composable helpers --

        @JvmStatic
        fun BodyPartSelector(
            userType: UserType,
            bodyParts: List<*>,
            part: SkinBodyPart?,
            onBodyPartSelect: Function1<*, *>,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1458889831)
            // Each parameter owns a three-bit slot from bit 1 upward: userType bits 1-3, bodyParts
            // 4-6, part 7-9, onBodyPartSelect 10-12; the composer's check adds 2 when an argument
            // equals its last value and 4 when it differs. Mask 0x493 keeps bit 0 and each slot's
            // lowest bit, and 1170 (0x492) means all four read equal with bit 0 clear. All
            // unchanged with changed 0 gives 2|16|128|1024 = 1170, so the body is skipped; a new
            // bodyParts puts 32 for 16, giving 1154, and the body runs.
            if (((
                    changed or (if (composerImpl.changed(userType.ordinal)) 4 else 2) or
                        (if (composerImpl.changedInstance(bodyParts)) 32 else 16) or (if (composerImpl.changedInstance(part)) 256 else 128) or
                        (if (composerImpl.changedInstance(onBodyPartSelect)) 2048 else 1024)
                ) and 0x493) == 1170 &&
                composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                // Everything the selector shows lives in the remembered composable lambda built
                // from bodyParts, part, onBodyPartSelect and userType; rememberComposableLambda
                // keeps one instance per key and updates what it captures, so Mj.l.x is not handed
                // a new lambda object on each run. userType is compared above by ordinal, not by
                // identity.
                Mj.l.x(
                    androidx.compose.foundation.layout.d_2.l(
                        Modifier.fillMaxWidth(),
                        0.0f,
                        40f,
                        0.0f,
                        0.0f,
                        13,
                    ),
                    null,
                    false,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    rememberComposableLambda(1445398657, true, Lb.b_2(bodyParts, part, onBodyPartSelect, userType, 9), composerImpl, 54),
                    composerImpl,
                    6,
                    1022,
                )
            }
            // endRestartGroup returns null when no restart is possible; otherwise the object
            // stored in it holds the four arguments and the caller's original changed, not dirty,
            // so a restart redoes every comparison from the caller's view. Every composable below
            // ends this way.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = Be.a_2(userType, bodyParts, part, onBodyPartSelect, changed)
            }
        }

        @JvmStatic
        fun PricesSheet(
            sheetState: SheetState,
            prices: jc.z_2,
            bottomPadding: Float,
            modifier: Modifier.Companion?,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1029271067)
            // 0xc00 sets both bits of modifier's slot, so masked dirty always sees bit 10 and
            // modifier never causes a run; the run also ignores modifier and passes Modifier, and
            // the supplied value survives only on the skip path into the restart object.
            // bottomPadding is compared as a Float, so any change to it reruns the body.
            val dirty =
                (if (composerImpl.changed(sheetState)) 4 else 2) or changed or (if (composerImpl.changed(prices)) 32 else 16) or
                    (if (composerImpl.changed(bottomPadding)) 256 else 128) or 0xc00
            val usedModifier: Modifier.Companion?
            if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = Modifier
                val horizontalPadding = 20f
                // The first and third arguments are both 20, the second 0, and the fourth 12 plus
                // bottomPadding, so a bottomPadding of 16 gives 28.
                val contentPadding =
                    androidx.compose.foundation.layout.d_2.c(horizontalPadding, 0.0f, horizontalPadding, 12 + bottomPadding, 2)
                composerImpl.startReplaceGroup(5004770)
                // dirty and 0xe isolates sheetState's slot; the same three bits go to G_2.n
                // unchanged, since sheetState is its first argument too.
                val sheetStateDirty = dirty and 0xe
                var dismiss = composerImpl.rememberedValue()
                // The dismiss callback is rebuilt only when sheetState's slot reads 4 or H()
                // returns Composer.Empty. Otherwise the stored instance is reused.
                if (sheetStateDirty == 4 || dismiss === Composer.Empty) {
                    dismiss = ic.b_2(sheetState, null)
                    composerImpl.updateRememberedValue(dismiss)
                }
                val onDismiss = dismiss as Function1<*, *>
                composerImpl.endReplaceGroup()
                // 0x6030 sets both bits of slots 1 and 4, usedModifier and the content lambda, so
                // G_2.n counts those as unchanged; sheetState's slot carries the real comparison
                // result, and the contentPadding and onDismiss slots are left at 0 for G_2.n to
                // compare itself.
                G_2.n(
                    sheetState,
                    usedModifier,
                    contentPadding,
                    onDismiss,
                    rememberComposableLambda(-1244718134, true, Cc.b_2(prices, 1), composerImpl, 54),
                    composerImpl,
                    sheetStateDirty or 0x6030,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = ic.a_2(sheetState, prices, bottomPadding, usedModifier, changed)
            }
        }

        /**
         * Three slots only, so the mask is 0x93 and skipping needs 146 (2|16|128). onFirstAction
         * may be null; changedInstance then compares null with the previous value like any other
         * instance.
         */
        @JvmStatic
        fun ProductTopBar(
            onBack: Function0<Unit>,
            onFirstAction: Function0<Unit>?,
            onSecondAction: Function0<Unit>,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1273687392)
            val dirty =
                (if (composerImpl.changedInstance(onBack)) 4 else 2) or changed or (if (composerImpl.changedInstance(onFirstAction)) 32 else 16) or
                    (if (composerImpl.changedInstance(onSecondAction)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // D.e_2.h takes onBack as its second argument, so its slot moves from bits 1-3 to
                // 4-6: dirty shl 3 and 0x70 turns a differing 4 into 32 and an equal 2 into 16.
                // The title is a fixed Int, and both actions reach D.e_2.h only through the
                // remembered lambda built by ed.d_2.
                D.e_2.h(
                    2131953398,
                    onBack,
                    null,
                    rememberComposableLambda(355715073, true, ed.d_2(onFirstAction, onSecondAction, 1), composerImpl, 54),
                    composerImpl,
                    (dirty shl 3 and 0x70) or 0x6000,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = hc.g_2(onBack, onFirstAction, onSecondAction, changed, 0)
            }
        }

        /**
         * Turns a navigator and a product id into the three callbacks ProductTopBar needs and
         * remembers each, so ProductTopBar's identity comparisons keep seeing the same objects
         * while navigator and productId stay the same. The first action exists only when
         * showFirstAction is true; otherwise ProductTopBar receives null for it.
         */
        @JvmStatic
        fun ProductDetailsTopBar(
            navigator: ResultBackNavigator,
            productId: String,
            showFirstAction: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1504146915)
            val dirty =
                changed or (if (composerImpl.changed(navigator)) 4 else 2) or (if (composerImpl.changed(productId)) 32 else 16) or
                    (if (composerImpl.changed(showFirstAction)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(5004770)
                val navigatorDirty = dirty and 0xe
                var navigateBackReference = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // The navigateBack reference is rebuilt only when navigator's slot reads 4 or H()
                // returns Composer.Empty, so the same instance is passed on while navigator's slot is not
                // 4.
                if (navigatorDirty == 4 || navigateBackReference === empty) {
                    val reference = Yb.k_2(0, navigator, ResultBackNavigator::class.java, "navigateBack", "navigateBack()V", 0, 28)
                    composerImpl.updateRememberedValue(reference)
                    navigateBackReference = reference
                }
                val navigateBack = navigateBackReference as KFunction<*>
                composerImpl.endReplaceGroup()
                val onBack = navigateBack as Function0<Unit>
                // The outer replace group wraps the showFirstAction branch so that flipping it
                // swaps one group for another and the second action's remembered value below keeps
                // its slot position whether or not the first action's group is present.
                composerImpl.startReplaceGroup(-1918778316)
                val onFirstAction: Function0<Unit>?
                if (showFirstAction) {
                    composerImpl.startReplaceGroup(-1633490746)
                    // Rebuilt when navigator's slot reads 4 or productId's slot reads 32 (bits
                    // 4-6); the first action comes from Oe.c_2 with last argument 2, the second
                    // action below from the same keys with 3.
                    val keysChanged = navigatorDirty == 4 || (dirty and 0x70) == 32
                    var action = composerImpl.rememberedValue()
                    if (keysChanged || action === empty) {
                        action = Oe.c_2(navigator, productId, 2)
                        composerImpl.updateRememberedValue(action)
                    }
                    onFirstAction = action as Function0<Unit>
                    composerImpl.endReplaceGroup()
                } else {
                    onFirstAction = null
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1633490746)
                val keysChanged = navigatorDirty == 4 || (dirty and 0x70) == 32
                var action = composerImpl.rememberedValue()
                if (keysChanged || action === empty) {
                    action = Oe.c_2(navigator, productId, 3)
                    composerImpl.updateRememberedValue(action)
                }
                val onSecondAction = action as Function0<Unit>
                composerImpl.endReplaceGroup()
                // Passing 0 as changed leaves every slot of ProductTopBar at 0, so it asks the
                // composer about all three callbacks itself; because they are remembered, those
                // identity checks come back equal while navigator and productId are unchanged.
                ProductTopBar(onBack, onFirstAction, onSecondAction, composerImpl, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = Oe.d_2(navigator, productId, showFirstAction, changed, 1)
            }
        }

        /**
         * Keeps, per Transition, an ordered list of states whose content is on screen and a map
         * from each listed state to a remembered composable lambda, then draws every listed
         * state's content stacked in one box. A state joins the list when it becomes the target
         * and has no map entry; the map is then cleared and refilled, so every entry is rebuilt
         * with the current transition, animationSpec and content.
         */
        @JvmStatic
        fun TransitionCrossfade(
            transition: Transition,
            modifier: Modifier?,
            animationSpec: TweenSpec?,
            contentKey: b0.c_2?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(679005231)
            // Unlike the simpler functions above, each slot is asked of the composer only when the
            // caller left it at 0; a non-zero slot in changed is taken as the caller's answer.
            // contentKey's slot always gets 0xc00, both bits, so contentKey never causes a run.
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composerImpl.changed(transition)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            dirty = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(animationSpec)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 16384 else 8192)
            }
            val usedContentKey: b0.c_2?
            if ((dirty and 0x2493) != 9362 || !composerImpl.skipping) {
                // On a run contentKey is not used and b0.c_2.q goes to the restart object; the
                // supplied contentKey is kept only on the skip path.
                usedContentKey = b0.c_2.q
                // The list and the map are remembered positionally, list first, and are created
                // only on the first composition; the list starts with the transition's current
                // state so the first frame has content. Reordering these two rememberedValue calls
                // or adding another remember between them would make each read the other's stored
                // slot.
                var rememberedList = composerImpl.rememberedValue()
                val empty = Composer.Empty
                val transitionState = transition.a
                if (rememberedList === empty) {
                    val list = SnapshotStateList()
                    rememberedList = list
                    list.add(transitionState.G0())
                    composerImpl.updateRememberedValue(rememberedList)
                }
                val currentlyVisible = rememberedList as SnapshotStateList
                var rememberedMap = composerImpl.rememberedValue()
                if (rememberedMap === empty) {
                    rememberedMap = Z.B_2()
                    composerImpl.updateRememberedValue(rememberedMap)
                }
                val contentMap = rememberedMap as Z.B_2
                val currentState = transitionState.G0()
                val targetState = transition.d
                // Once the current state equals the target and currentlyVisible is anything but
                // [target], the list is filtered with removeAll and contentMap is cleared. The
                // cleared map makes the lookup below miss, so content is rebuilt for whatever
                // entries remain.
                if (currentState == targetState.value) {
                    composerImpl.startReplaceGroup(860660313)
                    // Nothing to remove when the list already holds exactly the target; the empty
                    // replace group keeps the group structure identical in both outcomes.
                    if (currentlyVisible.size == 1 && currentlyVisible[0] == targetState.value) {
                        composerImpl.startReplaceGroup(860984945)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(860794667)
                        val transitionChanged = (dirty and 0xe) == 4
                        var predicate = composerImpl.rememberedValue()
                        if (transitionChanged || predicate === empty) {
                            predicate = B0.i_2(transition, 19)
                            composerImpl.updateRememberedValue(predicate)
                        }
                        currentlyVisible.removeAll(predicate as Function1<*, *>)
                        contentMap.a()
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(860990897)
                    composerImpl.endReplaceGroup()
                }

                // Looks up the target state among the keys that already hold content
                val targetValue = targetState.value
                // A null target hashes to 0, so null is a legal state and is looked up like any
                // other.
                val hash = targetValue?.hashCode() ?: 0
                val scrambled = hash * -862048943
                val spread = scrambled xor (scrambled shl 16)
                // The low 7 bits of the scrambled hash become the tag matched against metadata
                // bytes, and the bits above them, masked, pick the first slot: spread 0x1234 gives
                // tag 0x34 and, with mask 15, a start probe of (0x1234 ushr 7) and 15 = 4.
                val hashLow = spread and 0x7f
                val mask = contentMap.d
                var probe = (spread ushr 7) and mask
                var probeOffset = 0
                var foundIndex = -1
                probing@ while (true) {
                    val metadata = contentMap.a
                    // Each step reads 8 metadata bytes starting at byte probe: word is the Long
                    // holding that byte and shift its bit offset. For probe 11, word is 1 and
                    // shift 24, so the group joins metadata[1] shifted right by 24 with the low 3
                    // bytes of metadata[2] placed on top.
                    val word = probe shr 3
                    val shift = (probe and 7) shl 3
                    // When shift is 0 the second term must vanish, but shl (64 - 0) shifts by 0 on
                    // the JVM, which uses only the low 6 bits of a Long shift count; -shift shr 63
                    // is 0 in that case and all ones otherwise, masking the term out exactly when
                    // probe is aligned to a Long.
                    val group =
                        (metadata[word] ushr shift) or ((metadata[word + 1] shl (64 - shift)) and (-shift.toLong() shr 63))
                    val matchBits = hashLow.toLong() * 72340172838076673L xor group
                    var candidates = (matchBits - 72340172838076673L) and matchBits.inv() and -0x7f7f7f7f7f7f7f80L
                    while (candidates != 0L) {
                        // candidates carries one set bit per metadata byte that matched the tag;
                        // numberOfTrailingZeros shr 3 turns the lowest one into a byte position,
                        // so 23 trailing zeros give position 2 and slot (probe + 2) and mask. Only
                        // a key equal to targetValue ends the search; a tag match with another key
                        // clears its bit and the next is tried.
                        val index = (probe + (java.lang.Long.numberOfTrailingZeros(candidates) shr 3)) and mask
                        if (contentMap.b[index] == targetValue) {
                            foundIndex = index
                            break@probing
                        }
                        candidates = candidates and (candidates - 1L)
                    }
                    // A non-zero result of this test stops the search with -1, meaning the target
                    // has no entry; otherwise the next group is probed.
                    if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                        foundIndex = -1
                        break
                    }
                    // The step grows by 8 each time (8, 16, 24, ...) and wraps through mask; with
                    // mask 15 a probe at 12 moves to (12 + 8) and 15 = 4.
                    probeOffset += 8
                    probe = (probe + probeOffset) and mask
                }

                // A missing entry means the target is new or the map was cleared just above;
                // either way the target is put in the list, appended when absent and rewritten in
                // place when present. List order decides emission order, so a newly added target
                // is emitted last, above the states still listed.
                if (foundIndex < 0) {
                    composerImpl.startReplaceGroup(861052122)
                    val iterator = currentlyVisible.listIterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (iterator.next() == targetState.value) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        currentlyVisible.add(targetState.value)
                    } else {
                        currentlyVisible.set(index, targetState.value)
                    }
                    // Cleared before refilling so no state that has left the list keeps a lambda
                    // in the map; every listed state then gets a fresh entry.
                    contentMap.a()
                    val size = currentlyVisible.size
                    for (position in 0 until size) {
                        val stateForContent = currentlyVisible[position]
                        contentMap.i(
                            stateForContent,
                            rememberComposableLambda(-1426421288, true, Uj.h_2(transition, animationSpec, stateForContent, content), composerImpl, 54),
                        )
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(861812273)
                    composerImpl.endReplaceGroup()
                }
                // A box-style measure policy with TopStart alignment and propagateMinConstraints
                // false, so all children stack from the top-start corner.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = materializeModifier(composerImpl, modifier)
                val constructor = ComposeUiNode.Constructor
                // The node sequence here repeats in every layout of this file: start a reusable
                // node, create it when inserting or reuse the existing one otherwise, hand measure
                // policy, composition locals and modifier to G0.r_2.Z with the matching
                // ComposeUiNode setter, write the composite key hash only when inserting or when
                // the stored hash differs, and end the node after the children.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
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
                composerImpl.startReplaceGroup(-187482432)
                val size = currentlyVisible.size
                for (position in 0 until size) {
                    val stateForContent = currentlyVisible[position]
                    // The movable group keyed by the state lets each state's content keep its
                    // remembered values when its position in the list changes, for instance when
                    // an older state ahead of it is removed.
                    composerImpl.startMovableGroup(-1081873445, stateForContent)
                    // A state with no lambda in the map still opens a replace group, an empty one,
                    // so the two end calls below stay balanced for both outcomes; the second
                    // endReplaceGroup closes the movable group opened above.
                    val itemContent = contentMap.e(stateForContent) as Function2<*, *, *>?
                    if (itemContent == null) {
                        composerImpl.startReplaceGroup(821713034)
                    } else {
                        composerImpl.startReplaceGroup(-1081871785)
                        itemContent.invoke(composerImpl, 0)
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
                usedContentKey = contentKey
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = b0.G_2(transition, modifier, animationSpec, usedContentKey, content, changed, 1)
            }
        }

        /**
         * Creates a Transition over targetState labelled "Crossfade" and hands it to
         * TransitionCrossfade; the label argument is not passed on, and the restart object records
         * "Crossfade" after a run. Bit 3 of changed (value 8) chooses the comparison for
         * targetState: clear uses changed, set uses changedInstance. modifier's slot always gets
         * 0x30, so modifier never causes a run, and the run uses Modifier in its place.
         */
        @JvmStatic
        fun BooleanCrossfade(
            targetState: Boolean?,
            modifier: Modifier.Companion?,
            animationSpec: TweenSpec?,
            label: String?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-310686752)
            var dirty =
                (
                    if ((changed and 6) == 0) {
                        (if (if ((changed and 8) == 0) composerImpl.changed(targetState) else composerImpl.changedInstance(targetState)) 4 else 2) or
                            changed
                    } else {
                        changed
                    }
                ) or 0x30
            dirty = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(animationSpec)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 16384 else 8192)
            }
            val usedModifier: Modifier.Companion?
            val usedLabel: String?
            if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
                usedLabel = label
            } else {
                usedModifier = Modifier
                // updateTransition receives targetState's slot plus label's slot moved from bits 10-12 to
                // bits 4-6; for example 0xc00 shr 6 = 0x30. TransitionCrossfade receives dirty and
                // 0xe3f0, which keeps the modifier, animationSpec and content slots (bits 4-9 and
                // 13-15). It clears the transition and contentKey slots, so TransitionCrossfade
                // fills those itself.
                TransitionCrossfade(
                    updateTransition(targetState, "Crossfade", composerImpl, (dirty and 0xe) or (dirty shr 6 and 0x70), 0),
                    usedModifier,
                    animationSpec,
                    null,
                    content,
                    composerImpl,
                    dirty and 0xe3f0,
                )
                usedLabel = "Crossfade"
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = b0.G_2(targetState, usedModifier, animationSpec, usedLabel, content, changed, 0)
            }
        }

        /**
         * One tracked parameter, so the mask is 3 (bit 0 and navigator's lower slot bit) and
         * skipping needs 2. The back callback is a function reference to navigator.navigateBack,
         * built once and rebuilt only when navigator's slot reads 4, so D.e_2.h keeps receiving
         * the same object; the other lambda captures navigator through Af.G_2.
         */
        @JvmStatic
        fun NavigateBackScreen(
            navigator: ResultBackNavigator,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(884133220)
            val dirty = (if (composerImpl.changed(navigator)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val title: Int? = 2131951646
                composerImpl.startReplaceGroup(5004770)
                val navigatorChanged = (dirty and 0xe) == 4
                var navigateBackReference = composerImpl.rememberedValue()
                if (navigatorChanged || navigateBackReference === Composer.Empty) {
                    val reference = Yb.k_2(0, navigator, ResultBackNavigator::class.java, "navigateBack", "navigateBack()V", 0, 4)
                    composerImpl.updateRememberedValue(reference)
                    navigateBackReference = reference
                }
                val navigateBack = navigateBackReference as KFunction<*>
                composerImpl.endReplaceGroup()
                D.e_2.h(
                    title,
                    navigateBack as Function0<Unit>,
                    null,
                    rememberComposableLambda(-70105629, true, Af.G_2(navigator, 9), composerImpl, 54),
                    composerImpl,
                    24576,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = Af.r_2(navigator, changed, 1)
            }
        }

        @JvmStatic
        fun NavigateUpScreen(
            navController: DestinationsNavigator,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1929959005)
            val dirty = (if (composerImpl.changed(navController)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val textStyle: TextStyle
                // The text style depends on whether b of P4.g_2.R's result for the current context
                // is a Yc.d_2: b.c of the theme local when it is, b.b otherwise. Each choice sits
                // in its own replace group with its own key, so switching between them swaps
                // groups instead of misaligning remembered slots.
                if (P4.g_2.R(composerImpl.consume(LocalContext) as Context, composerImpl).b !is Yc.d_2) {
                    composerImpl.startReplaceGroup(1318765898)
                    textStyle = (composerImpl.consume(qg.p_2.a) as qg.o_2).b.b
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1318824395)
                    textStyle = (composerImpl.consume(qg.p_2.a) as qg.o_2).b.c
                    composerImpl.endReplaceGroup()
                }
                // Reading LocalConfiguration here makes this function recompose when that value
                // changes; the configuration, the chosen style and navController all go into the
                // remembered lambda given to D.e_2.h.
                val configuration = composerImpl.consume(LocalConfiguration) as Configuration
                val title: Int? = 2131952798
                composerImpl.startReplaceGroup(5004770)
                val navControllerChanged = (dirty and 0xe) == 4
                var navigateUpReference = composerImpl.rememberedValue()
                if (navControllerChanged || navigateUpReference === Composer.Empty) {
                    val reference = Be.c_2(0, navController, DestinationsNavigator::class.java, "navigateUp", "navigateUp()Z", 8, 29)
                    composerImpl.updateRememberedValue(reference)
                    navigateUpReference = reference
                }
                val navigateUp = navigateUpReference as Function0<Unit>
                composerImpl.endReplaceGroup()
                D.e_2.h(
                    title,
                    navigateUp,
                    null,
                    rememberComposableLambda(877909380, true, Be.d_2(configuration, textStyle, navController), composerImpl, 54),
                    composerImpl,
                    24576,
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = Fe.i_2(navController, changed, 16)
            }
        }

        /**
         * defaults has one bit per parameter index: 0x10 for padding (index 4), 0x20 for
         * buttonText (5) and 0x40 for onButtonClick (6). A set bit marks the argument as omitted,
         * its slot gets both bits so it counts as unchanged, and the body substitutes ed.e_2.a,
         * null and null. iconRes, title, body and modifier have no default bits, and each slot is
         * asked of the composer only when the caller left it at 0.
         */
        @JvmStatic
        fun MessageCard(
            iconRes: Int,
            title: String,
            body: String,
            modifier: Modifier?,
            padding: Float,
            buttonText: String?,
            onButtonClick: Function0<Unit>?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-536225105)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composerImpl.changed(iconRes)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(body)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
            }
            var usedPadding = padding
            val paddingDefault = defaults and 0x10
            if (paddingDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(padding)) 16384 else 8192)
            }
            var usedButtonText = buttonText
            val buttonTextDefault = defaults and 0x20
            if (buttonTextDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(buttonText)) 131072 else 65536)
            }
            var usedOnButtonClick = onButtonClick
            val onButtonClickDefault = defaults and 0x40
            if (onButtonClickDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onButtonClick)) 1048576 else 524288)
            }
            // 0x92493 spans bit 0 and seven slots, and 599186 (0x92492) means all seven compared
            // equal with bit 0 clear.
            if ((0x92493 and dirty) == 599186 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (paddingDefault != 0) {
                    usedPadding = ed.e_2.a
                }
                if (buttonTextDefault != 0) {
                    usedButtonText = null
                }
                if (onButtonClickDefault != 0) {
                    usedOnButtonClick = null
                }
                composerImpl.startReplaceGroup(83764469)
                // Button content exists only when both text and handler are non-null: text "Retry"
                // with a null handler, or a handler with null text, passes null and no button. The
                // replace group keeps the conditional remember at a stable slot position.
                val button =
                    if (usedButtonText != null && usedOnButtonClick != null) {
                        rememberComposableLambda(1757410013, true, Bc.t_2(27, usedButtonText, usedOnButtonClick), composerImpl, 54)
                    } else {
                        null
                    }
                composerImpl.endReplaceGroup()
                // dirty and 0xfffe clears bit 0 and keeps slots 0 to 4 (bits 1-15) for iconRes,
                // title, body, modifier and padding, which Wj.A_2.v takes in the same order; the
                // button's slot is not forwarded, and defaults 0 tells it every argument is
                // supplied.
                Wj.A_2.v(iconRes, title, body, modifier, usedPadding, button, composerImpl, dirty and 0xfffe, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart object gets the substituted values together with the original
                // defaults, so on a restart the omitted arguments are replaced again in the body.
                scope.d = ed.c_2(iconRes, title, body, modifier, usedPadding, usedButtonText, usedOnButtonClick, changed, defaults)
            }
        }

        /**
         * RowScopeInstance fills slot 0 as an implicit receiver would, so the declared parameters
         * start at slot 1: bodyPart 1, userType 2 (by ordinal), modifier 3, onClick 4, selected 5,
         * highlighted 6. The defaults bits count parameters without the receiver: 4 for modifier
         * (index 2), 8 for onClick, 0x10 for selected and 0x20 for highlighted.
         */
        @JvmStatic
        fun BodyPartItem(
            bodyPart: BodyPart,
            userType: UserType,
            modifier: Modifier?,
            onClick: Function0<Unit>?,
            selected: Boolean,
            highlighted: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val rowScope = RowScopeInstance
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1198024742)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composerImpl.changed(rowScope)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(bodyPart)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(userType.ordinal)) 256 else 128)
            }
            var usedModifier = modifier
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
            }
            var usedOnClick = onClick
            val onClickDefault = defaults and 8
            if (onClickDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
            }
            var usedSelected = selected
            val selectedDefault = defaults and 0x10
            if (selectedDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(selected)) 131072 else 65536)
            }
            var usedHighlighted = highlighted
            val highlightedDefault = defaults and 0x20
            if (highlightedDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(highlighted)) 1048576 else 524288)
            }
            if ((0x92493 and dirty) == 599186 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                var clickModifier: Modifier = Modifier
                if (modifierDefault != 0) {
                    usedModifier = clickModifier
                }
                if (onClickDefault != 0) {
                    usedOnClick = null
                }
                // The defaults substituted here are selected = true, highlighted = false, onClick
                // = null and modifier = Modifier.
                usedSelected = if (selectedDefault != 0) true else usedSelected
                usedHighlighted = if (highlightedDefault != 0) false else usedHighlighted
                // The weighted modifier comes from rowScope.k with 1.0 and true; click handling is
                // chained after it with then, so the row's modifier applies the weighted part
                // first and the click part second.
                val weightedModifier = rowScope.k(usedModifier, 1.0f, true)
                composerImpl.startReplaceGroup(-250531434)
                if (usedOnClick != null) {
                    // Added only when onClick is non-null, inside a replace group so its
                    // remembered slots keep their position either way; dirty shr 6 and 0x380 moves
                    // onClick's slot from bits 13-15 to bits 7-9, its place as Ig.a_2.Q's third
                    // argument.
                    clickModifier = Ig.a_2.Q(clickModifier, false, usedOnClick, composerImpl, (dirty shr 6 and 0x380) or 6, 1)
                }
                composerImpl.endReplaceGroup()
                val rowModifier = weightedModifier.then(clickModifier)
                val measurePolicy = rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composerImpl, 54)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = materializeModifier(composerImpl, rowModifier)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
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
                // The flags regroup dirty into G_2.g's argument order: shr 3 and 0x7e moves
                // bodyPart and userType from bits 4-9 to 1-6, shr 9 and 0x380 moves selected from
                // bits 16-18 to 7-9, and shr 6 and 0xe000 moves highlighted from bits 19-21 to
                // 13-15. The defaults value 40 is 8|32, the bits for indices 3 and 5, the two
                // positions filled with false.
                G_2.g(
                    bodyPart,
                    userType,
                    usedSelected,
                    false,
                    usedHighlighted,
                    false,
                    composerImpl,
                    (dirty shr 3 and 0x7e) or (dirty shr 9 and 0x380) or (dirty shr 6 and 0xe000),
                    40,
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = Wc.r_2(bodyPart, userType, usedModifier, usedOnClick, usedSelected, usedHighlighted, changed, defaults)
            }
        }

        /**
         * Stacks a HorizontalPager and, for more than one image, a counter in the bottom-end
         * corner of one box. Only images (slot 0) and pagerState (slot 2) are compared; modifier's
         * slot 1 gets no bit here, so unless the caller's changed already carries it, masked dirty
         * lacks 16, never equals 146, and the body runs each time.
         */
        @JvmStatic
        fun ImagePager(
            images: List<*>,
            modifier: Modifier?,
            pagerState: PagerState,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(597437744)
            val dirty = changed or (if (composerImpl.changedInstance(images)) 4 else 2) or (if (composerImpl.changed(pagerState)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                // With bit 0 of changed set and defaults still valid, skipToGroupEnd skips only
                // the defaults group; nothing is computed in it, so both paths go on to the
                // layout.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = materializeModifier(composerImpl, modifier)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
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
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val emptyModifier = Modifier
                // dirty shr 6 and 0xe moves pagerState's slot from bits 7-9 to 1-3 because it is
                // HorizontalPager's first argument; 0x30 marks the second argument as unchanged,
                // and 8188 is its defaults mask. Page content comes from the remembered lambda
                // built over images.
                HorizontalPager(
                    pagerState,
                    androidx.compose.foundation.layout.e_2.c,
                    null,
                    null,
                    0,
                    0.0f,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    rememberComposableLambda(-1055347704, true, Rd.e_2(images, 1), composerImpl, 54),
                    composerImpl,
                    (dirty shr 6 and 0xe) or 0x30,
                    8188,
                )
                composerImpl.startReplaceGroup(1458692924)
                // With one image or none no counter is drawn, though the pager still is. The label
                // adds one to pagerState.j() and appends pagerState.m(): values 0 and 3 read
                // "1/3".
                if (images.size > 1) {
                    val counterModifier =
                        boxScope.a(emptyModifier.padding(horizontal = 20.dp, vertical = 12.dp), Alignment.BottomEnd)
                    a.a_2.c(
                        "${pagerState.j() + 1}/${pagerState.m()}",
                        false,
                        Lc.a_2.NEUTRAL,
                        counterModifier,
                        2131231166,
                        0L,
                        composerImpl,
                        432,
                        32,
                    )
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = Ad.a_2(images, modifier, pagerState, false, changed, 23)
            }
        }

        /**
         * Draws segments on one Canvas over a track color. Only segments and modifier are
         * compared; trackColor's slot always gets 0x80, its equal bit, so a different trackColor
         * alone never causes a run.
         */
        @JvmStatic
        fun StackedBar(
            segments: ArrayList<*>,
            modifier: Modifier?,
            trackColor: Long,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(598252926)
            var usedTrackColor = trackColor
            if (((
                    changed or (if (composerImpl.changedInstance(segments)) 4 else 2) or (if (composerImpl.changed(modifier)) 32 else 16) or 0x80
                ) and 0x93) == 146 &&
                composerImpl.skipping
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // Whenever the defaults group runs, the passed trackColor is replaced by field
                    // f of qg.l.t when qg.b_2.a(composerImpl) is true and of qg.l.s otherwise;
                    // only a restart with bit 0 of changed set and valid defaults keeps the passed
                    // value.
                    usedTrackColor = (if (qg.b_2.a(composerImpl)) qg.l.t else qg.l.s).f
                }
                composerImpl.endDefaults()
                // Running totals of the segment values, each keeping its own color
                val iterator = segments.iterator()
                val cumulative: Any
                if (!iterator.hasNext()) {
                    cumulative = emptyList<Nothing>()
                } else {
                    // The first pair is kept unchanged, and every later value becomes the running
                    // sum while keeping its own color. Values 0.2, 0.3 and 0.5 give 0.2, 0.5 and
                    // 1.0. An empty list gives emptyList().
                    var previous = iterator.next()
                    val result = ArrayList<Any?>(segments.collectionSizeOrDefault(10))
                    result.add(previous)
                    while (iterator.hasNext()) {
                        // Every element must be a Pair holding a Number and a Color, or the
                        // casts throw ClassCastException. The first value keeps its own Number
                        // type, while later totals are Double.
                        val segment = iterator.next() as Pair<*, *>
                        val previousValue = ((previous as Pair<*, *>).first as Number).toDouble()
                        val segmentValue = (segment.first as Number).toDouble()
                        val color = (segment.second as Color).a
                        val total: Double = previousValue + segmentValue
                        val pair = Pair(total, Color(color))
                        result.add(pair)
                        previous = pair
                    }
                    cumulative = result
                }
                val barModifier =
                    androidx.compose.foundation.layout.a_2.a(
                        androidx.compose.foundation.layout.e_2.f(modifier, 0.0f, 115f, 1),
                        2.0f,
                    )
                composerImpl.startReplaceGroup(-1633490746)
                // The draw block is rebuilt through ce.a_2 when the cumulative list is a different
                // instance or the color differs; it receives the running totals, not the raw
                // segments.
                val keysChanged = composerImpl.changedInstance(cumulative) or composerImpl.changed(usedTrackColor)
                var drawBlock = composerImpl.rememberedValue()
                if (keysChanged || drawBlock === Composer.Empty) {
                    drawBlock = ce.a_2(cumulative, usedTrackColor, 0)
                    composerImpl.updateRememberedValue(drawBlock)
                }
                val onDraw = drawBlock as Function1<*, *>
                composerImpl.endReplaceGroup()
                Canvas(barModifier, onDraw, composerImpl, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = ce.b_2(segments, modifier, usedTrackColor, changed)
            }
        }

        /**
         * Lays out a column with a theme background, a clickable Surface for the header and a
         * section driven by expanded through Ig.a_2.e. modifier's slot always gets 0x180, so it
         * never counts as changed, and the run uses Modifier in its place; the background uses
         * field f of qg.l.t or qg.l.s depending on qg.b_2.a.
         */
        @JvmStatic
        fun ExtraQuestionItem(
            question: ExtraQuestion?,
            onExpandClick: Function0<Unit>,
            modifier: Modifier.Companion?,
            expanded: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-995316360)
            val dirty =
                changed or (if (composerImpl.changedInstance(question)) 4 else 2) or (if (composerImpl.changedInstance(onExpandClick)) 32 else 16) or
                    0x180 or (if (composerImpl.changed(expanded)) 2048 else 1024)
            val usedModifier: Modifier.Companion?
            if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = Modifier
                val backgroundModifier =
                    androidx.compose.foundation.a_2.b(
                        usedModifier,
                        (if (qg.b_2.a(composerImpl)) qg.l.t else qg.l.s).f,
                        RectangleShape,
                    )
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = materializeModifier(composerImpl, backgroundModifier)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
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
                // Surface takes the click handler first, so dirty shr 3 and 0xe moves
                // onExpandClick from slot 1 to slot 0; 0x6000 marks Color.Transparent's slot
                // (index 4) as unchanged. question and expanded reach the header content only
                // through the lambda built by Md.i_2 with 2.
                Surface(
                    onExpandClick,
                    null,
                    false,
                    null,
                    Color.Transparent,
                    (if (qg.b_2.a(composerImpl)) qg.l.t else qg.l.s).b,
                    0.0f,
                    0.0f,
                    null,
                    null,
                    rememberComposableLambda(-1268108905, true, Md.i_2(2, question, expanded), composerImpl, 54),
                    composerImpl,
                    (dirty shr 3 and 0xe) or 0x6000,
                    974,
                )
                // dirty shr 6 and 0x70 moves expanded's slot from bits 10-12 to bits 4-6; the
                // section's content captures question through Af.G_2 with 12 and is rebuilt only
                // by rememberComposableLambda's update.
                Ig.a_2.e(
                    expanded,
                    null,
                    androidx.compose.animation.b_2.e(null, 13),
                    androidx.compose.animation.b_2.l(null, 13),
                    null,
                    rememberComposableLambda(-1418043542, true, Af.G_2(question, 12), composerImpl, 54),
                    composerImpl,
                    0x186c06 or (dirty shr 6 and 0x70),
                    18,
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = Ef.f_2(question, onExpandClick, usedModifier, expanded, changed, 9)
            }
        }

        /**
         * Lays out a row of the rating icon, the rating text and the review-count text, spaced 4dp
         * and centred vertically. Parameters run rating, reviewCount, changed, composer, modifier.
         * modifier's slot always gets 0x180, so it never causes a run; the run uses Modifier and
         * hands that, not the argument, to the restart object.
         */
        @JvmStatic
        fun RatingSummary(
            rating: Double,
            reviewCount: Int,
            changed: Int,
            composer: Composer,
            modifier: Modifier?,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(354486690)
            val dirty =
                changed or (if (composerImpl.changed(rating)) 4 else 2) or (if (composerImpl.changed(reviewCount)) 32 else 16) or 0x180
            val usedModifier: Modifier?
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val emptyModifier = Modifier
                val measurePolicy = rowMeasurePolicy(Arrangement.spacedBy(4.dp), Alignment.CenterVertically, composerImpl, 54)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = materializeModifier(composerImpl, emptyModifier)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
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
                // Tags for the icon and the count text both come from Xc.c_2.P: when it returns
                // null or its g is null, the tags stay null and Xd.b_2.W receives null. The holder
                // is fetched once per tag.
                val ratingTagHolder = Xc.c_2.P(composerImpl)
                var countTag: String? = null
                val ratingTags = ratingTagHolder?.g as Qm.c_2?
                val iconTag: String? = if (ratingTags != null) ratingTags.b as String? else null
                // RatingIcon also takes rating first, so dirty and 0xe passes rating's slot
                // through unchanged; defaults 0 means the modifier built here by Xd.b_2.W is used
                // as is.
                RatingIcon(
                    rating,
                    dirty and 0xe,
                    0,
                    composerImpl,
                    Xd.b_2.W(emptyModifier, iconTag, SharedTransitionScope.ResizeMode.ScaleToBounds(ContentScale.FillHeight, Alignment.CenterStart), composerImpl, 6, 494),
                )
                val ratingText = lj.l.A(rating)
                val themeLocal = qg.p_2.a
                Text(
                    ratingText,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.consume(themeLocal) as qg.o_2).d.d,
                    composerImpl,
                    0,
                    0,
                    65534,
                )
                // pluralStringResource picks the plural form for reviewCount under the current
                // locale's rules and formats reviewCount into the text, so counts such as 1 and 5
                // can pick different strings.
                val countText = pluralStringResource(2131820553, reviewCount, arrayOf<Any>(reviewCount), composerImpl, 0)
                val countStyle = (composerImpl.consume(themeLocal) as qg.o_2).c.d
                val countTagHolder = Xc.c_2.P(composerImpl)
                if (countTagHolder != null) {
                    val countTags = countTagHolder.g as Qm.c_2?
                    if (countTags != null) {
                        countTag = countTags.c as String?
                    }
                }
                Text(
                    countText,
                    Xd.b_2.W(emptyModifier, countTag, null, composerImpl, 6, 510),
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    countStyle,
                    composerImpl,
                    0,
                    0,
                    65532,
                )
                composerImpl.endNode()
                usedModifier = emptyModifier
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = bd.t_2(rating, reviewCount, changed, usedModifier)
            }
        }

        /**
         * Draws one painter resource tinted by rating: exactly 0.0 picks field c of the theme
         * color set, anything else, negative values and 0.01 included, picks l.a. Each tint choice
         * sits in its own replace group, so a rating moving to or from zero swaps groups cleanly;
         * rating's slot is asked of the composer only when the caller left it at 0.
         */
        @JvmStatic
        fun RatingIcon(
            rating: Double,
            changed: Int,
            defaults: Int,
            composer: Composer,
            modifier: Modifier?,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(848752766)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composerImpl.changed(rating)) 4 else 2) or changed
                } else {
                    changed
                }
            var usedModifier = modifier
            // Bit 2 of defaults marks modifier as omitted, and Modifier is then used when the body
            // runs.
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    usedModifier = Modifier
                }
                val painter = painterResource(2131231267, composerImpl, 0)
                val tint: Long
                if (rating == 0.0) {
                    composerImpl.startReplaceGroup(721422249)
                    tint = (if (qg.b_2.a(composerImpl)) qg.l.t else qg.l.s).c
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(721486605)
                    tint = (if (qg.b_2.a(composerImpl)) qg.l.t else qg.l.s).l.a
                    composerImpl.endReplaceGroup()
                }
                // Icon takes modifier third, so dirty shl 3 and 0x380 moves modifier's slot from
                // bits 4-6 to bits 7-9; 0x30 marks the null content description as unchanged, and
                // that null leaves the icon without an accessibility label.
                Icon(painter, null, usedModifier, tint, composerImpl, (dirty shl 3 and 0x380) or 0x30, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = bd.s_2(rating, changed, defaults, usedModifier)
            }
        }

        /**
         * Lays out a row 6dp apart of a 12dp colored square and a count text. status (by ordinal),
         * count, total and modifier fill slots 0 to 3, each asked of the composer only when the
         * caller left it at 0, and skipping uses the same 0x493 and 1170 test as BodyPartSelector.
         * The restart object takes status first, matching the slot order rather than the parameter
         * order.
         */
        @JvmStatic
        fun ProductStatusIndicator(
            count: Int,
            total: Int,
            changed: Int,
            composer: Composer,
            modifier: Modifier?,
            status: ProductStatus,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1284279343)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composerImpl.changed(status.ordinal)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(count)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(total)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val measurePolicy = rowMeasurePolicy(Arrangement.spacedBy(6.dp), Alignment.CenterVertically, composerImpl, 54)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = materializeModifier(composerImpl, modifier)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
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
                val emptyModifier = Modifier
                // RoundedCornerShape with an Int takes a percentage of the shape's smaller side,
                // so the 12dp square gets corners of 2 percent of 12dp, 0.24dp. The fill color
                // comes from status.getColor_WaAFU9c, which is handed status's slot bits.
                Box(
                    androidx.compose.foundation.a_2.b(
                        emptyModifier.size(12.dp).clip(RoundedCornerShape(2)),
                        status.getColor_WaAFU9c(composerImpl, dirty and 0xe),
                        RectangleShape,
                    ),
                    composerImpl,
                    0,
                )
                // The text is count and total joined by "/" with no formatting, so 3 and 10 give
                // "3/10" and a negative count keeps its sign; 48 marks the second slot, the a_2.d
                // modifier, as unchanged.
                Text(
                    "$count/$total",
                    androidx.compose.foundation.layout.a_2.d(0, -1, emptyModifier),
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.consume(qg.p_2.a) as qg.o_2).c.d,
                    composerImpl,
                    48,
                    0,
                    65532,
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = bd.u_2(status, count, total, modifier, changed)
            }
        }
    }
}
