package app.customlist2

import com.evvolio.android.ui.customlist.network.model.ColorInt
import com.evvolio.android.ui.customlist.network.model.Emoji

/**
 * The colors and emojis a custom list can take, with the index of the chosen color and of the
 * chosen emoji (null when none is chosen).
 */
data class FormStateData(
    val colors: List<ColorInt>,
    val colorIndex: Int,
    val emojis: List<Emoji>,
    val emojiIndex: Int?,
)
