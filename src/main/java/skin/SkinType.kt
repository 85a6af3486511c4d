/*
 * The four skin types that a value can name.
 */
package skin

enum class SkinType {
    NORMAL,
    DRY,
    OILY,
    COMBINATION,
}
