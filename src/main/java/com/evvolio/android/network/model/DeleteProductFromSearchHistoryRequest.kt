/*
 * Request payload holding the integer searchId of the search-history entry to remove.
 */
package com.evvolio.android.network.model

data class DeleteProductFromSearchHistoryRequest(val searchId: Int)
