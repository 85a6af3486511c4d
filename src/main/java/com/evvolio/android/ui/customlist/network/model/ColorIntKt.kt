/*
 * Converts a ColorInt into a Compose Color from its integer value.
 */
package com.evvolio.android.ui.customlist.network.model

import androidx.compose.ui.graphics.Color

fun ColorInt.toComposeColor(): Color = Color(value)
