/*
 * Gathers unrelated static helpers in the companion object of an abstract class whose instance
 * members are drag callbacks for a View: question-type checks, string and number formatting, a
 * backtracking parser driver, Compose screens and rows, Camera2 capture-request assembly and
 * fixed-width unsigned arithmetic on 256-bit values. The helpers share no state; each works only
 * on its arguments, platform singletons such as EmojiCompat, or composition locals. Both
 * buildCaptureRequest and buildTemplateRequest call applyCaptureIntent and then
 * applyCaptureParameters, and subtractAbsolute hands its work to subtractAt. The big-number
 * routines hold each value as 8 Int words (or 4 Long words), least significant word first, and
 * read every word as unsigned.
 */
package app.support

import address.Code
import address.Country
import address.Fixed as FixedName
import address.UnknownCountry as Unset
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.icu.text.NumberFormat
import android.text.Spanned
import android.util.Range
import android.view.Surface
import android.view.View
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.OptionsBundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.relocation.scrollIntoView
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.util.Preconditions
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.EmojiSpan
import androidx.recyclerview.widget.RecyclerView
import app.catalog.EmptyCallback
import app.choice.DispatchFunction
import app.dispatch.ContextTask
import app.events.AppEvent
import app.events.EventDispatcher
import app.feedback.ChoiceSetAction
import app.questionnaire.QuestionType
import app.theme4.Illustrations
import app.theme4.LocalAppTypography
import app.theme.ToggleAction
import app.theme4.isDarkTheme as isAppInDarkTheme
import app.ui.answers.AnswerRow
import app.ui.answers.AnswerTile
import androidx.activity.compose.BackHandler as BackPressHandler
import app.ui.components.CheckIndicator
import app.ui.modifiers.rememberScreenModifier
import app.ui.screens.InfoScreen
import app.views.ViewBinder
import com.evvolio.android.country.model.MarketplaceCountry
import com.evvolio.android.data.model.QuestionnaireAnswer
import com.stripe.android.stripe3ds2.transaction.SdkTransactionId
import com.stripe.android.stripe3ds2.transactions.ErrorData
import java.math.BigInteger
import java.text.BreakIterator
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Objects
import kotlinx.datetime.internal.format.parser.Copyable
import kotlinx.datetime.internal.format.parser.ParseError
import kotlinx.datetime.internal.format.parser.ParseException
import kotlinx.datetime.internal.format.parser.Parser
import kotlinx.datetime.internal.format.parser.ParserOperation
import kotlinx.datetime.internal.format.parser.ParserStructure
import org.bouncycastle.util.Pack
import org.json.JSONObject

/**
 * Subclasses must implement the capture, clamp, position, release and drag-state callbacks. The
 * three open members have defaults, so a subclass overrides them only when it needs to. Nothing in
 * this class calls these callbacks itself.
 */
abstract class AppUtils {

    /**
     * A default of 0 reports no horizontal drag range for any view until a subclass overrides it.
     */
    open fun getViewHorizontalDragRange(view: View): Int = 0

    /**
     * Returns 0 unless overridden.
     */
    open fun getDefaultDragRange(): Int = 0

    /**
     * Empty by default, so capturing a view has no side effect here.
     */
    open fun onViewCaptured(view: View, activePointerId: Int) {}

    abstract fun onViewDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(view: View, left: Int, top: Int)

    abstract fun onViewReleased(view: View, xVelocity: Float, yVelocity: Float)

    abstract fun tryCaptureView(view: View, pointerId: Int): Boolean

    abstract fun clampViewPositionHorizontal(view: View, left: Int): Int

    abstract fun clampViewPositionVertical(view: View, top: Int): Int

    companion object {

        /**
         * The 3 is passed unchanged to the ViewBinder constructor, and a new binder is created on
         * each call.
         */
        @JvmStatic
        fun wrapRecyclerView(recyclerView: RecyclerView): ViewBinder =
            ViewBinder(recyclerView, 3)

        /**
         * Compares two 8-word unsigned numbers and returns true when a ≥ b, equal values included.
         * Both arrays need at least 8 entries.
         */
        @JvmStatic
        fun isGreaterOrEqual(a: IntArray, b: IntArray): Boolean {
            // Scans from index 7, the most significant word, downward, so the first word that
            // differs decides the result.
            for (i in 7 downTo 0) {
                // Flipping the sign bit maps unsigned order onto signed Int order: 0 becomes
                // Int.MIN_VALUE and 0xFFFFFFFF becomes Int.MAX_VALUE, so a plain < compares the
                // words as unsigned.
                val ai = a[i] xor Integer.MIN_VALUE
                val bi = b[i] xor Integer.MIN_VALUE
                if (ai < bi) return false
                // a has the larger word here, so the lower words cannot change the answer; leaving
                // the loop returns true.
                if (ai > bi) break
            }
            return true
        }

        /**
         * Always passes true as the second argument of dispatch; callers cannot choose another
         * value through this helper.
         */
        @JvmStatic
        fun dispatchEvent(dispatcher: EventDispatcher, event: AppEvent) {
            dispatcher.dispatch(event, true)
        }

        /**
         * Objects.hash wraps the arguments in an array and hashes it with Arrays.hashCode, so an
         * empty call yields 1 and the result depends on argument order.
         */
        @JvmStatic
        fun hashObjects(vararg values: Any?): Int =
            Objects.hash(*values)

        /**
         * Gives the same value as hashObjects for the same arguments, since both end in
         * Arrays.hashCode over the vararg array.
         */
        @JvmStatic
        fun hashArray(vararg values: Any?): Int =
            Arrays.hashCode(values)

        // ─── question type classification ───

        @JvmStatic
        fun isSingleSelectType(type: Int): Boolean {
            // A fresh set of the three ids is built on every call. A type is single-select only
            // when it equals one of those ids, and any unknown int gives false.
            val set = setOf(QuestionType.SINGLE_ROW_SELECTION.id, QuestionType.SINGLE_TILE_SELECTION.id, QuestionType.SLIDER.id)
            return type in set
        }

        @JvmStatic
        fun isMultiSelectType(type: Int): Boolean {
            // Same membership test as isSingleSelectType, over the three multi-select ids.
            val set = setOf(QuestionType.MULTI_ROW_SELECTION.id, QuestionType.MULTI_TITLE_SELECTION.id, QuestionType.IMAGE.id)
            return type in set
        }

        @JvmStatic
        fun isTextInputType(type: Int): Boolean {
            // Same membership test over the two text-style ids; an id may fall in none of the
            // three groups.
            val set = setOf(QuestionType.TEXT_INPUT.id, QuestionType.EMOJI.id)
            return type in set
        }

        // ─── string helpers ───

        @JvmStatic
        fun ellipsizeMiddle(value: String): String {
            // Counts UTF-16 chars. Strings of up to 20 chars come back unchanged; longer ones keep
            // 9 chars from each end around an ellipsis, 19 chars in all. Example: the 21-char
            // "abcdefghijklmnopqrstu" becomes "abcdefghi…mnopqrstu".
            if (value.length <= 20) return value
            return value.take(9) + "…" + value.takeLast(9)
        }

        // Runs the parser states depth-first and reports every failure if no branch consumes the whole input.
        @JvmStatic
        fun parse(parser: ParserStructure<*>, input: String, initialContainer: Copyable<*>): Copyable<*> {
            // Failures from every branch are collected here and reported only if no branch
            // succeeds.
            val errors = ArrayList<ParseError>()
            // Used as a stack, so the state added last is taken first. Each state pairs an output
            // container, a structure to run and the input position where that structure starts.
            val states = arrayListOf(Parser.ParserState(initialContainer, parser, 0))
            outer@ while (true) {
                val state = states.removeLastOrNull() ?: break
                // The popped output is copied before any operation writes to it, so sibling
                // branches pushed with the same parent output never see each other's changes.
                val output = state.output.copy() as Copyable<*>
                val structure = state.parserStructure
                val size = structure.operations.size
                var position = state.inputPosition
                var i = 0
                while (i < size) {
                    // Each operation reads from position and returns either the new position as an
                    // Int or a ParseError. Operations run in order, and a failure stops this
                    // branch at once.
                    val result = (structure.operations[i] as ParserOperation<Any?>).consume(output, input, position)
                    if (result is Int) {
                        position = result
                        i++
                        continue
                    }
                    // Any result other than a position or a ParseError failure is a programming
                    // error, not a parse failure.
                    if (result !is ParseError) {
                        throw IllegalStateException("Unexpected parse result: " + result)
                    }
                    errors.add(result)
                    // Abandons only the current branch; the outer loop goes on with the next state
                    // on the stack.
                    continue@outer
                }
                val followedBy = structure.followedBy
                // A structure with no successors ends a branch. The branch succeeds only if it
                // consumed the whole input, and the first branch to do so wins and has its output
                // returned.
                if (followedBy.isEmpty()) {
                    if (position == input.length) {
                        return output
                    }
                    // Leftover input counts as a failure at the position where the branch stopped,
                    // with lj.k_2.i as its message.
                    errors.add(ParseError(position, lj.k_2.i))
                    continue
                }
                // Successors are pushed last-to-first, so followedBy[0] is popped and tried first
                // and the alternatives run in their declared order.
                for (index in followedBy.size - 1 downTo 0) {
                    states.add(Parser.ParserState(output, followedBy[index] as ParserStructure<*>, position))
                }
            }
            // Reached only after the stack runs out with no branch consuming the whole input. When
            // there are several errors, they are ordered by the lj.j_2(0) comparator before being
            // reported.
            if (errors.size > 1) {
                errors.sortWith(lj.j_2(0))
            }
            val message: String
            // A single error is reported as "Position N: message", with the message produced by
            // invoking the function stored in the error.
            if (errors.size == 1) {
                @Suppress("UNCHECKED_CAST")
                message = "Position " + errors[0].position + ": " + (errors[0].message as () -> String).invoke()
            } else {
                // Several errors are joined with ", " after an "Errors: " prefix; 33 chars per
                // error is only a capacity hint for the builder.
                val builder = StringBuilder(errors.size * 33)
                @Suppress("UNCHECKED_CAST")
                errors.joinTo(builder, ", ", "Errors: ", transform = lj.m.i as (ParseError) -> CharSequence)
                message = builder.toString()
            }
            // The method never returns without a complete match, so every other outcome ends in
            // this exception.
            throw ParseException(message)
        }

        /**
         * Builds ErrorData from a JSON object using the field names below. Missing fields are not
         * an error, because org.json optString returns an empty string for an absent key.
         */
        @JvmStatic
        fun parseErrorData(json: JSONObject): ErrorData {
            val serverTransId = json.optString("threeDSServerTransID")
            val acsTransId = json.optString("acsTransID")
            val dsTransId = json.optString("dsTransID")
            val errorCode = json.optString("errorCode")
            val componentCode = json.optString("errorComponent")
            // Looks up the component by its code; an empty or unmatched code leaves errorComponent
            // null rather than failing.
            val errorComponent = ErrorData.ErrorComponent.entries.firstOrNull { it.code == componentCode }
            val errorDescription = json.optString("errorDescription")
            val errorDetail = json.optString("errorDetail")
            val errorMessageType = json.optString("errorMessageType")
            val messageVersion = json.optString("messageVersion")
            // optString yields a String, so the SdkTransactionId below is created for any input,
            // with an empty id when the field is absent.
            val sdkTransId: String? = json.optString("sdkTransID")
            return ErrorData(
                serverTransId,
                acsTransId,
                dsTransId,
                errorCode,
                errorComponent,
                errorDescription,
                errorDetail,
                errorMessageType,
                messageVersion,
                sdkTransId?.let { SdkTransactionId(it) }
            )
        }

        // ─── grapheme cluster boundaries ───

        @JvmStatic
        fun nextGraphemeBoundary(offset: Int, s: String): Int {
            // The emoji processor is consulted only when EmojiCompat.isConfigured() holds and its load state is 1. Otherwise
            // the method goes straight to BreakIterator.
            var emojiCompat: EmojiCompat? = null
            if (EmojiCompat.isConfigured()) {
                emojiCompat = EmojiCompat.get()
                if (emojiCompat.loadState != 1) emojiCompat = null
            }

            var boundary: Int? = null
            if (emojiCompat != null) {
                // getEmojiEnd returns -1 when offset is not inside an emoji span. Only a real end
                // position is taken as the boundary, so a multi-char emoji sequence is stepped
                // over as a whole.
                val spanEnd = emojiCompat.getEmojiEnd(s, offset)
                if (spanEnd != -1) boundary = spanEnd
            }
            if (boundary != null) return boundary

            // fallback: simple grapheme boundary detection
            val it = BreakIterator.getCharacterInstance()
            // The character iterator needs its text set before following can be asked.
            it.setText(s)
            // following returns the first boundary after offset, or BreakIterator.DONE (-1) when
            // offset is already at the end. An offset outside 0..s.length makes it throw
            // IllegalArgumentException.
            return it.following(offset)
        }

        /**
         * Backward mirror of nextGraphemeBoundary. It runs the same EmojiCompat readiness check,
         * then looks for the start of an emoji span covering the char before offset, and otherwise
         * falls back to a BreakIterator boundary.
         */
        @JvmStatic
        fun previousGraphemeBoundary(offset: Int, s: String): Int {
            var emojiCompat: EmojiCompat? = null
            if (EmojiCompat.isConfigured()) {
                emojiCompat = EmojiCompat.get()
                if (emojiCompat.loadState != 1) emojiCompat = null
            }

            var boundary: Int? = null
            if (emojiCompat != null) {
                // Examines the char just before offset, since the boundary sought lies before it.
                // Offset 0 is clamped to 0, so getEmojiStart is never given -1.
                val start = Math.max(0, offset - 1)
                val spanStart = emojiCompat.getEmojiStart(s, start)
                if (spanStart != -1) boundary = spanStart
            }
            if (boundary != null) return boundary

            // fallback
            val it = BreakIterator.getCharacterInstance()
            it.setText(s)
            // preceding returns the last boundary before offset, or DONE (-1) when offset is
            // already the first boundary.
            return it.preceding(offset)
        }

        /**
         * Computes where a cursor at index is drawn. The x value comes from the horizontal
         * position of that offset and the y value is the bottom of its line, both clamped into the
         * laid-out size.
         */
        @JvmStatic
        fun getCursorPosition(layout: TextLayoutResult, index: Int, isRtl: Boolean, isLeading: Boolean): Offset {
            val lineIndex = layout.getLineForOffset(index)
            // An index past the laid-out lines gives Offset.Unspecified instead of a position.
            if (lineIndex >= layout.lineCount) return Offset.Unspecified

            // Picks which char decides the direction: index itself when isRtl differs from
            // isLeading, otherwise the char before it, clamped at 0. Example: with isRtl false,
            // isLeading false and index 5, char 4 is checked.
            val directionOffset = if (isRtl && !isLeading || !isRtl && isLeading) index else Math.max(index - 1, 0)
            // When that char's bidi run matches the paragraph direction, the primary horizontal
            // position is used; otherwise the secondary one is used. This matters at boundaries
            // between left-to-right and right-to-left runs.
            val usePrimaryDirection = layout.getBidiRunDirection(directionOffset) == layout.getParagraphDirection(index)
            val size = layout.size
            // Coercing to 0..width and 0..height keeps the returned point inside the layout's
            // bounds.
            return Offset(
                layout.getHorizontalPosition(index, usePrimaryDirection).coerceIn(0.0f, size.width.toFloat()),
                layout.getLineBottom(lineIndex).coerceIn(0.0f, size.height.toFloat())
            )
        }

        /**
         * Suspends while the node scrolls the rect into view; a null rect is passed on as is.
         */
        @JvmStatic
        suspend fun bringIntoView(node: DelegatableNode, rect: Rect?) {
            // A detached node has no layout to scroll, so the request is dropped instead of
            // reaching scrollIntoView.
            if (node.node.isAttached) {
                node.scrollIntoView(rect)
            }
        }

        // ─── composables ───

        @Composable
        @JvmStatic
        fun CheckableRow(titleRes: Int, checked: Boolean, onClick: () -> Unit) {
            // Keyed on checked and onClick, so a new ToggleAction is built whenever either changes
            // and a click never acts on a stale checked value.
            val clickAction = remember(checked, onClick) { ToggleAction(2, onClick, checked) }
            // Because the outer Row is clickable, the whole padded area responds to taps, not just
            // the text.
            Row(modifier = Modifier.clickable(onClick = { clickAction() })) {
                // SpaceBetween across the full width pins the title to the start edge and the
                // indicator to the end edge.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 18.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(text = stringResource(titleRes), style = LocalAppTypography.current.headline.medium)
                    CheckIndicator(checked)
                }
            }
        }

        /**
         * Passes texts from fixed string resources to ConfirmationDialog. Both buttons report
         * through the same onClick, each wrapped in a DispatchFunction with its own int.
         */
        @Composable
        @JvmStatic
        fun ConfirmationPrompt(onClick: (Boolean) -> Unit, modifier: Modifier = Modifier) {
            // The title is passed as an AnnotatedString and the other three texts as plain
            // strings.
            val title = AnnotatedString(stringResource(2131951903))
            val text = stringResource(2131951900)
            val confirmText = stringResource(2131951902)
            val dismissText = stringResource(2131951901)
            // Both wrappers are remembered per onClick, so recomposition reuses them until the
            // caller passes a different callback.
            val onConfirm = remember(onClick) { DispatchFunction(onClick, 12) }
            val onDismiss = remember(onClick) { DispatchFunction(onClick, 13) }
            ConfirmationDialog(title, text, confirmText, dismissText, onConfirm, onDismiss)
        }

        /**
         * Full-screen info screen whose back presses go to an EmptyCallback. Its single button
         * runs a ContextTask built from the current Context.
         */
        @Composable
        @JvmStatic
        fun BlockingInfoScreen() {
            val context = LocalContext.current
            // Remembered without keys, so the same callback instance is kept for the life of this
            // composition.
            val onBack = remember { EmptyCallback(0) }
            BackPressHandler(onBack = onBack)
            // The illustration set follows the app theme's dark flag, and the updateBulb image is
            // taken from whichever set is chosen.
            val illustration = if (isAppInDarkTheme()) Illustrations.dark else Illustrations.light
            val title = stringResource(2131953478)
            val subtitle = stringResource(2131953476)
            val buttonText = stringResource(2131953477)
            // Recreated only when LocalContext changes.
            val onButtonClick = remember(context) { ContextTask(context, 9) }
            // System-bar insets are applied as padding so the content stays clear of the status
            // and navigation bars.
            val modifier = rememberScreenModifier().windowInsetsPadding(WindowInsets.systemBars)
            InfoScreen(illustration.updateBulb, title, subtitle, buttonText, onButtonClick, modifier)
        }

        /**
         * Stacks a decorative 192 dp image with no content description over a title of up to 2
         * lines and a subtitle of up to 5 lines. All three are centered horizontally.
         */
        @Composable
        @JvmStatic
        fun IllustratedMessage(imageRes: Int, title: String, subtitle: String, modifier: Modifier = Modifier) {
            Column(
                modifier = modifier.padding(horizontal = 28.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 1:2 weights of this spacer and the last one split the free vertical space,
                // placing the block about a third of the way down. Example: 300 dp of free space
                // gives 100 dp above and 200 dp below.
                Spacer(modifier = Modifier.weight(1.0f))
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = null,
                    modifier = Modifier.size(192.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = title,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalAppTypography.current.headline.large
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = subtitle,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 5,
                    style = LocalAppTypography.current.regular.medium
                )
                Spacer(modifier = Modifier.weight(2.0f))
            }
        }

        /**
         * Lays answers out two per row, as tiles or as rows, and marks each one through
         * isAnswerSelected. An empty list draws nothing.
         */
        @Composable
        @JvmStatic
        fun AnswerGrid(
            enabled: Boolean,
            answers: List<QuestionnaireAnswer>,
            selectedAnswerIds: List<*>?,
            onAnswerSelect: (QuestionnaireAnswer) -> Unit,
            singleSelection: Boolean,
            useTiles: Boolean = false
        ) {
            val size = answers.size
            // two answers per row
            val rowCount = if (size == 0) 0 else (size - 1) / 2 + 1
            // rowCount is size divided by 2, rounded up. Example: 5 answers give (5 - 1) / 2 + 1 =
            // 3 rows, and the last row holds only index 4.
            for (row in 0 until rowCount) {
                // IntrinsicSize.Min height combined with fillMaxHeight on each cell makes both
                // cells of a row as tall as the taller one.
                Row(
                    modifier = Modifier.height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    for (column in 0 until 2) {
                        val index = row * 2 + column
                        // Each of the two cells gets weight 1, so the columns keep equal width; in
                        // a short last row the empty second cell still takes half the width.
                        Column(modifier = Modifier.fillMaxHeight().weight(1.0f)) {
                            // An index past the end, such as the second cell of an odd last row,
                            // leaves the cell empty.
                            if (index < size) {
                                if (useTiles) {
                                    val answer = answers[index]
                                    val selected = isAnswerSelected(answers[index].id, selectedAnswerIds)
                                    // Keyed only on onAnswerSelect, so the wrapper is reused
                                    // across recompositions until the callback changes. Tiles and
                                    // rows wrap it with different ints.
                                    val onSelect = remember(onAnswerSelect) { ChoiceSetAction(onAnswerSelect, 11) }
                                    AnswerTile(
                                        enabled = enabled,
                                        answer = answer,
                                        singleSelection = singleSelection,
                                        selected = selected,
                                        onClick = onSelect
                                    )
                                } else {
                                    val answer = answers[index]
                                    val selected = isAnswerSelected(answers[index].id, selectedAnswerIds)
                                    val onSelect = remember(onAnswerSelect) { ChoiceSetAction(onAnswerSelect, 12) }
                                    AnswerRow(
                                        enabled = enabled,
                                        answer = answer,
                                        singleSelection = singleSelection,
                                        selected = selected,
                                        onClick = onSelect
                                    )
                                }
                            }
                        }
                    }
                }
                // A 12 dp gap follows every row, including the last.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }

        // An answer counts as selected when its id is among the selected ids; no ids selects none.
        @JvmStatic
        fun isAnswerSelected(answerId: Any?, selectedAnswerIds: List<*>?): Boolean =
            selectedAnswerIds?.contains(answerId) == true

        // ─── format methods ───

        @JvmStatic
        fun formatOneDecimal(value: Double): String =
            String.format(Locale.US, "%.1f", value)

        /**
         * Falls back to a fixed string resource only when country is null.
         */
        @Composable
        @JvmStatic
        fun countryNameOrPlaceholder(country: MarketplaceCountry?): String {
            val name = if (country != null) getCountryDisplayName(country) else null
            // getCountryDisplayName always returns a String, so name is null only when no country
            // was given.
            return name ?: stringResource(2131953131)
        }

        /**
         * Takes a whole percentage and formats it through formatPercentDouble. Example: 45 becomes
         * 0.45 and then "45%" in an English locale.
         */
        @JvmStatic
        fun formatPercent(percent: Int): String {
            val f = percent.toDouble()
            // Division by 100 is needed because a percent formatter multiplies by 100 itself.
            return formatPercentDouble(f / 100.0)
        }

        /**
         * Uses the ICU percent format of the default locale, so sign placement and separators
         * follow the device. A new formatter is created on each call.
         */
        @JvmStatic
        fun formatPercentDouble(value: Double): String {
            val instance = NumberFormat.getPercentInstance()
            // Keeps up to two fraction digits of the percent figure. Example: 0.125 shows as
            // "12.5%", and whole values show no fraction.
            instance.maximumFractionDigits = 2
            return instance.format(value)
        }

        /**
         * Maps each Country variant to text: a FixedName gives its stored name, a Code is resolved
         * through getCountryDisplayName, and Unset gives an empty string.
         */
        @JvmStatic
        fun toDisplayName(value: Country): String {
            return when (value) {
                is FixedName -> value.name
                is Code -> getCountryDisplayName(value.country)
                Unset -> ""
            }
        }

        /**
         * Turns a country code into a readable name through java.util.Locale. Example: the value
         * "DE" yields "Germany" when the display locale is English.
         */
        @JvmStatic
        fun getCountryDisplayName(country: MarketplaceCountry): String {
            val locale = Locale("en", country.value)
            // The no-argument getDisplayCountry uses the default display locale, so the "en"
            // language in the Locale above does not force an English name. A code with no known
            // name may come back as the code itself.
            return locale.getDisplayCountry()
        }

        // ─── camera capture requests ───

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyCaptureParameters(
            builder: CaptureRequest.Builder,
            captureConfig: OptionsBundle
        ) {
            // Wraps the bundle as CaptureRequestOptions before reading it. config.c() supplies the
            // options, and each option's c value is cast to the CaptureRequest key to set.
            val config = CaptureRequestOptions.Builder.from(captureConfig).build()
            for (option in config.c() as Set<Config.Option>) {
                val key = option.c
                // Each key is set in its own try, so a key the builder rejects is skipped and
                // handed to b_2.J while the remaining options are still applied.
                try {
                    builder.set(key as CaptureRequest.Key<Any?>, config.a(option))
                } catch (e: IllegalArgumentException) {
                    android.support.v4.media.session.b_2.J(
                        "Camera2CaptureRequestBuilder",
                        "CaptureRequest.Key is not supported: " + key
                    )
                }
            }
        }

        /**
         * Overrides CONTROL_CAPTURE_INTENT for two template-and-flag combinations and leaves the
         * template's default in every other case.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyCaptureIntent(
            builder: CaptureRequest.Builder,
            captureTemplate: Int,
            opt: A.a_2
        ) {
            // The map is empty unless template 3 comes with opt.a set (intent 1) or template 4
            // comes with opt.b set (intent 2). Template 3 ignores opt.b, and template 4 ignores
            // opt.a.
            val mapIdentity: Map<CaptureRequest.Key<*>, Any> = when {
                captureTemplate == 3 && opt.a -> {
                    val intent = HashMap<CaptureRequest.Key<*>, Any>()
                    intent[CaptureRequest.CONTROL_CAPTURE_INTENT] = 1
                    Collections.unmodifiableMap(intent)
                }
                captureTemplate == 4 -> {
                    if (opt.b) {
                        val intent = HashMap<CaptureRequest.Key<*>, Any>()
                        intent[CaptureRequest.CONTROL_CAPTURE_INTENT] = 2
                        Collections.unmodifiableMap(intent)
                    } else {
                        Collections.emptyMap()
                    }
                }
                else -> {
                    Collections.emptyMap()
                }
            }
            // Applied after the builder exists, so these entries replace whatever the template
            // preset for the same key.
            for (next in mapIdentity.entries) {
                builder.set(next.key as CaptureRequest.Key<Any>, next.value)
            }
        }

        /**
         * Builds a single or repeating capture request from captureConfig, targeting the Surfaces
         * mapped from its DeferrableSurfaces. Returns null when there is no camera device or no
         * target surface, and the device calls may throw CameraAccessException.
         */
        @JvmStatic
        @Throws(CameraAccessException::class)
        @Suppress("UNCHECKED_CAST")
        fun buildCaptureRequest(
            captureConfig: CaptureConfig,
            cd: CameraDevice?,
            map: HashMap<DeferrableSurface, Surface>,
            isRepeating: Boolean,
            opt: A.a_2
        ): CaptureRequest? {
            if (cd != null) {
                // Every DeferrableSurface in captureConfig.a must have a Surface in map. The
                // lookup runs before any request is created, so a missing surface aborts with
                // IllegalArgumentException.
                val surfaceList = Collections.unmodifiableList(captureConfig.a)
                val surfaces = ArrayList<Surface>()
                for (next in surfaceList) {
                    val surface = map[next as DeferrableSurface]
                        ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
                    surfaces.add(surface)
                }

                // An empty surface list leaves nothing to capture into, so null is returned rather
                // than a request with no targets.
                if (surfaces.isNotEmpty()) {
                    val captureTemplate = captureConfig.c
                    val q = captureConfig.g
                    val builder: CaptureRequest.Builder
                    // The reprocess path needs template 5 plus a TotalCaptureResult from q.q();
                    // any other result type falls back to a normal request.
                    if (captureTemplate == 5 && q != null && q.q() is TotalCaptureResult) {
                        android.support.v4.media.session.b_2.G(
                            "Camera2CaptureRequestBuilder",
                            "createReprocessCaptureRequest"
                        )
                        builder = cd.createReprocessCaptureRequest(q.q() as TotalCaptureResult)
                    } else {
                        android.support.v4.media.session.b_2.G(
                            "Camera2CaptureRequestBuilder",
                            "createCaptureRequest"
                        )
                        // Template 5 without a usable result is not passed to
                        // createCaptureRequest. It is replaced by 1 for repeating requests and by
                        // 2 otherwise.
                        builder = if (captureTemplate == 5) {
                            cd.createCaptureRequest(if (isRepeating) 1 else 2)
                        } else {
                            cd.createCaptureRequest(captureTemplate)
                        }
                    }
                    // The intent is set first, so applyCaptureParameters, which runs later, can
                    // still override the same key.
                    applyCaptureIntent(builder, captureTemplate, opt)

                    val captureOptions = captureConfig.b
                    // F.g_2.f is the starting value, and it stays in place when the option lookup
                    // throws IllegalArgumentException.
                    var fpsRange: Any? = F.g_2.f
                    try {
                        fpsRange = captureOptions.a(CaptureConfig.j)
                    } catch (e: IllegalArgumentException) {
                        // option not set: keep the unspecified range
                    }
                    // requireNonNull throws NullPointerException if the option holds null instead
                    // of a range.
                    val range = fpsRange as Range<*>?
                    Objects.requireNonNull(range)
                    var targetFpsRange: Any? = F.g_2.f
                    // CONTROL_AE_TARGET_FPS_RANGE is written only when the configured range
                    // differs from F.g_2.f; the same option is read again for the value to set.
                    if (range != targetFpsRange) {
                        try {
                            targetFpsRange = captureOptions.a(CaptureConfig.j)
                        } catch (e: IllegalArgumentException) {
                            // option not set: keep the unspecified range
                        }
                        val targetRange = targetFpsRange as Range<*>?
                        Objects.requireNonNull(targetRange)
                        builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, targetRange as Range<Int>)
                    }

                    // If either a() or b() is 1, stabilization is set to 0. Otherwise a() equal to
                    // 2 selects 2, b() equal to 2 selects 1, and any other pair leaves the
                    // template default. Example: a() = 2 and b() = 2 gives 2.
                    if (captureConfig.a() != 1 && captureConfig.b() != 1) {
                        if (captureConfig.a() == 2) {
                            builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 2)
                        } else if (captureConfig.b() == 2) {
                            builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 1)
                        }
                    } else {
                        builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 0)
                    }

                    val orientationOption = CaptureConfig.h
                    val optionMap = captureOptions.a
                    // JPEG orientation and quality are written only when present in the option
                    // map, so an absent option never overwrites the template's value.
                    if (optionMap.containsKey(orientationOption)) {
                        builder.set(CaptureRequest.JPEG_ORIENTATION, captureOptions.a(orientationOption) as Int?)
                    }

                    val qualityOption = CaptureConfig.i
                    if (optionMap.containsKey(qualityOption)) {
                        // Camera2 types JPEG_QUALITY as Byte. toByte keeps values up to 127
                        // unchanged and wraps larger ones.
                        builder.set(CaptureRequest.JPEG_QUALITY, (captureOptions.a(qualityOption) as Int).toByte())
                    }

                    // Runs after the dedicated keys above, so any of the same keys present in the
                    // bundle replace those values.
                    applyCaptureParameters(builder, captureOptions)

                    for (surface in surfaces) {
                        builder.addTarget(surface)
                    }

                    // captureConfig.f becomes the request's tag, which can be read back from the
                    // request attached to each capture result.
                    builder.setTag(captureConfig.f)
                    return builder.build()
                }
            }
            return null
        }

        /**
         * Builds a request from the template alone. No surfaces are checked or added, so the
         * request has no targets, and the fps, stabilization and JPEG steps of buildCaptureRequest
         * are skipped.
         */
        @JvmStatic
        @Throws(CameraAccessException::class)
        fun buildTemplateRequest(
            captureConfig: CaptureConfig,
            cd: CameraDevice?,
            opt: A.a_2
        ): CaptureRequest? {
            // Without a camera device there is nothing to build from, so null is returned.
            cd ?: return null

            val templateType = captureConfig.c
            android.support.v4.media.session.b_2.G(
                "Camera2CaptureRequestBuilder",
                "template type = " + templateType
            )
            val builder = cd.createCaptureRequest(templateType)

            // Same order as buildCaptureRequest: the intent first, then the bundle in
            // captureConfig.b, whose entries can override it.
            applyCaptureIntent(builder, templateType, opt)
            applyCaptureParameters(builder, captureConfig.b)

            return builder.build()
        }

        // ─── 256-bit arithmetic on 8 little-endian 32-bit words ───

        @JvmStatic
        fun fromBigInteger(value: BigInteger): IntArray {
            var integer = value
            // Accepts only 0 ≤ value < 2^256. A negative number, or one wider than 256 bits,
            // throws IllegalArgumentException with no message.
            if (integer.signum() < 0 || integer.bitLength() > 256) {
                throw IllegalArgumentException()
            }
            val ints = IntArray(8)
            // Fills the words from least significant upward: toInt keeps the low 32 bits, and the
            // shift exposes the next 32. Example: 2^32 + 5 gives ints[0] = 5, ints[1] = 1 and
            // zeros in the rest.
            for (i in 0..7) {
                ints[i] = integer.toInt()
                integer = integer.shiftRight(32)
            }
            return ints
        }

        /**
         * Returns the lowest bit of word 0 as an Int, 1 or 0, rather than a Boolean.
         */
        @JvmStatic
        fun isOdd(ints: IntArray): Int {
            return ints[0] and 1
        }

        /**
         * True only for the value 1, meaning word 0 equals 1 and words 1 to 7 are zero.
         */
        @JvmStatic
        fun isOne256(ints: IntArray): Boolean {
            if (ints[0] != 1) {
                return false
            }
            for (i in 1..7) {
                if (ints[i] != 0) {
                    return false
                }
            }
            return true
        }

        /**
         * Same test over 4 Long words, 256 bits in all.
         */
        @JvmStatic
        fun isOne64(longs: LongArray): Boolean {
            if (longs[0] != 1L) {
                return false
            }
            for (i in 1..3) {
                if (longs[i] != 0L) {
                    return false
                }
            }
            return true
        }

        /**
         * True only when all 8 words are zero.
         */
        @JvmStatic
        fun isZero256(ints: IntArray): Boolean {
            for (i in 0..7) {
                if (ints[i] != 0) {
                    return false
                }
            }
            return true
        }

        /**
         * True only when all 4 Long words are zero.
         */
        @JvmStatic
        fun isZero64(longs: LongArray): Boolean {
            for (i in 0..3) {
                if (longs[i] != 0L) {
                    return false
                }
            }
            return true
        }

        /**
         * Same rule as Objects.equals: identical references or two nulls give true, a single null
         * gives false, and otherwise a's equals decides.
         */
        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean {
            return if (a === b) {
                true
            } else {
                a != null && a == b
            }
        }

        /**
         * Writes the 8 words into 32 bytes big-endian, with word i at byte offset (7 - i) * 4, so
         * word 7 lands first. Example: word 0 fills bytes 28 to 31.
         */
        @JvmStatic
        fun toBigInteger256(ints: IntArray): BigInteger {
            val bytes = ByteArray(32)
            for (i in 0..7) {
                val i2 = ints[i]
                // Zero words are skipped because the freshly allocated array is already zero.
                if (i2 != 0) {
                    Pack.intToBigEndian(i2, bytes, (7 - i) shl 2)
                }
            }
            // Signum 1 reads the bytes as a magnitude, so the result is never negative, even when
            // the top bit of word 7 is set.
            return BigInteger(1, bytes)
        }

        /**
         * Long-word version: word i goes to byte offset (3 - i) * 8, so word 3 is written first.
         * Zero words are skipped, and the result is always non-negative.
         */
        @JvmStatic
        fun toBigInteger64(longs: LongArray): BigInteger {
            val bytes = ByteArray(32)
            for (i in 0..3) {
                val j = longs[i]
                if (j != 0L) {
                    Pack.longToBigEndian(j, bytes, (3 - i) shl 3)
                }
            }
            return BigInteger(1, bytes)
        }

        /**
         * Word-by-word equality over exactly 8 words; any mismatch returns false, and extra
         * entries in longer arrays are ignored.
         */
        @JvmStatic
        fun equalsInts256(a: IntArray, b: IntArray): Boolean {
            for (i in 7 downTo 0) {
                if (a[i] != b[i]) {
                    return false
                }
            }
            return true
        }

        /**
         * Same over 4 Long words.
         */
        @JvmStatic
        fun equalsLongs256(a: LongArray, b: LongArray): Boolean {
            for (i in 3 downTo 0) {
                if (a[i] != b[i]) {
                    return false
                }
            }
            return true
        }

        /**
         * Adds a[8..15] and r[16..23] as 256-bit unsigned numbers, writes the sum into both ranges
         * and returns the carry out, 0 or 1. a needs 16 entries and r needs 24.
         */
        @JvmStatic
        fun addUpperHalf(a: IntArray, r: IntArray): Int {
            // Each word is widened with a 32-bit mask so it reads as unsigned. Two words plus a
            // carry stay below 2^33, well within a Long.
            var j = a[8].toLong() and 4294967295L
            val o2 = r[16].toLong() and 4294967295L
            j += o2
            val o3 = j.toInt()
            r[16] = o3
            // The low 32 bits become the word stored in both arrays, and ushr 32 then leaves the
            // carry for the next word.
            a[8] = o3
            j = j ushr 32
            val o4 = a[9].toLong() and 4294967295L
            val o5 = r[17].toLong() and 4294967295L
            j += o4 + o5
            val o6 = j.toInt()
            r[17] = o6
            a[9] = o6
            j = j ushr 32
            val o7 = a[10].toLong() and 4294967295L
            val o8 = r[18].toLong() and 4294967295L
            j += o7 + o8
            val o9 = j.toInt()
            r[18] = o9
            a[10] = o9
            j = j ushr 32
            val o10 = a[11].toLong() and 4294967295L
            val o11 = r[19].toLong() and 4294967295L
            j += o10 + o11
            val o12 = j.toInt()
            r[19] = o12
            a[11] = o12
            j = j ushr 32
            val o13 = a[12].toLong() and 4294967295L
            val o14 = r[20].toLong() and 4294967295L
            j += o13 + o14
            val o15 = j.toInt()
            r[20] = o15
            a[12] = o15
            j = j ushr 32
            val o16 = a[13].toLong() and 4294967295L
            val o17 = r[21].toLong() and 4294967295L
            j += o16 + o17
            val o18 = j.toInt()
            r[21] = o18
            a[13] = o18
            j = j ushr 32
            val o19 = a[14].toLong() and 4294967295L
            val o20 = r[22].toLong() and 4294967295L
            j += o19 + o20
            val o21 = j.toInt()
            r[22] = o21
            a[14] = o21
            j = j ushr 32
            val o22 = a[15].toLong() and 4294967295L
            val o23 = r[23].toLong() and 4294967295L
            j += o22 + o23
            val o24 = j.toInt()
            r[23] = o24
            a[15] = o24
            // The carry out of the top word is returned for the caller to fold in.
            return (j ushr 32).toInt()
        }

        /**
         * Adds the full product a × b (8 words each) into result[0..15] and returns the carry out
         * of result[15]. result must have at least 16 entries.
         */
        @JvmStatic
        fun multiplyAccumulate(a: IntArray, b: IntArray, result: IntArray): Int {
            var accumulator = 0L
            val element = b[0].toLong() and 4294967295L
            val element2 = b[1].toLong() and 4294967295L
            val element3 = b[2].toLong() and 4294967295L
            val element4 = b[3].toLong() and 4294967295L
            val element5 = b[4].toLong() and 4294967295L
            val element6 = b[5].toLong() and 4294967295L
            val element7 = b[6].toLong() and 4294967295L
            val element8 = b[7].toLong() and 4294967295L

            // Row i adds a[i] × b into result[i..i+7], then folds that row's final carry, together
            // with the previous row's carry, into result[i+8].
            for (i in 0..7) {
                val element15 = a[i].toLong() and 4294967295L
                val intValue = result[i].toLong()
                val j2 = intValue and 4294967295L
                // The worst case, (2^32 − 1)² + 2 × (2^32 − 1), equals exactly 2^64 − 1, so a
                // product plus an old word and a carry always fits in 64 unsigned bits; ushr reads
                // the carry as unsigned.
                val accumulator2 = element15 * element + j2
                result[i] = accumulator2.toInt()

                val intValue2 = result[i + 1].toLong()
                val j3 = intValue2 and 4294967295L
                val accumulator3 = element15 * element2 + j3 + (accumulator2 ushr 32)
                result[i + 1] = accumulator3.toInt()

                val intValue3 = result[i + 2].toLong()
                val j4 = intValue3 and 4294967295L
                val accumulator4 = element15 * element3 + j4 + (accumulator3 ushr 32)
                result[i + 2] = accumulator4.toInt()

                val intValue4 = result[i + 3].toLong()
                val j5 = intValue4 and 4294967295L
                val accumulator5 = element15 * element4 + j5 + (accumulator4 ushr 32)
                result[i + 3] = accumulator5.toInt()

                val intValue5 = result[i + 4].toLong()
                val j6 = intValue5 and 4294967295L
                val accumulator6 = element15 * element5 + j6 + (accumulator5 ushr 32)
                result[i + 4] = accumulator6.toInt()

                val intValue6 = result[i + 5].toLong()
                val j7 = intValue6 and 4294967295L
                val accumulator7 = element15 * element6 + j7 + (accumulator6 ushr 32)
                result[i + 5] = accumulator7.toInt()

                val intValue7 = result[i + 6].toLong()
                val j8 = intValue7 and 4294967295L
                val accumulator8 = element15 * element7 + j8 + (accumulator7 ushr 32)
                result[i + 6] = accumulator8.toInt()

                val intValue8 = result[i + 7].toLong()
                val j9 = intValue8 and 4294967295L
                val accumulator9 = element15 * element8 + j9 + (accumulator8 ushr 32)
                result[i + 7] = accumulator9.toInt()

                val intValue9 = result[i + 8].toLong()
                val j10 = intValue9 and 4294967295L
                // accumulator holds the carry out of the previous row's top word, which belongs at
                // result[i+8]; adding it here chains the rows.
                val accumulator10 = (accumulator9 ushr 32) + j10 + accumulator
                result[i + 8] = accumulator10.toInt()

                accumulator = accumulator10 ushr 32
            }

            // Since result plus a product of two 256-bit values stays below 2^513, the final carry
            // beyond result[15] is 0 or 1.
            return accumulator.toInt()
        }

        /**
         * Adds two 8-word unsigned numbers into result and returns the carry, 0 or 1. Example: a
         * with every word 0xFFFFFFFF plus b = 1 gives result 0 and carry 1.
         */
        @JvmStatic
        fun add256(a: IntArray, b: IntArray, result: IntArray): Int {
            val j = a[0].toLong() and 4294967295L
            val j2 = b[0].toLong() and 4294967295L
            // The + 0 stands for an incoming carry of zero at the lowest word.
            val j3 = (j2 + j) + 0
            result[0] = j3.toInt()
            val j4 = j3 ushr 32

            val j5 = a[1].toLong() and 4294967295L
            val j6 = b[1].toLong() and 4294967295L
            val j7 = j5 + j6 + j4
            result[1] = j7.toInt()
            val j8 = j7 ushr 32

            val j9 = a[2].toLong() and 4294967295L
            val j10 = b[2].toLong() and 4294967295L
            val j11 = j9 + j10 + j8
            result[2] = j11.toInt()
            val j12 = j11 ushr 32

            val j13 = a[3].toLong() and 4294967295L
            val j14 = b[3].toLong() and 4294967295L
            val j15 = j13 + j14 + j12
            result[3] = j15.toInt()
            val j16 = j15 ushr 32

            val j17 = a[4].toLong() and 4294967295L
            val j18 = b[4].toLong() and 4294967295L
            val j19 = j17 + j18 + j16
            result[4] = j19.toInt()
            val j20 = j19 ushr 32

            val j21 = a[5].toLong() and 4294967295L
            val j22 = b[5].toLong() and 4294967295L
            val j23 = j21 + j22 + j20
            result[5] = j23.toInt()
            val j24 = j23 ushr 32

            val j25 = a[6].toLong() and 4294967295L
            val j26 = b[6].toLong() and 4294967295L
            val j27 = j25 + j26 + j24
            result[6] = j27.toInt()
            val j28 = j27 ushr 32

            val j29 = a[7].toLong() and 4294967295L
            val j30 = b[7].toLong() and 4294967295L
            val j31 = j29 + j30 + j28
            result[7] = j31.toInt()
            // The carry beyond word 7; result itself holds the sum modulo 2^256.
            return (j31 ushr 32).toInt()
        }

        // result = a + b + result
        @JvmStatic
        fun addThree256(a: IntArray, b: IntArray, result: IntArray): Int {
            val j = a[0].toLong() and 4294967295L
            val j2 = b[0].toLong() and 4294967295L
            // Three unsigned words plus a carry stay below 2^34, so one Long per step holds the
            // sum.
            val j3 = (result[0].toLong() and 4294967295L) + j2 + j + 0
            result[0] = j3.toInt()
            val j4 = j3 ushr 32

            val j5 = a[1].toLong() and 4294967295L
            val j6 = b[1].toLong() and 4294967295L
            val j7 = j5 + j6 + (result[1].toLong() and 4294967295L) + j4
            result[1] = j7.toInt()
            val j8 = j7 ushr 32

            val j9 = a[2].toLong() and 4294967295L
            val j10 = b[2].toLong() and 4294967295L
            val j11 = j9 + j10 + (result[2].toLong() and 4294967295L) + j8
            result[2] = j11.toInt()
            val j12 = j11 ushr 32

            val j13 = a[3].toLong() and 4294967295L
            val j14 = b[3].toLong() and 4294967295L
            val j15 = j13 + j14 + (result[3].toLong() and 4294967295L) + j12
            result[3] = j15.toInt()
            val j16 = j15 ushr 32

            val j17 = a[4].toLong() and 4294967295L
            val j18 = b[4].toLong() and 4294967295L
            val j19 = j17 + j18 + (result[4].toLong() and 4294967295L) + j16
            result[4] = j19.toInt()
            val j20 = j19 ushr 32

            val j21 = a[5].toLong() and 4294967295L
            val j22 = b[5].toLong() and 4294967295L
            val j23 = j21 + j22 + (result[5].toLong() and 4294967295L) + j20
            result[5] = j23.toInt()
            val j24 = j23 ushr 32

            val j25 = a[6].toLong() and 4294967295L
            val j26 = b[6].toLong() and 4294967295L
            val j27 = j25 + j26 + (result[6].toLong() and 4294967295L) + j24
            result[6] = j27.toInt()
            val j28 = j27 ushr 32

            val j29 = a[7].toLong() and 4294967295L
            val j30 = b[7].toLong() and 4294967295L
            val j31 = j29 + j30 + (result[7].toLong() and 4294967295L) + j28
            result[7] = j31.toInt()
            // Because three 256-bit values are summed, the returned carry can be 0, 1 or 2.
            // Example: three maximal inputs give 2.
            return (j31 ushr 32).toInt()
        }

        // scalar[j..j+7] += result[i..i+7] + base, returns the carry
        @JvmStatic
        fun addScalarAt(i: Int, j: Int, base: Int, result: IntArray, scalar: IntArray): Int {
            val j2 = result[i].toLong() and 4294967295L
            // base is added only at the lowest word, so it acts as one extra 32-bit addend, and
            // this first step can carry up to 2.
            val j3 = (base.toLong() and 4294967295L) + (scalar[j].toLong() and 4294967295L) + j2
            scalar[j] = j3.toInt()
            val j4 = j3 ushr 32

            val j5 = (result[i + 1].toLong() and 4294967295L) + j4 + (scalar[j + 1].toLong() and 4294967295L)
            scalar[j + 1] = j5.toInt()
            val j6 = j5 ushr 32

            val j7 = (result[i + 2].toLong() and 4294967295L) + j6 + (scalar[j + 2].toLong() and 4294967295L)
            scalar[j + 2] = j7.toInt()
            val j8 = j7 ushr 32

            val j9 = (result[i + 3].toLong() and 4294967295L) + j8 + (scalar[j + 3].toLong() and 4294967295L)
            scalar[j + 3] = j9.toInt()
            val j10 = j9 ushr 32

            val j11 = (result[i + 4].toLong() and 4294967295L) + j10 + (scalar[j + 4].toLong() and 4294967295L)
            scalar[j + 4] = j11.toInt()
            val j12 = j11 ushr 32

            val j13 = (result[i + 5].toLong() and 4294967295L) + j12 + (scalar[j + 5].toLong() and 4294967295L)
            scalar[j + 5] = j13.toInt()
            val j14 = j13 ushr 32

            val j15 = (result[i + 6].toLong() and 4294967295L) + j14 + (scalar[j + 6].toLong() and 4294967295L)
            scalar[j + 6] = j15.toInt()
            val j16 = j15 ushr 32

            val j17 = (result[i + 7].toLong() and 4294967295L) + j16 + (4294967295L and scalar[j + 7].toLong())
            scalar[j + 7] = j17.toInt()
            // The carry out of scalar[j+7]; both arrays must reach index i+7 and j+7 respectively.
            return (j17 ushr 32).toInt()
        }

        /**
         * Compares the upper half a[8..15] with b, writes |a_hi − b| into result and returns true
         * when a_hi ≥ b. Equal halves count as true and give zero. Example: a_hi = 3 and b = 5
         * give result 2 and false.
         */
        @JvmStatic
        fun subtractAbsolute(a: IntArray, b: IntArray, result: IntArray): Boolean {
            var ge = true

            // Scans from the most significant word, using the same sign-bit flip as
            // isGreaterOrEqual to get unsigned order.
            for (i in 7 downTo 0) {
                val element = a[8 + i] xor Integer.MIN_VALUE
                val bInteger = b[i] xor Integer.MIN_VALUE
                if (element < bInteger) {
                    ge = false
                    break
                }
                if (element > bInteger) {
                    break
                }
            }

            // The larger operand is always the minuend, so subtractAt never ends with a borrow.
            if (ge) {
                subtractAt(a, 8, b, 0, result)
            } else {
                subtractAt(b, 0, a, 8, result)
            }

            return ge
        }

        /**
         * Writes the 512-bit product a × b into result[0..15], overwriting earlier contents, so
         * result need not be cleared first.
         */
        @JvmStatic
        fun multiplyWide(a: IntArray, b: IntArray, result: IntArray) {
            val element = b[0].toLong() and 4294967295L
            val element2 = b[1].toLong() and 4294967295L
            val element3 = b[2].toLong() and 4294967295L
            val element4 = b[3].toLong() and 4294967295L
            val element5 = b[4].toLong() and 4294967295L
            val element6 = b[5].toLong() and 4294967295L
            val element7 = b[6].toLong() and 4294967295L
            val element8 = b[7].toLong() and 4294967295L
            val element9 = a[0].toLong() and 4294967295L

            // Row 0 is stored directly rather than added, which is why stale contents of result
            // are ignored. Its top carry goes to result[8].
            val element10 = element9 * element + 0
            result[0] = element10.toInt()
            val element11 = (element9 * element2) + (element10 ushr 32)
            result[1] = element11.toInt()
            val element12 = (element9 * element3) + (element11 ushr 32)
            result[2] = element12.toInt()
            val element13 = (element9 * element4) + (element12 ushr 32)
            result[3] = element13.toInt()
            val element14 = (element9 * element5) + (element13 ushr 32)
            result[4] = element14.toInt()
            val element15 = (element9 * element6) + (element14 ushr 32)
            result[5] = element15.toInt()
            val element16 = (element9 * element7) + (element15 ushr 32)
            result[6] = element16.toInt()
            val element17 = (element9 * element8) + (element16 ushr 32)
            result[7] = element17.toInt()
            result[8] = (element17 ushr 32).toInt()

            // Rows 1 to 7 add a[i] × b into result[i..i+7], each starting from the words that
            // earlier rows left there.
            for (i in 1..7) {
                val element18 = a[i].toLong() and 4294967295L
                val intValue = result[i].toLong()
                val j2 = intValue and 4294967295L
                val element19 = element18 * element + j2
                result[i] = element19.toInt()

                val intValue2 = result[i + 1].toLong()
                val j3 = intValue2 and 4294967295L
                val element20 = (element18 * element2) + j3 + (element19 ushr 32)
                result[i + 1] = element20.toInt()

                val intValue3 = result[i + 2].toLong()
                val j4 = intValue3 and 4294967295L
                val element21 = (element18 * element3) + j4 + (element20 ushr 32)
                result[i + 2] = element21.toInt()

                val intValue4 = result[i + 3].toLong()
                val j5 = intValue4 and 4294967295L
                val element22 = (element18 * element4) + j5 + (element21 ushr 32)
                result[i + 3] = element22.toInt()

                val intValue5 = result[i + 4].toLong()
                val j6 = intValue5 and 4294967295L
                val element23 = (element18 * element5) + j6 + (element22 ushr 32)
                result[i + 4] = element23.toInt()

                val intValue6 = result[i + 5].toLong()
                val j7 = intValue6 and 4294967295L
                val element24 = (element18 * element6) + j7 + (element23 ushr 32)
                result[i + 5] = element24.toInt()

                val intValue7 = result[i + 6].toLong()
                val j8 = intValue7 and 4294967295L
                val element25 = (element18 * element7) + j8 + (element24 ushr 32)
                result[i + 6] = element25.toInt()

                val intValue8 = result[i + 7].toLong()
                val j9 = intValue8 and 4294967295L
                val element26 = (element18 * element8) + j9 + (element25 ushr 32)
                result[i + 7] = element26.toInt()

                // No earlier row has written result[i+8], so the row's carry is stored there, not
                // added.
                result[i + 8] = (element26 ushr 32).toInt()
            }
        }

        // zz (16 words) = x * x
        @JvmStatic
        fun square256(x: IntArray, zz: IntArray) {
            // Computes the 512-bit square using x² = Σ xᵢ² + 2·Σ_{i<j} xᵢxⱼ, doing each cross
            // product only once. zz needs 16 entries, and every one is written before it is read.
            val x0 = x[0].toLong() and 4294967295L
            var zzIndex = 16
            var lastLow = 0
            var index = 7
            // Stores the squares of x[7] down to x[1] into zz[2..15] shifted right by one bit. The
            // final left shift then doubles the cross products while restoring the squares.
            while (true) {
                val nextIndex = index - 1
                val xi = x[index].toLong() and 4294967295L
                val product = xi * xi
                // Bit 0 of lastLow, the low word of the previous, higher square, moves into the
                // top of this word, so the right shift runs continuously across squares.
                zz[zzIndex - 1] = (lastLow shl 31) or (product ushr 33).toInt()
                zzIndex -= 2
                zz[zzIndex] = (product ushr 1).toInt()
                lastLow = product.toInt()
                if (nextIndex <= 0) {
                    break
                }
                index = nextIndex
            }

            // Bits 0 to 32 of x[0]² stay in place in zz[0] and the low bit of zz[1]; only its
            // higher bits join the halved part.
            val square0 = x0 * x0
            zz[0] = square0.toInt()
            val x1 = x[1].toLong() and 4294967295L
            val zz2 = zz[2].toLong() and 4294967295L
            // Each t and p term adds one cross product xᵢ·xⱼ to a halved column word, while the
            // acc terms carry the halved squares upward. Each term passes its high 32 bits on as
            // carry to the next column.
            val t1 = x1 * x0 + ((square0 ushr 33) or ((lastLow shl 31).toLong() and 4294967295L))
            val w1 = t1.toInt()
            zz[1] = ((square0 ushr 32).toInt() and 1) or (w1 shl 1)
            val x2 = x[2].toLong() and 4294967295L
            val zz3 = zz[3].toLong() and 4294967295L
            val zz4 = zz[4]
            val t2 = x2 * x0 + (zz2 + (t1 ushr 32))
            val w2 = t2.toInt()
            zz[2] = (w2 shl 1) or (w1 ushr 31)
            val p0 = x2 * x1 + (t2 ushr 32) + zz3
            val acc4 = (zz4.toLong() and 4294967295L) + (p0 ushr 32)
            val x3 = x[3].toLong() and 4294967295L
            val acc5 = (zz[5].toLong() and 4294967295L) + (acc4 ushr 32)
            val acc6 = (zz[6].toLong() and 4294967295L) + (acc5 ushr 32)
            val t3 = x3 * x0 + (p0 and 4294967295L)
            val w3 = t3.toInt()
            zz[3] = (w2 ushr 31) or (w3 shl 1)
            val p1 = x3 * x1 + (t3 ushr 32) + (acc4 and 4294967295L)
            val p2 = x3 * x2 + (p1 ushr 32) + (acc5 and 4294967295L)
            val acc6b = acc6 + (p2 ushr 32)
            val x4 = x[4].toLong() and 4294967295L
            val acc7 = (zz[7].toLong() and 4294967295L) + (acc6b ushr 32)
            val acc8 = (zz[8].toLong() and 4294967295L) + (acc7 ushr 32)
            val t4 = x4 * x0 + (p1 and 4294967295L)
            val w4 = t4.toInt()
            zz[4] = (w3 ushr 31) or (w4 shl 1)
            val p3 = x4 * x1 + (t4 ushr 32) + (p2 and 4294967295L)
            val p4 = x4 * x2 + (p3 ushr 32) + (acc6b and 4294967295L)
            val p5 = x4 * x3 + (p4 ushr 32) + (acc7 and 4294967295L)
            val acc8b = acc8 + (p5 ushr 32)
            val x5 = x[5].toLong() and 4294967295L
            val acc9 = (zz[9].toLong() and 4294967295L) + (acc8b ushr 32)
            val acc10 = (zz[10].toLong() and 4294967295L) + (acc9 ushr 32)
            val t5 = x5 * x0 + (p3 and 4294967295L)
            val w5 = t5.toInt()
            zz[5] = (w4 ushr 31) or (w5 shl 1)
            val p6 = x5 * x1 + (t5 ushr 32) + (p4 and 4294967295L)
            val p7 = x5 * x2 + (p6 ushr 32) + (p5 and 4294967295L)
            val p8 = x5 * x3 + (p7 ushr 32) + (acc8b and 4294967295L)
            val p9 = x5 * x4 + (p8 ushr 32) + (acc9 and 4294967295L)
            val acc10b = acc10 + (p9 ushr 32)
            val x6 = x[6].toLong() and 4294967295L
            val acc11 = (zz[11].toLong() and 4294967295L) + (acc10b ushr 32)
            val acc12 = (zz[12].toLong() and 4294967295L) + (acc11 ushr 32)
            val t6 = x6 * x0 + (p6 and 4294967295L)
            val w6 = t6.toInt()
            zz[6] = (w5 ushr 31) or (w6 shl 1)
            val p10 = x6 * x1 + (t6 ushr 32) + (p7 and 4294967295L)
            val p11 = x6 * x2 + (p10 ushr 32) + (p8 and 4294967295L)
            val p12 = x6 * x3 + (p11 ushr 32) + (p9 and 4294967295L)
            val p13 = x6 * x4 + (p12 ushr 32) + (acc10b and 4294967295L)
            val p14 = x6 * x5 + (p13 ushr 32) + (acc11 and 4294967295L)
            val acc12b = acc12 + (p14 ushr 32)
            val x7 = x[7].toLong() and 4294967295L
            val acc13 = (zz[13].toLong() and 4294967295L) + (acc12b ushr 32)
            val acc14 = (zz[14].toLong() and 4294967295L) + (acc13 ushr 32)
            val t7 = x7 * x0 + (p10 and 4294967295L)
            val w7 = t7.toInt()
            zz[7] = (w7 shl 1) or (w6 ushr 31)
            val p15 = x7 * x1 + (t7 ushr 32) + (p11 and 4294967295L)
            val p16 = x7 * x2 + (p15 ushr 32) + (p12 and 4294967295L)
            val p17 = x7 * x3 + (p16 ushr 32) + (p13 and 4294967295L)
            val p18 = x7 * x4 + (p17 ushr 32) + (p14 and 4294967295L)
            val p19 = x7 * x5 + (p18 ushr 32) + (acc12b and 4294967295L)
            val p20 = x7 * x6 + (p19 ushr 32) + (acc13 and 4294967295L)
            val acc14b = acc14 + (p20 ushr 32)
            // From here the accumulated columns are shifted left by one bit, each word taking the
            // top bit of the word below it.
            val w8 = p15.toInt()
            zz[8] = (w8 shl 1) or (w7 ushr 31)
            val w9 = p16.toInt()
            zz[9] = (w8 ushr 31) or (w9 shl 1)
            val w10 = p17.toInt()
            zz[10] = (w9 ushr 31) or (w10 shl 1)
            val w11 = p18.toInt()
            zz[11] = (w10 ushr 31) or (w11 shl 1)
            val w12 = p19.toInt()
            zz[12] = (w11 ushr 31) or (w12 shl 1)
            val w13 = p20.toInt()
            zz[13] = (w12 ushr 31) or (w13 shl 1)
            val w14 = acc14b.toInt()
            zz[14] = (w13 ushr 31) or (w14 shl 1)
            // The top word folds in the last carry before the shift. Its own top bit is dropped,
            // since the square of a 256-bit value fits in 512 bits.
            zz[15] = ((zz[15] + (acc14b ushr 32).toInt()) shl 1) or (w14 ushr 31)
        }

        /**
         * Copies y[0..7] into x[i2..i2+7]. x needs room up to i2 + 7, and its other entries are
         * left unchanged.
         */
        @JvmStatic
        fun copyIntsAt(i2: Int, y: IntArray, x: IntArray) {
            x[i2] = y[0]
            x[1 + i2] = y[1]
            x[2 + i2] = y[2]
            x[3 + i2] = y[3]
            x[4 + i2] = y[4]
            x[5 + i2] = y[5]
            x[6 + i2] = y[6]
            x[i2 + 7] = y[7]
        }

        /**
         * Copies the 4 Long words y[0..3] into x[i2..i2+3].
         */
        @JvmStatic
        fun copyLongsAt(i2: Int, y: LongArray, x: LongArray) {
            x[i2] = y[0]
            x[1 + i2] = y[1]
            x[2 + i2] = y[2]
            x[i2 + 3] = y[3]
        }

        /**
         * Copies v[0..3] into x[0..3]; the destination is the first argument.
         */
        @JvmStatic
        fun copyLongs(x: LongArray, v: LongArray) {
            x[0] = v[0]
            x[1] = v[1]
            x[2] = v[2]
            x[3] = v[3]
        }

        // output = a[b..b+7] - result[scalar..scalar+7]
        @JvmStatic
        fun subtractAt(a: IntArray, b: Int, result: IntArray, scalar: Int, output: IntArray) {
            val j = a[b].toLong() and 4294967295L
            // A borrow shows up as a negative Long. Signed shr 32 turns it into −1, or 0 when
            // there is no borrow, and the next word adds that value. Example: 0 − 1 stores
            // 0xFFFFFFFF in output[0] and passes −1 on.
            val j2 = j - (result[scalar].toLong() and 4294967295L)
            output[0] = j2.toInt()

            val j3 = (a[b + 1].toLong() and 4294967295L) + (j2 shr 32) - (result[scalar + 1].toLong() and 4294967295L)
            output[1] = j3.toInt()

            val j4 = ((j3 shr 32) + (a[b + 2].toLong() and 4294967295L)) - (result[scalar + 2].toLong() and 4294967295L)
            output[2] = j4.toInt()

            val j5 = ((j4 shr 32) + (a[b + 3].toLong() and 4294967295L)) - (result[scalar + 3].toLong() and 4294967295L)
            output[3] = j5.toInt()

            val j6 = ((j5 shr 32) + (a[b + 4].toLong() and 4294967295L)) - (result[scalar + 4].toLong() and 4294967295L)
            output[4] = j6.toInt()

            val j7 = ((j6 shr 32) + (a[b + 5].toLong() and 4294967295L)) - (result[scalar + 5].toLong() and 4294967295L)
            output[5] = j7.toInt()

            val j8 = ((j7 shr 32) + (a[b + 6].toLong() and 4294967295L)) - (result[scalar + 6].toLong() and 4294967295L)
            output[6] = j8.toInt()

            // The last borrow is dropped, so when the subtrahend is larger the output wraps modulo
            // 2^256.
            output[7] = ((j8 shr 32) + (a[b + 7].toLong() and 4294967295L) - (result[scalar + 7].toLong() and 4294967295L)).toInt()
        }

        /**
         * Writes a − b into result modulo 2^256 and returns the final borrow: 0 when a ≥ b, −1
         * otherwise. Example: a = 0 and b = 1 give every word 0xFFFFFFFF and a return of −1.
         */
        @JvmStatic
        fun subtract256(a: IntArray, b: IntArray, result: IntArray): Int {
            val j = a[0].toLong() and 4294967295L
            val j2 = j - (b[0].toLong() and 4294967295L)
            result[0] = j2.toInt()

            val j3 = (a[1].toLong() and 4294967295L) + (j2 shr 32) - (b[1].toLong() and 4294967295L)
            result[1] = j3.toInt()

            val j4 = ((j3 shr 32) + (a[2].toLong() and 4294967295L)) - (b[2].toLong() and 4294967295L)
            result[2] = j4.toInt()

            val j5 = ((j4 shr 32) + (a[3].toLong() and 4294967295L)) - (b[3].toLong() and 4294967295L)
            result[3] = j5.toInt()

            val j6 = ((j5 shr 32) + (a[4].toLong() and 4294967295L)) - (b[4].toLong() and 4294967295L)
            result[4] = j6.toInt()

            val j7 = ((j6 shr 32) + (a[5].toLong() and 4294967295L)) - (b[5].toLong() and 4294967295L)
            result[5] = j7.toInt()

            val j8 = ((j7 shr 32) + (a[6].toLong() and 4294967295L)) - (b[6].toLong() and 4294967295L)
            result[6] = j8.toInt()

            val j9 = ((j8 shr 32) + (a[7].toLong() and 4294967295L)) - (b[7].toLong() and 4294967295L)
            result[7] = j9.toInt()
            return (j9 shr 32).toInt()
        }

        /**
         * Subtracts a from result in place, word by word, with the same signed borrow as
         * subtract256.
         */
        @JvmStatic
        fun subtractFrom(a: IntArray, result: IntArray) {
            val j = (result[0].toLong() and 4294967295L) - (a[0].toLong() and 4294967295L)
            result[0] = j.toInt()

            val j2 = ((result[1].toLong() and 4294967295L) - (a[1].toLong() and 4294967295L)) + (j shr 32)
            result[1] = j2.toInt()

            val j3 = ((result[2].toLong() and 4294967295L) - (a[2].toLong() and 4294967295L)) + (j2 shr 32)
            result[2] = j3.toInt()

            val j4 = ((result[3].toLong() and 4294967295L) - (a[3].toLong() and 4294967295L)) + (j3 shr 32)
            result[3] = j4.toInt()

            val j5 = ((result[4].toLong() and 4294967295L) - (a[4].toLong() and 4294967295L)) + (j4 shr 32)
            result[4] = j5.toInt()

            val j6 = ((result[5].toLong() and 4294967295L) - (a[5].toLong() and 4294967295L)) + (j5 shr 32)
            result[5] = j6.toInt()

            val j7 = ((result[6].toLong() and 4294967295L) - (a[6].toLong() and 4294967295L)) + (j6 shr 32)
            result[6] = j7.toInt()

            // The top word's borrow is not returned, so result ends up modulo 2^256.
            result[7] = ((result[7].toLong() and 4294967295L) - (4294967295L and a[7].toLong()) + (j7 shr 32)).toInt()
        }
    }
}
