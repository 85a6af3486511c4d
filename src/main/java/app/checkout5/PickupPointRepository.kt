/*
 * Keeps a local pickup point table in step with a version number published by the server. A
 * preloader runs checkPickupPointsVersion on the holder's scope. When the version has changed or
 * the table is empty, a zip is downloaded and its first JSON entry is parsed into a list. That
 * list then replaces the table, and only after this is the new version stored. preloadPickupPoints
 * retries a failed run once, and resetPreloadState clears both the table and the stored version so
 * that the next check downloads again.
 */
package app.checkout5

import app.database.PickupPointDao
import app.preload.AsynchronousPreLoader
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.evvolio.android.data.model.ZippedPickupPoint
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.database.model.DatabasePickupPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import okio.buffer
import okio.source
import payment.preferences.PreferencesRepository
import retrofit2.HttpException
import timber.log.Timber
import java.util.concurrent.CancellationException
import java.util.zip.ZipInputStream
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

class PickupPointRepository(
    private val api: EvvolioApi,
    private val dataStoreRepository: PreferencesRepository,
    private val pickupPointDao: PickupPointDao,
    private val moshi: Moshi,
    private val clock: Clock,
    private val ioDispatcher: CoroutineDispatcher,
    asynchronousPreLoaderFactory: CoroutineScopeHolder,
) {
    /**
     * Minimum gap between version requests while the table still holds rows.
     */
    private val refreshInterval: Duration = 5.minutes
    internal var preloadJob: Job? = null
    private val preLoader = AsynchronousPreLoader(asynchronousPreLoaderFactory.scope) { checkPickupPointsVersion() }
    /**
     * Set only after a check completes without throwing, so a failed run leaves it as it was and
     * the next trigger checks again.
     */
    private var lastPreloadTime: Instant? = null

    // Skips the refresh while the last one is recent and the database still holds pickup points.
    private suspend fun checkPickupPointsVersion() {
        val now = clock.now()
        val isDatabaseEmpty = pickupPointDao.isEmpty()

        // For example, with the last check three minutes ago and a non-empty table, nothing is
        // requested; after six minutes, the version is fetched.
        if (lastPreloadTime == null || now - lastPreloadTime!! > refreshInterval || isDatabaseEmpty) {
            val response = api.getPickupPointsVersion()
            // A response without data makes this throw, and preloadPickupPoints handles the
            // exception.
            val newVersion = response.data!!.versionNumber
            // Despite its name, this holds whether the stored version differs from the new one.
            val currentVersion = isVersionChanged(newVersion)
            if (currentVersion || isDatabaseEmpty) {
                // Download the zip file and process it on the IO dispatcher
                downloadPickupPointsZip()
                // Update DataStore
                dataStoreRepository.setString(PreferencesRepository.pickupPointsVersionKey, newVersion)
                lastPreloadTime = now
            } else {
                lastPreloadTime = now
            }
        }
    }

    private suspend fun downloadPickupPointsZip() {
        // A non-successful response ends in an HttpException, which preloadPickupPoints handles.
        val response = api.getPickupPointsZip()
        if (response.isSuccessful) {
            withContext(ioDispatcher) {
                val body = response.body()!!
                val zipInputStream = ZipInputStream(body.byteStream())

                // Only the first zip entry is read. The stream is closed here on failure because
                // the use block below is never reached.
                try {
                    val entry = zipInputStream.nextEntry
                        ?: throw IllegalArgumentException("The zip file should contain a file")

                    check(entry.name.endsWith(".json")) { "The zip file should contain a json file" }
                } catch (e: Throwable) {
                    zipInputStream.close()
                    throw e
                }

                val source = zipInputStream
                val bufferedSource = source.source().buffer()

                // use closes the buffered source, and with it the zip stream, even if parsing
                // throws.
                val pickupPoints = bufferedSource.use {
                    val adapter = moshi.adapter<List<ZippedPickupPoint>>(
                        Types.newParameterizedType(List::class.java, ZippedPickupPoint::class.java),
                    )

                    // A JSON literal null parses to null, which is turned into an exception here.
                    adapter.fromJson(it)!!
                }

                saveZippedPickupPoints(pickupPoints)
            }
        } else {
            throw HttpException(response)
        }
    }

    /**
     * True when no version is stored or the stored one differs, for example stored "3" and new
     * "4".
     */
    private suspend fun isVersionChanged(newVersion: String) =
        dataStoreRepository.getFlow(PreferencesRepository.pickupPointsVersionKey).first()
            .let { it == null || it != newVersion }

    /**
     * The first failure is logged and reported, then the trigger is run once more; a second
     * failure reaches the caller. Cancellation is rethrown so that it is neither reported nor
     * retried.
     */
    suspend fun preloadPickupPoints() {
        try {
            preLoader.trigger()
        } catch (e: Exception) {
            Timber.e(e)
            if (e is CancellationException) {
                throw e
            }
            FirebaseCrashlytics.getInstance().recordException(
                e,
                CustomKeysAndValues.Builder()
                    .putString("message", "Failed to pre-load pickup points, retrying...")
                    .build(),
            )
            preLoader.trigger()
        }
    }

    /**
     * Returns the DAO only after the preload attempt has finished.
     */
    suspend fun startPreload(): PickupPointDao {
        preloadPickupPoints()
        return pickupPointDao
    }

    /**
     * With the table emptied and the version key removed, the next check sees an empty table and a
     * changed version, so it downloads even inside the refresh interval.
     */
    suspend fun resetPreloadState() {
        preloadJob?.cancel()
        preloadJob = null

        // Clear the database
        pickupPointDao.deletePickupPoints()

        // Reset DataStore values
        dataStoreRepository.removeKey(PreferencesRepository.pickupPointsVersionKey)
    }

    /**
     * Rows are replaced wholesale. addressFts joins name, street, house, zip and city, so "A",
     * "B", "1", "100", "C" gives "A, B, 1, 100, C".
     */
    suspend fun saveZippedPickupPoints(pickupPoints: List<ZippedPickupPoint>) {
        pickupPointDao.deletePickupPoints()
        pickupPointDao.insertPickupPoints(
            pickupPoints.map { it ->
                DatabasePickupPoint(
                    id = it.id,
                    countryId = it.countryId,
                    shippingProviderId = it.shippingProvider.id,
                    openingHours = it.openingHours,
                    city = it.city,
                    street = it.street,
                    house = it.house,
                    name = it.name,
                    latitude = it.latitude,
                    longitude = it.longitude,
                    zip = it.zip,
                    status = it.status,
                    url = it.url,
                    addressFts = listOf(it.name, it.street, it.house, it.zip, it.city).joinToString(", "),
                )
            },
        )
    }

    companion object {
        // Static bridges for the Java continuations, which pass the repository first.
        @JvmStatic suspend fun isVersionChanged(owner: PickupPointRepository, newVersion: String) = owner.isVersionChanged(newVersion)
        @JvmStatic suspend fun downloadPickupPointsZip(owner: PickupPointRepository) = owner.downloadPickupPointsZip()
    }
}
