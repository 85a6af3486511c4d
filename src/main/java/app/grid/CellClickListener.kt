/*
 * Handles a tap on a grid cell for one of two selection slots: it stores the tile in that slot,
 * restores the tile it replaces, locks the new cell and asks the panel to refresh.
 */
package app.grid

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

class CellClickListener(
    private val index: Int,
    private val grid: SelectionPanel,
    private val container: LinearLayout,
    private val tileIndex: Int,
    private val cell: ImageView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        var previouslySelectedIndex: View? = null
        //写入选中状态信息
        if (index == 0) {
            // A slot value of -1 means nothing is chosen yet; otherwise it is the child index of
            // the earlier tile in container.
            if (grid.firstSelected != -1) {
                previouslySelectedIndex = container.getChildAt(grid.firstSelected)
            }
            grid.firstSelected = tileIndex
        } else {
            if (grid.secondSelected != -1) {
                previouslySelectedIndex = container.getChildAt(grid.secondSelected)
            }
            grid.secondSelected = tileIndex
        }
        //开启选中状态等特效
        if (previouslySelectedIndex != null) {
            previouslySelectedIndex.isSelected = false
            previouslySelectedIndex.isClickable = true
        }
        // Locking the chosen cell blocks repeat taps until another tile takes its slot.
        cell.isClickable = false
        cell.isSelected = true
        //通知选中状态刷新
        grid.refreshSelection()
    }
}
