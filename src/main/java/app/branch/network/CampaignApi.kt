/*
 * Retrofit endpoint that POSTs a campaign detail request as the body and returns nothing.
 */
package app.branch.network

import com.evvolio.android.branch.network.model.BranchCampaignDetailRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface CampaignApi {

    @POST("campaign/post")
    suspend fun postCampaign(@Body request: BranchCampaignDetailRequest)
}
