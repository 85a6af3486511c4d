package ingredient

/**
 * How well a product suits a body part. NEUTRAL with a zero percentage means that there is no data.
 */
enum class BodyStatus {
    POSITIVE,
    NEUTRAL,
    NEGATIVE,
    NOT_SET,
    UNSPECIFIED,
}
