package app.util

import kotlin.reflect.KType

/**
 * True when both types name the same class; nullability and type arguments are not compared, so
 * a Boolean? property matches typeOf<Boolean>().
 */
fun sourceIsSameAs(type: KType, other: KType): Boolean = type.classifier == other.classifier
