/*
 * Turns each collected query string into a call to the view model's search.
 */
package app.home

class SearchTermCollector(
    private val viewModel: SearchViewModel,
) : suspend (String) -> Unit {
    override suspend fun invoke(query: String) {
        viewModel.search(query)
    }
}
