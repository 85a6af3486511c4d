package markers

/**
 * Marks an extension function that builds a model from its receiver.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class ExtensionMarker
