package app.chips

/**
 * The mapper of the filters row's chips ([app.listing.FilterChip]); the product search view model
 * is given one.
 */
class FiltersRowChipStateMapper
