/*
 * Holds an owner and a list of types, with the mode set by the constructor used: 1 for the one
 * taking a scope and 0 otherwise. Invoking it in either mode calls owner.l() and returns null.
 */
package app.types

import Ai.T_2
import Ai.Z_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class TypeRefinerFunction : (Bi.g_2) -> Any? {

  @JvmField val mode: Int
  @JvmField val owner: Z_2
  @JvmField val types: List<*>

  constructor(
    attributes: T_2,
    owner: Z_2,
    types: List<*>,
    scope: MemberScope,
    flag: Boolean,
  ) {
    mode = 1
    this.owner = owner
    this.types = types
  }

  constructor(
    attributes: T_2,
    owner: Z_2,
    types: List<*>,
    flag: Boolean,
  ) {
    mode = 0
    this.owner = owner
    this.types = types
  }

  override fun invoke(refiner: Bi.g_2): Any? {
    when (mode) {
      0 -> {
        owner.l()
        return null
      }
      else -> {
        owner.l()
        return null
      }
    }
  }
}
