package com.evvolio.android.database

import app.holder2.Component
import n4.z_2

/**
 * Database holding the stored pickup points.
 */
internal abstract class EvvolioDatabase : z_2() {

    /**
     * The implementation returns one lazily created instance per database object.
     */
    abstract fun getPickupPointDao(): Component
}
