/*
 * Pairs a delegate with a fixed attributes value: W returns that value, and I0 wraps a new
 * delegate while keeping the same attributes.
 */
package app.types

import Ai.J_2
import Ai.T_2
import Ai.q_2
import Ai.r_2

class AttributedType(delegate: J_2, @JvmField val attributes: T_2) : r_2(delegate) {

  override fun W(): T_2 = attributes

  override fun I0(delegate: J_2): q_2 = AttributedType(delegate, attributes)
}
