package app.effects

/** The kinds of ingredient effect that the effect list can be filtered by. */
enum class EffectType {
    HARMFUL,
    BENEFICIAL,
}
