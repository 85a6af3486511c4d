package app.checkout.ui

import G0.r_2

import S0.s_2

/**
 * Restart lambda that invokes the list item content again with updated changed flags.
 */
class ListItemContentRecompose(
    val title: String,
    val subtitle: String,
    val onAction: () -> Unit,
    val modifier: s_2,
    val maxLines: Int,
    val minLines: Int,
    val changed: Int,
    val defaults: Int
) : (G0.m, Int) -> Unit {

    /**
     * The incoming flag is ignored. Bit 0x1 is always set on the stored changed before it goes to
     * e0; for example, 0x30 becomes 0x31.
     */
    override fun invoke(composer: G0.m, ignoredChanged: Int) {
        val updatedChanged = r_2.e0(changed or 1)
        kotlin.jvm.internal.l.d(
            title,
            subtitle,
            onAction,
            modifier,
            maxLines,
            minLines,
            composer,
            updatedChanged,
            defaults
        )
    }
}
