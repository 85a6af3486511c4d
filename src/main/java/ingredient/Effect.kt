package ingredient

import androidx.annotation.StringRes

/** A known effect of an ingredient: its title, whether it is good, and the text that explains it. */
data class Effect(
    @StringRes val title: Int,
    val isPositive: Boolean,
    @StringRes val explanationText: Int,
)
