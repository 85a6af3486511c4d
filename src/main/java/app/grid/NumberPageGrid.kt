/*
 * Shows 1-based item numbers in rows of six, one half at a time, where the halves alternate in
 * blocks of six indices. rebuildRows only recomputes rows for the half picked by firstHalf, so
 * callers set firstHalf first. addRows appends a row with a single switch cell wired to a
 * DialogDismissListener.
 */
package app.grid

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.R
import gridbase.GridBase
import listeners.DialogDismissListener

class NumberPageGrid(
    override val context: Context,
    private val anchorView: View,
    override val items: List<Int>,
    override val container: LinearLayout,
    override val clickListener: DialogDismissListener
) : GridBase(1, false) {
    override fun anchorView(): View {
        return anchorView
    }

    /**
     * True keeps positions 0-5 of each block of twelve indices; false keeps positions 6-11.
     */
    var firstHalf = true

    init {
        rebuildRows()
    }

    /**
     * 根据当前选中的半区（上半 / 下半）动态计算并重建行数据。
     * 该方法仅负责数据重算，不直接操作视图。
     */
    fun rebuildRows() {
        // 1) 按半区筛选数据索引，并转换为业务展示值（+1）
        rows = if (firstHalf) {
            // With 24 items the first half yields 1-6 and 13-18, and the second half yields 7-12
            // and 19-24.
            arrayOf(
                items.indices
                    .filter { it % 12 < 6 }
                    .map { it + 1 }
                    .toIntArray()
            )
        } else {
            arrayOf(
                items.indices
                    .filter { it % 12 >= 6 }
                    .map { it + 1 }
                    .toIntArray()
            )
        }
        // 2) 将一维数据切分为二维网格
        val table = Array(rowCount() - 1) { IntArray(columnCount()) }
        // The table has rowCount() - 1 rows: 24 items give 24 / 2 / 6 + 1 = 3, so two rows of six
        // hold the twelve values.
        var idx = 0
        for (r in table.indices) {
            for (c in table[r].indices) {
                if (idx < cellValues[0].size) {
                    table[r][c] = cellValues[0][idx]
                    idx++
                }
            }
        }
        rows = table
    }

    override fun columnCount() = 6

    override fun rowCount() = items.size / 2 / columnCount() + 1

    override fun addRows() {
        //视图初始化
        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        // A rooted inflate attaches item_cell to linearLayout and returns that root, so the icon
        // found inside it is sized to match the anchor view.
        View
            .inflate(context, R.layout.item_cell, linearLayout)
            .findViewById<AppCompatImageView>(R.id.item_cell_icon)
            .apply {
                layoutParams = LinearLayout.LayoutParams(
                    anchorView.width,
                    anchorView.height
                )
            }

        container.addView(linearLayout)

        val switchCell = linearLayout.findViewById<AppCompatImageView>(R.id.item_cell_icon)
        switchCell.setOnClickListener(DialogDismissListener(3, this, switchCell))
    }
}
