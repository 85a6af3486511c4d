/*
 * Delegates to the repository's loadPendingReviews each time it is invoked.
 */
package app.home3

internal class StepTwo(
    private val repository: CountryViewModel,
) {
    suspend operator fun invoke() {
        repository.loadPendingReviews()
    }
}
