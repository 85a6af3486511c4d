package routineapi

import com.evvolio.android.data.model.CheckoutConfigResponse
import com.evvolio.android.data.network.response.BaseResponse
import com.evvolio.android.ui.routines.network.model.FenmeLia
import com.evvolio.android.ui.routines.network.model.FenmeLiaProductAlternatives
import com.evvolio.android.ui.routines.network.model.FenmeLiaQuestionnaire
import com.evvolio.android.ui.routines.network.model.FenmeLiaQuestionnaireAnswers
import com.evvolio.android.ui.routines.network.model.PurchasedFenmeLia
import com.evvolio.android.ui.routines.network.model.SectionedMeldaLor
import com.evvolio.android.ui.routines.network.model.UserFenmeLiaId
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** The backend calls of the skin routines: their questionnaires, purchases and checkout. */
interface FenmeLiaApi {
    /** The routines on offer, in sections, sent without the BaseResponse envelope. */
    @Headers("Accept: application/json")
    @GET("routine/list")
    suspend fun listRoutines(): SectionedMeldaLor

    @Headers("Accept: application/json")
    @GET("routine/get")
    suspend fun getRoutine(
        @Query("routineId") routineId: Int,
    ): BaseResponse<FenmeLia>

    @Headers("Accept: application/json")
    @GET("routine/questionnaire/get")
    suspend fun getQuestionnaire(
        @Query("routineId") routineId: Int,
    ): BaseResponse<FenmeLiaQuestionnaire>

    @POST("routine/questionnaire/save")
    suspend fun submitAnswers(
        @Query("routineId") routineId: Int,
        @Body answers: FenmeLiaQuestionnaireAnswers,
    )

    @Headers("Accept: application/json")
    @GET("user/routine/purchased/list")
    suspend fun getPurchaseMeldaLor(): BaseResponse<List<PurchasedFenmeLia>>

    /** Saves the products the user picked in place of a routine's suggested ones. */
    @POST("user/routine/alternatives/save")
    suspend fun saveProductAlternatives(
        @Query("userRoutineId") userFenmeLiaId: UserFenmeLiaId,
        @Body request: FenmeLiaProductAlternatives,
    )

    /** The checkout settings for buying a routine; checkoutId 0 asks for a new checkout. */
    @Headers("Accept: application/json")
    @GET("user/routine/shopping/config/get")
    suspend fun getCheckoutConfig(
        @Query("routineId") routineId: Int,
        @Query("checkoutId") checkoutId: Int,
    ): BaseResponse<CheckoutConfigResponse>
}
