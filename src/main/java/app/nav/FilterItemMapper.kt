/*
 * Builds a FilterItem for one filter id from a list of filter responses, turning the matched
 * response variant into its content model. Choice responses become searchable or simple choice
 * lists, sliders become float ranges with display amounts, and switches become a map keyed by
 * switch id. The content is stored as both current and initial content, and the reset button is
 * enabled exactly when that content reports it is selected.
 */
package app.nav

import com.evvolio.android.data.model.FilterResponse
import com.evvolio.android.data.model.asCurrency

class FilterItemMapper(
    private val filterIconResourceMapper: IconResolver,
    private val filterSearchableChoicesUseCase: FilterSearch,
) {
    fun toFilterItem(id: String, filterList: List<FilterResponse>): FilterItem? {
        // Returns null when no filter in the list has this id; if several share the id, the first
        // match is used.
        val filter = filterList.firstOrNull { it.id == id } ?: return null
        val content: Selectable = when (filter) {
            is FilterResponse.Choice -> {
                // Choices without a name are skipped
                val choiceItems = filter.choices.mapNotNull { choice ->
                    val choiceName = choice.name ?: return@mapNotNull null
                    // The icon name goes through the icon resolver, which may return null for an
                    // option without an icon.
                    ChoiceItem(
                        id = choice.id,
                        name = choiceName,
                        iconResource = filterIconResourceMapper.resolveIconRes(choice.iconName),
                        hasResults = choice.hasResults
                    )
                }
                // Searchable filters start with an empty query, and filterChoices treats a null
                // query as no filter, so filteredItems starts as every named choice sorted by
                // name.
                if (filter.isSearchable)
                    SearchableChoices(
                        isSelected = filter.isSelected,
                        selectedId = filter.selectedChoice?.id,
                        query = "",
                        items = choiceItems,
                        filteredItems = filterSearchableChoicesUseCase.filterChoices(
                            query = null,
                            choices = choiceItems
                        )
                    )
                else
                    SimpleChoices(
                        isSelected = filter.isSelected,
                        selectedId = filter.selectedChoice?.id,
                        items = choiceItems,
                    )
            }

            is FilterResponse.Slider -> {
                // The amount strings clamp the chosen values to the bounds and use Float.toString.
                // For example, lowerValue 5 with lowerBound 10 gives lowAmount "10.0", and
                // upperValue 80 with upperBound 100 gives highAmount "80.0".
                SliderFilter(
                    isSelected = filter.isSelected,
                    selectedRange = filter.lowerValue.toFloat()..filter.upperValue.toFloat(),
                    boundRange = filter.lowerBound.toFloat()..filter.upperBound.toFloat(),
                    lowAmount = maxOf(filter.lowerValue.toFloat(), filter.lowerBound.toFloat())
                        .toString(),
                    highAmount = minOf(filter.upperValue.toFloat(), filter.upperBound.toFloat())
                        .toString(),
                    currencySymbol = filter.valueDescription.asCurrency().symbol,
                )
            }

            is FilterResponse.Switch -> {
                // Switch ids become map keys, and if two switches share an id, associateBy keeps
                // the later one.
                SwitchContent(
                    isSelected = filter.isSelected,
                    items = filter.switches.associateBy({ it.id },
                        {
                            SwitchItem(
                                name = it.name,
                                description = it.description,
                                isSelected = it.isOn,
                                isEnabled = it.isEnabled
                            )
                        })
                )
            }
        }
        // The same content object fills both content and initialContent, so the item starts with
        // no changes and the reset dialog hidden.
        return FilterItem(
            id = id,
            title = filter.filterName,
            content = content,
            isResetButtonEnabled = content.isSelected,
            initialContent = content,
            isResetDialogShown = false
        )
    }
}
