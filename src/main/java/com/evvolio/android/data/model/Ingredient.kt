/*
 * Models a product ingredient that Moshi decodes from JSON and that can also cross an Android
 * Parcel through hand-written serialization. writeToParcel and CREATOR.createFromParcel must
 * handle fields in exactly the same order. Each nullable field is preceded by an int presence
 * flag. Each list is preceded by its element count. Nested models are written with their own
 * writeToParcel and read back with their creators. toStatus turns the numeric riskStatus into a
 * RiskLevel.
 */
package com.evvolio.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator
import risk.RiskLevel

/**
 * Moshi generates the JSON adapter. Properties with Kotlin defaults (the lists, description,
 * nonToxic, cost, isSuitableFor) can be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class Ingredient(
    val id: Int,
    val name: String,
    val description: String? = null,
    val casNumber: String?,
    val componentType: Type,
    val riskStatus: Int,
    val isAllergic: Boolean,
    val isToxic: Boolean,
    val nonToxic: Boolean? = null,
    val cost: Int? = null,
    val isSuitableFor: IngredientIsSuitableFor? = null,
    val knownEffects: List<IngredientEffect> = listOf(),
    val categories: List<IngredientCategory> = listOf(),
    val properties: List<IngredientProperty> = listOf(),
    val analysis: List<IngredientAnalysis> = listOf(),
    val literature: List<IngredientLiterature> = listOf(),
) : Parcelable {
    enum class Type {
        @Json(name = "synthetic") SYNTHETIC,
        @Json(name = "natural") NATURAL,
        @Json(name = "unknown") UNKNOWN
    }

    /**
     * Returns the first RiskLevel whose code equals riskStatus. A code that no entry has falls
     * back to RiskLevel.Unidentified instead of returning null.
     */
    fun toStatus() = RiskLevel.entries.find { it.code == riskStatus } ?: RiskLevel.Unidentified

    override fun describeContents(): Int = 0
    /**
     * The write order here is the read order in createFromParcel; reordering, adding or removing a
     * write without the matching read shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(casNumber)
        // Writes the constant name, for example "NATURAL", which createFromParcel turns back with
        // Type.valueOf.
        dest.writeString(componentType.name)
        dest.writeInt(riskStatus)
        // Booleans become 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isAllergic) 1 else 0)
        dest.writeInt(if (isToxic) 1 else 0)
        // Writes a presence flag first. Null writes a single 0. false writes 1 then 0, so the
        // reader can tell null from false.
        nonToxic.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        // A flag is used rather than a sentinel value because 0 is a valid cost. For example, 250
        // writes 1,250 and null writes only 0.
        cost.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        // When present, the nested object is written inline into this same parcel right after the
        // flag.
        isSuitableFor.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // Each list writes its size and then each element in order. An empty list writes just 0.
        dest.writeInt(knownEffects.size)
        for (item in knownEffects) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(categories.size)
        for (item in categories) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(properties.size)
        for (item in properties) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(analysis.size)
        for (item in analysis) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(literature.size)
        for (item in literature) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ingredient> = object : Parcelable.Creator<Ingredient> {
            override fun createFromParcel(parcel: Parcel): Ingredient {
                val id = parcel.readInt()
                // name and the component type name are always written from non-null values, so
                // these !! hold for parcels produced by writeToParcel.
                val name = parcel.readString()!!
                val description = parcel.readString()
                val casNumber = parcel.readString()
                // valueOf throws IllegalArgumentException if the stored name matches no Type
                // constant.
                val componentType = Type.valueOf(parcel.readString()!!)
                val riskStatus = parcel.readInt()
                val isAllergic = parcel.readInt() != 0
                val isToxic = parcel.readInt() != 0
                // A 0 flag yields null and reads nothing more. Any other flag consumes one more
                // int as the value.
                val nonToxic = parcel.readInt().let { if (it == 0) {null} else {parcel.readInt() != 0} }
                val cost = parcel.readInt().let { if (it == 0) {null} else {parcel.readInt()} }
                // Same flag layout as above with the test inverted: a non-zero flag means an
                // IngredientIsSuitableFor follows.
                val isSuitableFor = parcel.readInt().let { if (it != 0) {parcelableCreator<IngredientIsSuitableFor>().createFromParcel(parcel)} else {null} }
                val knownEffectsSize = parcel.readInt()
                // Presized to the read count. The loop consumes exactly that many elements,
                // keeping the parcel position aligned for the next list.
                val knownEffects = ArrayList<IngredientEffect>(knownEffectsSize)
                for (i in 0 until knownEffectsSize) {
                    knownEffects.add(parcelableCreator<IngredientEffect>().createFromParcel(parcel))
                }
                val categoriesSize = parcel.readInt()
                val categories = ArrayList<IngredientCategory>(categoriesSize)
                for (i in 0 until categoriesSize) {
                    categories.add(parcelableCreator<IngredientCategory>().createFromParcel(parcel))
                }
                val propertiesSize = parcel.readInt()
                val properties = ArrayList<IngredientProperty>(propertiesSize)
                for (i in 0 until propertiesSize) {
                    properties.add(parcelableCreator<IngredientProperty>().createFromParcel(parcel))
                }
                val analysisSize = parcel.readInt()
                val analysis = ArrayList<IngredientAnalysis>(analysisSize)
                for (i in 0 until analysisSize) {
                    // Reads through IngredientAnalysis's own CREATOR, which consumes two strings
                    // and a double per entry.
                    analysis.add(IngredientAnalysis.CREATOR.createFromParcel(parcel))
                }
                val literatureSize = parcel.readInt()
                val literature = ArrayList<IngredientLiterature>(literatureSize)
                for (i in 0 until literatureSize) {
                    literature.add(parcelableCreator<IngredientLiterature>().createFromParcel(parcel))
                }

                // Every field, including the lists, comes from the parcel, so the constructor
                // defaults are never used here.
                return Ingredient(
                    id = id,
                    name = name,
                    description = description,
                    casNumber = casNumber,
                    componentType = componentType,
                    riskStatus = riskStatus,
                    isAllergic = isAllergic,
                    isToxic = isToxic,
                    nonToxic = nonToxic,
                    cost = cost,
                    isSuitableFor = isSuitableFor,
                    knownEffects = knownEffects,
                    categories = categories,
                    properties = properties,
                    analysis = analysis,
                    literature = literature,
                )
            }

            override fun newArray(size: Int): Array<Ingredient?> = arrayOfNulls(size)
        }
    }
}
