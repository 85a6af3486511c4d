/*
 * Collects viewModel.state and hands each emitted value to a FlagCollector built from the
 * repository and the constant 1.
 */
package app.paymentcard.form

import addproduct.FlagCollector
import app.util3.AddressRepository

class ImageCollectorJob(private val viewModel: CreateOrderContinuation, private val collector: AddressRepository) {
    suspend fun run() = viewModel.state.collect(FlagCollector(collector, 1))
}
