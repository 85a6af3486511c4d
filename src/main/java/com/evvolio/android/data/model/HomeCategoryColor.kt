/*
 * Two plain constants, White and Warning, with no JSON name mapping.
 */
package com.evvolio.android.data.model

enum class HomeCategoryColor {
    White, Warning,
}
