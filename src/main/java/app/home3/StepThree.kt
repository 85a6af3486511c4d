/*
 * Delegates to the repository's loadBanners each time it is invoked.
 */
package app.home3

internal class StepThree(
    private val repository: CountryViewModel,
) {
    suspend operator fun invoke() {
        repository.loadBanners()
    }
}
