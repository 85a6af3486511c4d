package app.meta

import org.koin.java.KoinJavaComponent

/**
 * The app's Koin instances for top-level code that Koin does not create.
 */
object ApplicationFacade {
    fun <T : Any> getInstance(clazz: Class<T>): T = KoinJavaComponent.get(clazz)

    fun <T : Any> lazyInstance(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)
}
