/*
 * Represents a delivery provider the user can toggle. The shorter constructor takes id before name
 * and starts selected.
 */
package app.pickuppoints

import com.evvolio.android.data.model.DeliveryProviderId

data class SelectableProvider(

    val name: String,

    val id: DeliveryProviderId,

    val isSelected: Boolean,

    val imageUrl: String?
) {

    constructor(id: DeliveryProviderId, name: String, imageUrl: String?) : this(name, id, true, imageUrl)

    // Hashes and prints the fields in id, name, imageUrl, isSelected order
    override fun hashCode(): Int {

        // Each field is folded in with a factor of 31, and a null imageUrl adds 0. The fields are
        // those the generated equals compares, so equal providers hash the same.
        var result = id.hashCode()

        result = 31 * result + name.hashCode()

        result = 31 * result + (imageUrl?.hashCode() ?: 0)

        result = 31 * result + isSelected.hashCode()

        return result
    }

    override fun toString(): String {

        return "SelectableProvider(id=$id, name=$name, imageUrl=$imageUrl, isSelected=$isSelected)"
    }
}
