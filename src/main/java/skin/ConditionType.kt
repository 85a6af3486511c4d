package skin

/**
 * The skin conditions of a skin profile: the twelve topics of the ingredient effects.
 */
enum class ConditionType {
    ACNE,
    AGING,
    BRIGHTENING,
    DRY,
    ECZEMA,
    IRRITATION,
    OIL,
    PORES,
    REDNESS,
    SCARS,
    SPOTS,
    TEXTURE,
}
