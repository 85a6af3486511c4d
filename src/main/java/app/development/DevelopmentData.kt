/*
 * Pairs the selected environments with a country emoji, and both are required.
 */
package app.development

import com.evvolio.android.ui.customlist.network.model.Emoji

data class DevelopmentData(
    val environments: Environments,
    val countryEmoji: Emoji
)
