/*
 * Creates Retrofit service interfaces for the WebMobile API type and has the shape of a Koin
 * definition function. Each call looks up the Retrofit registered under the WebMobile type's class
 * qualifier and builds the interface the fixed index selects.
 */
package app.network2

import app.api.WebMobileApi
import app.product.network.ShoppingProductApi
import app.search.api.ListingApi
import com.evvolio.android.di.qualifier.EvvolioApiType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class WebMobileServiceFactory (
    val mobile: EvvolioApiType.WebMobile,
    val index: Int
): (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any =
        when (index) {
            // Index 0 gives ShoppingProductApi, 1 gives ListingApi, and any other value gives
            // WebMobileApi.
            0 -> scope.get<Retrofit>(qualifier = TypeQualifier(mobile::class)).create(
                ShoppingProductApi::class.java
            )

            1 -> scope.get<Retrofit>(qualifier = TypeQualifier(mobile::class)).create(
                ListingApi::class.java
            )

            else -> scope.get<Retrofit>(qualifier = TypeQualifier(mobile::class)).create(
                WebMobileApi::class.java
            )

        }

}
