/*
 * Collects a selected key, three single state records and two maps of state items, one keyed by
 * StateKey and one by string, and moves them through a Parcel. writeToParcel writes the key, then
 * the three records, then each map as a Bundle. The Parcel constructor reads them back in that
 * exact order, so the two must change together. Equality and hash cover all six fields.
 */
package app.state3

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.model.TypedCreator
import compat.BundleHelper
import java.util.AbstractMap
import java.util.EnumMap
import java.util.HashMap
import java.util.Objects

class StateBundle : Parcelable {
    /**
     * Filled as an EnumMap by the no-argument constructor and as a HashMap when read from a
     * parcel; equality between the two still compares their entries.
     */
    @JvmField
    val typedStates: AbstractMap<StateKey, StateItem>
    @JvmField
    val namedStates: HashMap<String, StateItem>

    @JvmField
    var selectedKey: String? = null
    @JvmField
    var primaryState: StringStateRecord? = null
    @JvmField
    var secondaryState: ValueKeyState? = null
    @JvmField
    var tertiaryState: StateGroup? = null

    constructor() {
        typedStates = EnumMap(StateKey::class.java)
        namedStates = HashMap()
    }

    constructor(parcel: Parcel) {
        selectedKey = parcel.readString()
        primaryState = parcel.readParcelable(StringStateRecord::class.java.classLoader)
        secondaryState = parcel.readParcelable(ValueKeyState::class.java.classLoader)
        // Read with IdStateRecord's class loader and cast to StateGroup, mirroring writeToParcel,
        // which needs the tertiary state to be an IdStateRecord or null.
        tertiaryState = parcel.readParcelable<Parcelable>(IdStateRecord::class.java.classLoader) as StateGroup?

        typedStates = HashMap()
        // Bundle keys are the enum names that writeToParcel stored. StateKey.valueOf throws
        // IllegalArgumentException for a name the enum lacks, and entries that read back as null
        // are skipped.
        parcel.readBundle(StateBundle::class.java.classLoader)?.let { bundle ->
            for (key in bundle.keySet()) {
                val state = BundleHelper.getParcelable(bundle, key, StateItem::class.java)
                if (state != null) typedStates[StateKey.valueOf(key)] = state
            }
        }

        namedStates = HashMap()
        parcel.readBundle(StateBundle::class.java.classLoader)?.let { bundle ->
            for (key in bundle.keySet()) {
                val state = BundleHelper.getParcelable(bundle, key, StateItem::class.java)
                if (state != null) namedStates[key] = state
            }
        }
    }

    fun getState(key: StateKey): StateItem? = typedStates[key]

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateBundle) return false
        val otherBundle = other

        return primaryState == otherBundle.primaryState &&
            selectedKey == otherBundle.selectedKey &&
            secondaryState == otherBundle.secondaryState &&
            tertiaryState == otherBundle.tertiaryState &&
            typedStates == otherBundle.typedStates &&
            namedStates == otherBundle.namedStates
    }

    override fun hashCode(): Int =
        Objects.hash(primaryState, selectedKey, secondaryState, tertiaryState, typedStates, namedStates)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedKey)
        parcel.writeParcelable(primaryState, 0)
        parcel.writeParcelable(secondaryState, 0)
        parcel.writeParcelable(tertiaryState as IdStateRecord?, 0)

        val typedBundle = Bundle()
        for ((key, state) in typedStates) {
            // Each typed entry is stored under its enum name so the parcel constructor can rebuild
            // the key; an item that is not a SingleValueState throws ClassCastException here.
            typedBundle.putParcelable(key.name, state as SingleValueState)
        }
        parcel.writeBundle(typedBundle)

        val namedBundle = Bundle()
        for ((key, state) in namedStates) {
            namedBundle.putParcelable(key, state as SingleValueState)
        }
        parcel.writeBundle(namedBundle)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StateBundle> = TypedCreator(15) as Parcelable.Creator<StateBundle>
    }
}
