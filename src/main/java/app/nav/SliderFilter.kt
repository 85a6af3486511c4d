/*
 * State of a slider filter: the selected and bound float ranges, the preformatted low and high
 * amount strings, and a currency symbol.
 */
package app.nav

data class SliderFilter(
    private val isSelected: Boolean,
    val selectedRange: ClosedFloatingPointRange<Float>,
    val boundRange: ClosedFloatingPointRange<Float>,
    val lowAmount: String,
    val highAmount: String,
    val currencySymbol: String,
) : Selectable {
    override fun isSelected(): Boolean = isSelected
}
