package app.sorting

import app.ingredient2.BabySuitability
import app.ingredient2.IngredientSuitability
import app.ingredient2.PregnancySuitability
import app.ingredient2.ToxicTag
import app.ingredient2.VeganSuitability

/**
 * Orders the legend tags of the ingredient risk list. Mode 11 orders by kind (toxic, vegan, baby,
 * pregnancy); mode 10 by answer (suitable, not suitable, unknown).
 */
class LegendComparator(private val mode: Int) : Comparator<IngredientSuitability> {

    override fun compare(first: IngredientSuitability, second: IngredientSuitability): Int =
        if (mode == 11) kindRank(first).compareTo(kindRank(second))
        else answerRank(first).compareTo(answerRank(second))

    private fun kindRank(tag: IngredientSuitability): Int = when (tag) {
        ToxicTag -> 0
        is VeganSuitability -> 1
        is BabySuitability -> 2
        is PregnancySuitability -> 3
    }

    private fun answerRank(tag: IngredientSuitability): Int {
        val suitable = when (tag) {
            ToxicTag -> return 0
            is VeganSuitability -> tag.suitable
            is BabySuitability -> tag.suitable
            is PregnancySuitability -> tag.suitable
        }
        return when (suitable) {
            true -> 0
            false -> 1
            null -> 2
        }
    }
}
