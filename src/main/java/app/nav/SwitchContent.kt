package app.nav

/**
 * items is keyed by switch id; a repeated id keeps the last switch.
 */
data class SwitchContent(
    override val isSelected: Boolean,
    val items: Map<String, SwitchItem>,
) : Selectable
