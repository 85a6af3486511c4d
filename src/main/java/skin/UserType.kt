package skin

/**
 * Whose body the skin profile describes; it picks the body-part images.
 */
enum class UserType {
    FEMALE,
    MALE,
    OTHER,
}
