package com.evvolio.android.database

import androidx.room.RoomDatabase
import app.database.PickupPointDao as Component
/**
 * Database holding the stored pickup points.
 */
internal abstract class EvvolioDatabase : RoomDatabase() {

    /**
     * The implementation returns one lazily created instance per database object.
     */
    abstract fun getPickupPointDao(): Component
}
