/*
 * Provides the phone code list as the fetch step of the SingleValueCache it extends, parsing the
 * bundled asset phoneCodesList.json with Moshi on the injected dispatcher.
 */
package phonecodes

import android.content.Context
import cache.CrashReporter as CachingScope
import cache.SingleValueCache
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.evvolio.android.ui.addresses.form.phonecodeselector.data.PhoneCode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source

class PhoneCodesRepository(
    private val context: Context,
    moshi: Moshi,
    private val ioDispatcher: CoroutineDispatcher,
    cachingScope: CachingScope,
) : SingleValueCache<List<PhoneCode>>(cachingScope) {

    /**
     * Built on first use; the parameterized type carries the PhoneCode element type, which
     * List::class.java alone would lose.
     */
    private val phoneCodeAdapter: JsonAdapter<List<PhoneCode>> by lazy {
        moshi.adapter<List<PhoneCode>>(Types.newParameterizedType(List::class.java, PhoneCode::class.java))
    }

    override suspend fun fetch(): List<PhoneCode> {
        return withContext(ioDispatcher) {
            context.assets.open("phoneCodesList.json").source().buffer().use {
                // use closes the asset stream even when parsing throws; a JSON null makes !!
                // throw.
                phoneCodeAdapter.fromJson(it)!!
            }
        }
    }
}
