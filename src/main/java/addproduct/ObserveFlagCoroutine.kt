/*
 * Suspends while it copies the view model's events into the flag using the kind 0 rule.
 */
package addproduct

import flags.AddProductUiFlag

internal suspend fun observeFlag(vm: AddProductViewModel, flag: AddProductUiFlag) {
    vm.eventFlow.collect(FlagCollector(flag, 0))
}
