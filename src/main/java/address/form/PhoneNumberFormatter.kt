package address.form

/**
 * Holds phoneNumberUtil only and declares no other members.
 */
class PhoneNumberFormatter(
    val phoneNumberUtil: Tg.g_2,
)
