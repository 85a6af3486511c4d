/*
 * Defines a marker for properties only; source retention means it is dropped when the code is
 * compiled.
 */
package com.evvolio.android.data.model

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class NullableForForwardCompatibility
