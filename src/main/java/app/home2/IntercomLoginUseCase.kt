/*
 * Logs the signed-in user into Intercom as an identified user. First it fetches the identity hash
 * from the API, then sets that hash on the client and registers the user. The registration carries
 * the user's ID, email and name attributes.
 */
package app.home2

import com.evvolio.android.data.network.api.EvvolioApi
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration

class IntercomLoginUseCase(
    private val api: EvvolioApi,
    private val createIntercomUserAttributesUseCase: CreateIntercomUserAttributesUseCase,
) {

    suspend fun loginToIntercom(
        userId: Int,
        email: String,
        firstName: String,
        lastName: String,
    ) {
        // When the response has no data or no identity, the function returns without touching
        // Intercom, and no error is raised.
        val intercomHash = api.intercom().data?.intercomIdentity
        // The hash is set on the client before `loginIdentifiedUser` is called.
        intercomHash?.let { hash ->
            Intercom.client().setUserHash(hash)
            Intercom.client().loginIdentifiedUser(
                Registration.create()
                    .withUserId(userId.toString())
                    .withEmail(email)
                    .withUserAttributes(
                        createIntercomUserAttributesUseCase.createUserAttributes(
                            firstName = firstName,
                            lastName = lastName,
                        ),
                    ),
            )
        }
    }
}
