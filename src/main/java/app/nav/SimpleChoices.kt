package app.nav

/**
 * selectedId is null when the response has no selected choice.
 */
data class SimpleChoices(
    override val isSelected: Boolean,
    val items: List<ChoiceItem>,
    val selectedId: String?,
) : SelectableItem
