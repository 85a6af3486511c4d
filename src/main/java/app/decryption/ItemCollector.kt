/*
 * Used as a producer block: collects outlet and sends each value into the producer's channel,
 * suspending while the channel cannot take it.
 */
package app.decryption

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class ItemCollector<T>(private val outlet: Flow<T>) :
    suspend (ProducerScope<T>) -> Unit {
    override suspend operator fun invoke(scope: ProducerScope<T>) =
        outlet.collect { value -> scope.send(value) }
}
