/*
 * Sends a scanned barcode to the scan API with the stored coordinates and a freshly generated
 * search token, then returns the API's response. Coordinates are read only when the
 * location-active preference is on, with true passed as its default. A Complete response has its
 * product decrypted, and that product is both cached in product and copied into the returned
 * response.
 */
package scan

import app.crypto.encryptWithRsa
import app.decryption.LocationFetcher
import app.decryption.decryptProductItem
import app.product3.ScannedProduct
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.data.model.SearchResponse
import com.evvolio.android.data.network.api.EvvolioApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import payment.preferences.PreferencesRepository
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class ScanRepository(
    private val api: EvvolioApi,
    private val dataStoreRepository: PreferencesRepository,
    private val locationHelper: LocationFetcher,
) {
    /**
     * Holds the decrypted product of the last Complete response; other response types leave the
     * earlier value in place.
     */
    var product: ProductItem? = null

    suspend fun fetchSearchResponse(scannedProduct: ScannedProduct): SearchResponse {
        // When location is off, both coordinates are null, and their toString() sends the text
        // "null" to the API; the same happens for a missing stored coordinate.
        val location = if (locationHelper.dataStoreRepository.getBooleanFlow(
                PreferencesRepository.locationActiveKey, true).first()) {
            val longitude = dataStoreRepository.preferencesFlow
                .map { it[PreferencesRepository.longKey] }
                .first()
            val latitude = dataStoreRepository.preferencesFlow
                .map { it[PreferencesRepository.latKey] }
                .first()
            longitude to latitude
        } else {
            null to null
        }

        // The pool has 62 characters: 26 upper-case, 26 lower-case and 10 digits.
        val charPool = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val random = SecureRandom().asKotlinRandom()
        val value = (1..32).map { charPool.random(random) }.joinToString("")
        // The plain token and its RSA-encrypted form are sent together as searchToken and
        // searchTokenEnc.
        val encryptedValue = encryptWithRsa(value)

        // The API takes the typed flag as 1 or 0, not as a boolean.
        val typed = if (scannedProduct.isTyped) 1 else 0

        // The non-null assertion on data means a response body without data throws instead of
        // returning.
        val response = api.scan(
            barcode = scannedProduct.barcode.value,
            isTyped = typed,
            currentLong = location.first.toString(),
            currentLat = location.second.toString(),
            searchToken = value,
            searchTokenEnc = encryptedValue,
        ).data!!.let { response ->
            when (response) {
                is SearchResponse.Complete -> response.product.decryptProductItem().let {
                    // The cache is set before the copy, so product and the returned response hold
                    // the same decrypted item.
                    product = it
                    response.copy(product = it)
                }
                is SearchResponse.Incomplete -> response
                is SearchResponse.Missing -> response
                is SearchResponse.Submitted -> response
            }
        }

        return response
    }
}
