/*
 * Draws one part of a delivery method option, and kind selects which part an instance renders.
 * Kind 0 shows the method type's icon in a radio button item scope, kind 1 the formatted date
 * range, and kind 2 the rate or a fallback string. Any other kind places a 4 dp gap above kinds 1
 * and 2, joined by SeparatedItems. Each branch checks the composer's change bits first and returns
 * early when it may skip.
 */
package app.checkout7

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkoutui.formatDateRange
import app.compose.composableLambda
import app.date.DateStyle
import app.resources.stringResourceOf
import app.row.SeparatedItems
import app.section.RadioButtonItemScope
import app.spacing.Gap
import app.text.AppText
import app.theme4.EvvolioTypography as AppTypography
import app.theme4.LocalAppTypography
import checkout.delivery.DeliveryMethod
import com.evvolio.android.data.model.format

class CheckoutSectionLambda(val deliveryMethod: DeliveryMethod, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as RadioButtonItemScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Only kind 0 tracks a parameter. Bits 1–2 are filled from whether the scope
                // changed: 4 for changed and 2 for same.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Shifting left by 9 and masking with 0x1c00 moves the scope's bits 1–3 to bits
                // 10–12. For example, changed 4 becomes 2048.
                scope.Icon(deliveryMethod.type.icon, (changed shl 9) and 0x1c00, 0L, composer, null)
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The other kinds read no parameter of their own, so they skip when bit 16 is set,
                // bit 0 is clear and the composer is skipping. Changed 16 skips, while 17 does
                // not.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val dateText = formatDateRange(deliveryMethod.dateFrom, deliveryMethod.dateTo, DateStyle.WeekdayDayMonth, composer)
                AppText(dateText, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    (composer.consume(LocalAppTypography) as AppTypography).regular.medium, composer, 0, 3120, 55294)
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val formattedRate = deliveryMethod.rate?.format()
                composer.startReplaceGroup(1402153387)
                // Falls back to a string resource when the method has no rate
                val rateText = formattedRate ?: stringResourceOf(composer, 2131951837)
                composer.endReplaceGroup()
                AppText(rateText, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    (composer.consume(LocalAppTypography) as AppTypography).medium.medium, composer, 0, 3120, 55294)
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                Gap(composer, Modifier.height(4.dp))
                // New instances of kinds 1 and 2 share this deliveryMethod, so the date and the
                // rate come from the same method.
                SeparatedItems(listOf(composableLambda(28503366, CheckoutSectionLambda(deliveryMethod, 1), composer),
                    composableLambda(998105991, CheckoutSectionLambda(deliveryMethod, 2), composer)), null, 0.0f, 11, composer, 3078, 6)
            }
        }
        return Unit
    }
}
