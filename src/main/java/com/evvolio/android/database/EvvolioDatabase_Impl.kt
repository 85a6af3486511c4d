/*
 * Room database implementation that registers the PickupPoint table and its FTS4 companion table
 * for change tracking. It hands Room an open delegate for schema setup and builds one DAO on
 * demand. It also declares the schema's needs: no type converters and no auto-migrations. Room
 * calls these overrides while it builds and runs the database.
 */
package com.evvolio.android.database

import androidx.room.RoomOpenDelegate as f_2
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.database.PickupPointDao as Component
import dao.PickupPointDao_Impl as Component_Impl
import pickup.PickupPointOpenDelegate
import kotlin.reflect.KClass

internal class EvvolioDatabase_Impl : EvvolioDatabase() {
  /**
   * Lazy, so the DAO is built on first request and the same instance is returned by every later
   * getPickupPointDao call.
   */
  private val daoLazy: Lazy<Component> = lazy { Component_Impl(this) }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
    // Maps the FTS4 table to its PickupPoint content table for invalidation tracking.
    _shadowTablesMap.put("PickupPointFts4", "PickupPoint")
    val _viewTables: MutableMap<kotlin.String, kotlin.collections.Set<kotlin.String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "PickupPoint", "PickupPointFts4")
  }

  override fun createOpenDelegate(): f_2 {
    return PickupPointOpenDelegate(this)
  }

  override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // Registers the DAO as needing no type converters.
    _typeConvertersMap.put(Component::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations or migration specs are declared, so both results are empty.
   */
  override fun createAutoMigrations(autoMigrationSpecsMap: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return mutableListOf()
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    return mutableSetOf()
  }

  override fun getPickupPointDao(): Component = daoLazy.value

  override fun clearAllTables() {
    // Empties both tables; the false flag tells Room the schema has no foreign keys to handle.
    performClear(false, "PickupPoint", "PickupPointFts4")
  }

  /** Lets the open delegate start the invalidation tracker once the connection is open. */
  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }
}
