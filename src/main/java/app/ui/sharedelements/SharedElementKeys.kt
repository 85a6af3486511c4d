package app.ui.sharedelements

/**
 * Shared-element keys of one score block of a product: its title, its value and its indicator.
 * Two screens that show the same block use equal keys, so the block moves between them.
 */
data class SharedElementKeys(val titleKey: String, val valueKey: String, val indicatorKey: String) {
    constructor(prefix: String) : this("$prefix-title", "$prefix-value", "$prefix-indicator")
}
