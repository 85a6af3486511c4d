package app.questionnaire

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.evvolio.android.R

/**
 * The part of the skin profile that a questionnaire question belongs to, under the names that the
 * backend sends: the label shown above the question and the colour it is written in (the main
 * shades of the theme's groups).
 */
enum class CartItemQuantityRepository(@StringRes val textRes: Int, val color: Color) {
    GENERAL(R.string.questionnaire_category_general, Color(0xFF52525B)),
    FACE(R.string.body_part_face, Color(0xFF14AC48)),
    BODY(R.string.body_part_body, Color(0xFF2E7FF1)),
    SCALP(R.string.body_part_scalp, Color(0xFFF38620)),
}
