/*
 * Payload pairing one product id with the list of issue ids reported for it.
 */
package com.evvolio.android.network.model

data class IssueReportRequest(val productId: Int, val issueIds: List<Int>)
