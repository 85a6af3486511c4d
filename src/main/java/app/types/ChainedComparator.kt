/*
 * Acts as one Comparator whose rule is chosen by mode, with delegate supplying that rule's input:
 * a selector, a target ratio, a toggle group or an inner comparator. Each branch casts delegate
 * and both operands unchecked, so a mismatched mode and delegate throws ClassCastException. The
 * single-argument constructor always picks mode 3.
 */
package app.types

import Ai.C_2
import android.util.Rational
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

@Suppress("UNCHECKED_CAST")
class ChainedComparator : Comparator<Any?> {

  @JvmField val mode: Int
  @JvmField val delegate: Any?

  constructor(delegate: Any?, mode: Int) {
    this.mode = mode
    this.delegate = delegate
  }

  constructor(comparator: Comparator<*>) {
    mode = 3
    delegate = comparator
  }

  override fun compare(o1: Any?, o2: Any?): Int {
    return when (mode) {
      0 -> {
        // Compares the text form of the selected values.
        val selector = delegate as (C_2) -> Any
        val first = selector(o1 as C_2).toString()
        compareValues(first, selector(o2 as C_2).toString())
      }
      1 -> {
        // Ratios closest to the target ratio come first.
        val first = o1 as Rational
        val second = o2 as Rational
        val target = delegate as Rational
        val firstValue = first.toFloat()
        val targetValue = target.toFloat()
        // A ratio's score is the smaller of its value and the target divided by the larger, so 1.0
        // means an exact match. With target 1.5, a ratio of 2.0 scores 0.75 and a ratio of 1.333
        // scores about 0.89.
        val firstScore = if (firstValue > targetValue) targetValue / firstValue else firstValue / targetValue
        // The second score is compared against the first, so higher scores sort earlier. In the
        // example above, 2.0 sorts after 1.333.
        val secondValue = second.toFloat()
        val secondTarget = target.toFloat()
        (if (secondValue > secondTarget) secondTarget / secondValue else secondValue / secondTarget)
          .compareTo(firstScore)
      }
      2 -> {
        val first = o1 as MaterialButton
        val second = o2 as MaterialButton
        // Orders by H1 first, then puts unpressed buttons before pressed ones because false sorts
        // below true, then falls back to each button's position in the toggle group.
        var result = first.H1.compareTo(second.H1)
        if (result == 0) {
          result = first.isPressed.compareTo(second.isPressed)
          if (result == 0) {
            val group: ViewGroup = delegate as MaterialButtonToggleGroup
            result = group.indexOfChild(first).compareTo(group.indexOfChild(second))
          }
        }
        result
      }
      3 -> {
        val r = (delegate as Comparator<Any?>).compare(o1, o2)
        // Only a tie from the wrapped comparator falls back to comparing c through G_2.S2.
        if (r == 0) {
          val c1 = (o1 as y1.p_2).c
          val c2 = (o2 as y1.p_2).c
          app.layout4.G_2.S2.compare(c1, c2)
        } else {
          r
        }
      }
      4 -> {
        val r = (delegate as ChainedComparator).compare(o1, o2)
        if (r == 0) compareValues((o1 as y1.p_2).g, (o2 as y1.p_2).g) else r
      }
      else -> {
        // Descending order.
        val secondBounds = (o2 as xj.A_2).b
        val reference = delegate as Bj.x_2
        compareValues(lj.p_2.s(secondBounds, reference.e), lj.p_2.s((o1 as xj.A_2).b, reference.e))
      }
    }
  }
}
