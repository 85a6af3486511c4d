/*
 * A NavigationEvent whose only payload is the subcategory arguments defined alongside it.
 */
package app.navigation

data class NavigateToSubCategory(
    val navArgs: SubcategoryNavArgs
) : NavigationEvent
