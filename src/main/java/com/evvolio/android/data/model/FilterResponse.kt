/*
 * Models filters as three immutable variants of one sealed type: on/off switches, a pick from a
 * list, and a numeric range. Every variant carries the shared identity and display fields, so
 * callers can treat filters alike or branch exhaustively on their kind.
 */
package com.evvolio.android.data.model

sealed interface FilterResponse {
    val id: String
    val tag: String
    val isSelected: Boolean
    val isEnabled: Boolean
    val iconName: String?
    val filterName: String
    val priority: Int

    data class Switch(
        override val id: String,
        override val isEnabled: Boolean,
        override val tag: String,
        override val isSelected: Boolean,
        override val iconName: String?,
        override val filterName: String,
        override val priority: Int,
        val switches: List<Item>
    ) : FilterResponse {
        /**
         * One toggle in the group, whose on state isOn is kept apart from whether it can be
         * changed, isEnabled.
         */
        data class Item(
            val isEnabled: Boolean,
            val isOn: Boolean,
            val id: String,
            val name: String,
            val description: String
        )
    }

    /**
     * selectedChoice is null when no item is picked.
     */
    data class Choice(
        override val isEnabled: Boolean,
        override val id: String,
        override val iconName: String?,
        override val tag: String,
        override val isSelected: Boolean,
        override val filterName: String,
        override val priority: Int,
        val isSearchable: Boolean,
        val choices: List<Item>,
        val selectedChoice: Item?
    ) : FilterResponse {
        /**
         * name is nullable, so code that shows an item must handle a missing label.
         */
        data class Item(
            val id: String,
            val name: String?,
            val hasResults: Boolean,
            val iconName: String?
        )
    }

    /**
     * lowerBound and upperBound are the limits of the range and lowerValue and upperValue the
     * current selection; the constructor does not relate them.
     */
    data class Slider(
        val decimalPlaces: Int,
        val lowerBound: Double,
        val upperBound: Double,
        val lowerValue: Double,
        val upperValue: Double,
        val valueDescription: String,
        override val id: String,
        override val tag: String,
        override val isSelected: Boolean,
        override val isEnabled: Boolean,
        override val iconName: String?,
        override val filterName: String,
        val name: String?,
        override val priority: Int
    ) : FilterResponse
}
