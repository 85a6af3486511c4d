package address.form

/**
 * Holds phoneNumberUtil only and declares no other members.
 */
class PhoneNumberParser(val phoneNumberUtil: Tg.g_2)
