/*
 * Sets up a single-panel GridBase of integer cells in one of two layouts: type 1 numbers every
 * item from 1 and wraps the numbers into rows of up to six, while other types use the fixed
 * five-row default table. Column and row counts follow the same type switch, so init, columnCount
 * and rowCount must agree on type.
 */
package app.grid

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import gridbase.GridBase
import listeners.DialogDismissListener
import kotlin.math.min

class ChoiceGrid(
    override val context: Context,
    private val anchorView: View,
    override val items: List<Int>,
    override val container: LinearLayout,
    override val clickListener: DialogDismissListener,
    private val type: Int
) : GridBase(1, false) {
    override fun anchorView(): View {
        return anchorView
    }

    init {
        //rows
        when (type) {
            1 -> {
                rows = arrayOf(
                    items.indices
                        .map { it + 1 }
                        .toIntArray()
                )
                // Cells fill row by row, and any cell left over stays 0: with eight values in
                // cellValues[0] and six columns, the 2x6 table keeps its last four cells at 0.
                val table = Array(rowCount()) { IntArray(columnCount()) }
                var index = 0
                for (r in table.indices) {
                    for (c in table[r].indices) {
                        if (index < cellValues[0].size) {
                            table[r][c] = cellValues[0][index]
                            index++
                        }
                    }
                }
                rows = table
            }

            else -> rows = DEF_CELL_VALUES
        }
    }

    override fun columnCount(): Int {
        return when (type) {
            0 -> DEF_CELL_VALUES[0].size
            else -> min(6, cellValues[0].size)
        }
    }

    override fun rowCount(): Int {
        return when (type) {
            // Type 0 matches the five rows of DEF_CELL_VALUES.
            0 -> 5
            else -> {
                val columns = columnCount()
                // Rounds up, so 14 items over 6 columns give 2 + 1 = 3 rows.
                items.size / columns + if (items.size % columns == 0) 0 else 1
            }
        }
    }

    companion object {
        //默认数据
        @JvmField
        val DEF_CELL_VALUES = arrayOf(
            intArrayOf(0, 2, 3, 4, 5, 6),
            intArrayOf(0, 7, 8, 9, 10, 11),
            intArrayOf(0, 12, 13, 14, 15, 16),
            intArrayOf(0, 17, 18, 19, 20, 21),
            intArrayOf(1, 22, 23, 24, 25, 26),
        )
    }
}
