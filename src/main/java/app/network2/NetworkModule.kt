/*
 * Holds the app's network Koin module, built from DispatchLambda(7), and a helper that adds one
 * Retrofit definition per API type.
 */
package app.network2

import app.di.DefinitionLambda
import app.navigation2.DispatchLambda
import com.evvolio.android.di.qualifier.EvvolioApiType
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import retrofit2.Retrofit

abstract class NetworkModule {
    companion object {
        val module =
            module(moduleDeclaration = DispatchLambda(7))

        // Registers a Retrofit singleton qualified by the class of the given API type
        fun registerApi(
            moduleBuilder: Module,
            type: EvvolioApiType
        ) {
            // single keeps one Retrofit per qualifier, and the service factories look it up by
            // this same type-class qualifier.
            moduleBuilder.single<Retrofit>(
                qualifier = TypeQualifier(type::class),
                definition = DefinitionLambda(type, 2)
            )
        }
    }
}
