/*
 * Sorts choices by their names lowercased in the current locale. When the query is non-blank, it
 * first keeps only the names that contain the query, ignoring case.
 */
package app.nav

import app.util2.AppUtils

class FilterSearch {
    fun filterChoices(
        query: String?,
        choices: List<ChoiceItem>,
    ): List<ChoiceItem> {

        // The locale is read once per call and used only to build the sort keys.
        val currentLocale = AppUtils.currentLocale()

        // A null, empty or whitespace-only query skips filtering and returns every choice sorted.
        return if (query.isNullOrBlank()) {
            choices.sortedWith { choice1, choice2 ->
                val name1 = choice1.name
                val name2 = choice2.name
                name1.lowercase(currentLocale).compareTo(name2.lowercase(currentLocale))
            }
        } else {
            // Matching is a substring test, so the query "ar" keeps both "Paris" and "ARGENTINA".
            val filteredList = choices.filter { choice ->
                choice.name.contains(query, ignoreCase = true)
            }
            filteredList.sortedWith { choice1, choice2 ->
                val name1 = choice1.name
                val name2 = choice2.name
                name1.lowercase(currentLocale).compareTo(name2.lowercase(currentLocale))
            }
        }
    }
}
