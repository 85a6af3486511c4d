/*
 * Packs the arguments of one of several UI call sites into a single Function2 object and
 * dispatches on kind when invoked. Each public constructor fixes a kind and routes its arguments
 * into the four Any? slots in the order that the matching invoke branch casts them back, so a
 * constructor and its branch must change together. Kinds 0 to 4 and the else branch treat p1 as a
 * Composer and forward to one composable helper. Kind 5 treats p1 and p2 as a measure scope and
 * Constraints and returns the layout result.
 */
package app.form

import address.form.AddressFormScreenListeners
import address2.AddressFormState
import address2.AddressFormType
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.layout.Measurable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import app.belromex.BuyingOptionDetails
import app.common.OffsetHelper
import app.flow3.BaseScreenState
import app.support.AppUtils2
import app.ui.shared.ComposeUiHelpers
import app.ui.util.AppUtils
import app.ui.util.ScreenHelpers
import app.ui.util2.ComposeHelpers
import app.ui3.PlacementLambda
import app.evvolio.ui.AppHelpers
import com.evvolio.android.data.model.Question
import com.evvolio.android.data.model.EvvolioDuration
import p1.y0
import kotlin.math.max

/**
 * The slot names do not describe roles; each branch of invoke decides what primary, tertiary,
 * secondary and quaternary hold, and a slot of the wrong type fails with ClassCastException only
 * when invoked.
 */
class ContentAction private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val primary: Any?,
    private val tertiary: Any?,
    private val secondary: Any?,
    private val quaternary: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 6 is handled by the else branch: title goes to primary, onPositiveClick to tertiary,
     * message to secondary and onDismiss to quaternary.
     */
    constructor(
        flags: Int,
        title: String,
        message: String,
        onPositiveClick: () -> Unit,
        onDismiss: () -> Unit,
        replacePositiveButton: Boolean,
    ) : this(6, replacePositiveButton, title, onPositiveClick, message, onDismiss)

    /**
     * Kind 0: duration goes to primary, onDurationSelected to tertiary, modifier to secondary and
     * layoutValue to quaternary, as the kind 0 branch casts them.
     */
    constructor(
        duration: EvvolioDuration,
        isEnabled: Boolean,
        onDurationSelected: () -> Unit,
        modifier: Modifier.Companion,
        layoutValue: WindowInsets,
        flags: Int,
    ) : this(0, isEnabled, duration, onDurationSelected, modifier, layoutValue)

    /**
     * Generic entry for any kind: first becomes primary, second tertiary, third secondary and
     * fourth quaternary, so callers must pass arguments in the order the chosen branch casts them.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        enabled: Boolean,
        flags: Int,
        kind: Int,
    ) : this(kind, enabled, first, second, third, fourth)

    /**
     * Kind 5: content may be null, in which case fallbackContent is measured instead; reportHeight
     * decides whether onHeightMeasured is called.
     */
    constructor(
        content: Function2<Any?, Any?, Any?>?,
        fallbackContent: ComposableLambda,
        reportHeight: Boolean,
        onHeightMeasured: Function1<Any?, Any?>,
        minHeight: Int?,
    ) : this(5, reportHeight, content, fallbackContent, onHeightMeasured, minHeight)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                // p2 is only type-checked; the changed flags passed on come from
                // updateChangedFlags(1), not from p2.
                p2 as Int
                val changed = updateChangedFlags(1)
                AppHelpers.expandableDurationRow(
                    primary as EvvolioDuration,
                    enabled,
                    tertiary as () -> Unit,
                    secondary as Modifier.Companion,
                    quaternary as WindowInsets,
                    composer, changed,
                )
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                val changed = updateChangedFlags(1)
                ComposeUiHelpers.AddressFormContent(
                    primary as AddressFormType,
                    tertiary as AddressFormState,
                    secondary as AddressFormScreenListeners,
                    quaternary as Modifier,
                    enabled,
                    composer, changed,
                )
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                p2 as Int
                val changed = updateChangedFlags(1)
                ScreenHelpers.AmountOption(
                    primary as BuyingOptionDetails,
                    tertiary as Function1<Any?, Any?>,
                    secondary as Modifier.Companion,
                    quaternary as String,
                    enabled,
                    composer, changed,
                )
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                val changed = updateChangedFlags(1)
                AppUtils.DialogContent(
                    primary as BaseScreenState<*>,
                    tertiary as () -> Unit,
                    secondary as () -> Unit,
                    quaternary as Function1<Any?, Any?>,
                    enabled,
                    composer, changed,
                )
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                p2 as Int
                val changed = updateChangedFlags(1)
                ComposeHelpers.QuestionRating(
                    primary as Question,
                    tertiary as Function1<Any?, Any?>,
                    secondary as Modifier.Companion,
                    quaternary as Int?,
                    enabled,
                    composer, changed,
                )
                Unit
            }
            5 -> {
                val scope = p1 as y0
                val constraints = p2 as Constraints
                val fallbackContent = tertiary as ComposableLambda
                val slotContent = primary as Function2<Any?, Any?, Any?>?
                // Measures every slot item to find the tallest and widest one.
                val measurables = scope.k0("dummy", slotContent ?: fallbackContent) as Iterable<Measurable>
                val contentPlaceables = measurables.map { it.t(constraints.a) }
                // maxOf throws NoSuchElementException when the scope yields no measurables, so at
                // least one slot item is needed.
                val contentHeight = contentPlaceables.maxOf { it.b }
                // The callback gets contentHeight before the minimum is applied, so content 40
                // tall with a constrained minimum of 56 reports 40 while the item is laid out 56
                // tall.
                if (enabled) {
                    (secondary as Function1<Any?, Any?>)(contentHeight)
                }
                val minHeight = quaternary as Int?
                val itemHeight = max(contentHeight, OffsetHelper.constrainHeight(minHeight ?: 0, constraints.a))
                val itemWidth = contentPlaceables.maxOf { it.a }
                // Unlike the other branches, this returns the value of r0 rather than Unit.
                scope.r0(itemWidth, itemHeight, emptyMap(), PlacementLambda(scope, fallbackContent, constraints, itemHeight))
            }
            else -> {
                // Reached by kind 6 and any kind not listed above; ActionDialog takes changed and
                // composer first, unlike the other helpers.
                val composer = p1 as Composer
                p2 as Int
                val changed = updateChangedFlags(1)
                AppUtils2.ActionDialog(
                    changed,
                    composer,
                    primary as String,
                    secondary as String,
                    tertiary as () -> Unit,
                    quaternary as () -> Unit,
                    enabled,
                )
                Unit
            }
        }
    }
}
