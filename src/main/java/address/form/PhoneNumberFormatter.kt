/*
 * Wraps a PhoneNumberUtil and declares no methods of its own.
 */
package address.form

import com.google.i18n.phonenumbers.PhoneNumberUtil

class PhoneNumberFormatter(
    val phoneNumberUtil: PhoneNumberUtil,
)
