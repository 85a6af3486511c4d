/*
 * Builds Intercom user attributes: the display name is the first name plus the last name's first
 * letter, with the current language override.
 */
package app.home2

import app.util2.AppUtils.Companion.currentLanguage
import io.intercom.android.sdk.UserAttributes

class CreateIntercomUserAttributesUseCase {
    /**
     * With "Anna" and "Berg" the name is "Anna B"; an empty last name yields just "Anna".
     */
    fun createUserAttributes(firstName: String, lastName: String): UserAttributes = UserAttributes.Builder()
        .withName(listOfNotNull(firstName, lastName.firstOrNull()).joinToString(" "))
        .withLanguageOverride(currentLanguage())
        .build()
}
