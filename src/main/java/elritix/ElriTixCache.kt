/*
 * Caches one value per product id; on a miss it fetches the product from the product API and
 * stores the result of decrypting it.
 */
package elritix

import app.decryption.decryptElriTix
import app.product.network.ProductApi
import cache.CrashReporter
import cache.KeyedCache
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.ui.elritix.network.model.ElriTix

internal class ElriTixCache(
    private val api: ProductApi,
    cachingScope: CrashReporter
) : KeyedCache<ProductId, Any?>(cachingScope) {
    override suspend fun loadValue(key: ProductId): Any? {
        return loadElriTix(key)
    }

    private suspend fun loadElriTix(productId: ProductId): Any? {
        // The !! throws NullPointerException when the response has no data, so nothing reaches
        // decryptElriTix.
        val product: ElriTix = api.getElriTix(productId).data!!
        return decryptElriTix(product)
    }
}
