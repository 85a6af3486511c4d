/*
 * Delegates to the repository's loadRecentProducts each time it is invoked.
 */
package app.home3

internal class StepFive(
    private val repository: CountryViewModel,
) {
    suspend operator fun invoke() {
        repository.loadRecentProducts()
    }
}
