package com.evvolio.android.database

import J2.f_2
import androidx.room.InvalidationTracker
import app.holder2.Component
import dao.Component_Impl
import pickup.PickupPointOpenDelegate
import kotlin.reflect.KClass

internal class EvvolioDatabase_Impl : EvvolioDatabase() {
  /**
   * Built on first request, then reused for the life of this database instance.
   */
  private val daoLazy: Lazy<Component> = lazy { Component_Impl(this) }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
    // PickupPointFts4 is paired with PickupPoint; no view tables are declared.
    _shadowTablesMap.put("PickupPointFts4", "PickupPoint")
    val _viewTables: MutableMap<kotlin.String, kotlin.collections.Set<kotlin.String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "PickupPoint", "PickupPointFts4")
  }

  override fun createOpenDelegate(): f_2 {
    return PickupPointOpenDelegate(this)
  }

  override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(Component::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Supplies no automatic migration specs; the given map is ignored.
   */
  override fun createAutoMigrations(autoMigrationSpecsMap: LinkedHashMap<*, *>): List<*> {
    return mutableListOf<Any?>()
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<*> {
    return mutableSetOf<Any?>()
  }

  override fun getPickupPointDao(): Component = daoLazy.value
}
