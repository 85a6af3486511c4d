/*
 * Delegates to the repository's loadActiveOrders each time it is invoked.
 */
package app.home3

internal class StepOne(
    private val repository: CountryViewModel,
) {
    suspend operator fun invoke() {
        repository.loadActiveOrders()
    }
}
