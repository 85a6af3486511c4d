/*
 * Holds a PhoneNumberUtil as its only property, with no methods.
 */
package address.form

import com.google.i18n.phonenumbers.PhoneNumberUtil

class PhoneNumberParser(val phoneNumberUtil: PhoneNumberUtil)
