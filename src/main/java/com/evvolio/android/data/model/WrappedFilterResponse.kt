/*
 * Pairs each FilterResponse subtype with its own wrapper, so a when over the sealed cases gets
 * filterValue already typed as that subtype.
 */
package com.evvolio.android.data.model

sealed interface WrappedFilterResponse<T : FilterResponse> {

    val filterValue: T

    data class Slider(override val filterValue: FilterResponse.Slider) : WrappedFilterResponse<FilterResponse.Slider>
    data class Switch(override val filterValue: FilterResponse.Switch) : WrappedFilterResponse<FilterResponse.Switch>
    data class Choice(override val filterValue: FilterResponse.Choice) : WrappedFilterResponse<FilterResponse.Choice>
}
