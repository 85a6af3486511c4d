package app.ingredient

/**
 * The group a product's suitability is judged for.
 */
enum class SuitabilityType {
    Vegan,
    Children,
    Pregnancy,
}
