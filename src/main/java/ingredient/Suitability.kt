package ingredient

import app.ingredient.SuitabilityType

/** Whether an ingredient suits one group (vegans, children, pregnancy). */
data class Suitability(
    val type: SuitabilityType,
    val isSuitable: Boolean?,
)
