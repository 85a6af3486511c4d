/*
 * Campaign detail request by channel, campaign and uuid; userId defaults to null.
 */
package com.evvolio.android.branch.network.model

import com.evvolio.android.data.model.UserId

data class BranchCampaignDetailRequest(
    val channel: String,
    val campaignId: String,
    val uuid: String,
    val userId: UserId? = null,
)
