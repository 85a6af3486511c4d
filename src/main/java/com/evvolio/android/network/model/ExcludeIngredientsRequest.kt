/*
 * Payload carrying ingredient ids as strings, with no check here against an empty or repeated
 * list.
 */
package com.evvolio.android.network.model

data class ExcludeIngredientsRequest(val ids: List<String>)
