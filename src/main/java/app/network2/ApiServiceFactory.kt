/*
 * Creates Retrofit service interfaces backed by the Retrofit instance that Koin holds for the
 * Mobile API type. An instance has the shape of a Koin definition function, taking a scope and
 * parameters. Each call looks up the Retrofit by a type qualifier built from the mobile value's
 * class. That is the same form NetworkModule.registerApi registers under. It then asks that
 * Retrofit to create a proxy for the interface the fixed index selects.
 */
package app.network2

import app.api.MobileApi
import app.branch.network.CampaignApi
import app.data.customlist.CustomListApi
import app.home3.HomeApi
import app.network.auth.AuthApi
import app.product.network.ProductApi
import app.search.api.SearchApi
import app.fenmelia.FenmeLiaApi
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.di.qualifier.EvvolioApiType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ApiServiceFactory(
    val mobile: EvvolioApiType.Mobile,
    val index: Int,
) : (Scope, ParametersHolder) -> Any {
    /**
     * Values 0 to 8 each map to one interface, and every other value, including negatives, falls
     * through to SearchApi. The index is set at construction, so one instance always yields the
     * same interface.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any =
        when (index) {
            0 ->
                scope.get<Retrofit>(qualifier = TypeQualifier(mobile::class)).create(
                    MobileApi::class.java)



            1 ->
                scope.get<Retrofit>(qualifier = TypeQualifier(mobile::class)).create(
                    EvvolioApi::class.java)



            2 ->
                scope.get<Retrofit>(qualifier = TypeQualifier(mobile::class)).create(
                    AuthApi::class.java)



            3 ->
                scope.get<Retrofit>(qualifier = TypeQualifier(mobile::class)).create(
                    HomeApi::class.java)


            4 ->
                scope.get<Retrofit>(qualifier = TypeQualifier(mobile::class)).create(
                    ProductApi::class.java)

            // This is not the same ProductApi as index 4; it is named by its full package path, so
            // both interfaces can be served.
            5 ->
                scope.get<Retrofit>(qualifier = TypeQualifier(mobile::class)).create(
                    product.api.ProductApi::class.java)



            6 ->
                scope.get<Retrofit>(qualifier = TypeQualifier(mobile::class)).create(
                    CampaignApi::class.java)


            7 ->
                scope.get<Retrofit>(qualifier = TypeQualifier(mobile::class)).create(
                    CustomListApi::class.java)

            8 ->
                scope.get<Retrofit>(qualifier = TypeQualifier(mobile::class)).create(
                    FenmeLiaApi::class.java)


            else ->
                scope.get<Retrofit>(qualifier = TypeQualifier(mobile::class)).create(
                    SearchApi::class.java)

        }

}
