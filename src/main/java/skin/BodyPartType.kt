package skin

/**
 * The body part that a skin-profile score or a product match is about.
 */
enum class BodyPartType {
    FACE,
    SCALP,
    BODY,
    OTHER,
}
