package ingredient

import com.evvolio.android.data.model.IngredientAnalysis
import risk.RiskLevel

/** What the ingredient details screen shows, as IngredientDetailsScreenStateMapper builds it. */
data class IngredientDetailsScreenState(
    val ingredientName: String,
    val ingredientDescription: String?,
    val isIngredientExpensive: Boolean,
    val riskCategory: RiskLevel,
    val componentTags: List<ComponentTag>,
    val effects: List<Effect>,
    val properties: List<Property>,
    val suitabilities: List<Suitability>,
    val analysis: List<IngredientAnalysis>,
    val categories: String?,
    val casNumber: String?,
    val literature: List<Reference>,
)
