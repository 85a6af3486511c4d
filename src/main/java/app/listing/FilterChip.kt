package app.listing

/**
 * One chip of the filters row shown above the search results.
 */
class FilterChip
