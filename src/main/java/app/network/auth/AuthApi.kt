/*
 * Retrofit suspend endpoints for password recovery, email sign-up, email sign-in and Google token
 * sign-in. The three sign-in style calls send a request body and return an AuthResponse wrapped in
 * BaseResponse.
 */
package app.network.auth

import com.evvolio.android.auth.network.model.AuthResponse
import com.evvolio.android.auth.network.model.EmailSignInRequest
import com.evvolio.android.auth.network.model.EmailSignUpRequest
import com.evvolio.android.auth.network.model.GoogleAuthRequest
import com.evvolio.android.data.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {

    /**
     * The email travels as a query parameter and the call returns Unit, so callers learn only
     * whether it completed or threw.
     */
    @GET("auth/password/recover")
    suspend fun recoverPassword(
        @Query("email") email: String
    )

    /**
     * POST auth/signup
     */
    @POST("auth/signup")
    suspend fun signUp(
        @Body body: EmailSignUpRequest
    ): BaseResponse<AuthResponse>

    /**
     * POST auth/signin
     */
    @POST("auth/signin")
    suspend fun signIn(
        @Body body: EmailSignInRequest
    ): BaseResponse<AuthResponse>

    @POST("auth/token/google")
    suspend fun signInWithGoogle(
        @Body params: GoogleAuthRequest
    ): BaseResponse<AuthResponse>

}
