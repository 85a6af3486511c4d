package ingredient

/**
 * Whether an ingredient effect is counted as a benefit or as a drawback.
 */
enum class IngredientEffectType {
    BENEFICIAL,
    HARMFUL,
}
