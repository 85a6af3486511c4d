package app.chips

/**
 * Maps the search filters to the chips of the filters row above the search results; the product
 * search view model is given one.
 */
class FiltersRowChipStateMapper
