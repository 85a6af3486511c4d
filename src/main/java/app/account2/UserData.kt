/*
 * Bundles a user's first name, last name and Email.
 */
package app.account2

import com.evvolio.android.data.model.Email

data class UserData(val firstName: String, val lastName: String, val email: Email)
