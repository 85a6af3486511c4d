/*
 * Serves as a Parcelable creator for several model types, with modelIndex choosing which type to
 * rebuild and which typed array to allocate. Each branch reads values in a fixed order, and that
 * order must match the order in which they were written. Index 0 rebuilds deep-link properties, 1
 * and 2 restore enums by name, and 3 and 5 return singleton objects. Index 4 delegates to a parcel
 * constructor, and any other index rebuilds deep-link content.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import app.customlist2.CreateAction
import app.deeplink2.DeepLinkContent
import app.deeplink2.IndexVisibility
import app.development.MobileEnvironment
import app.development.WebEnvironment as SearchFilter
import address.NotSelectable
import navigation.ParcelPayload
import java.util.ArrayList

/**
 * Every result is an unchecked cast to T, so the index each caller passes must match its T.
 */
class ModelCreator<T>(private val modelIndex: Int) : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T = when (modelIndex) {
            0 -> {
                val properties = DeepLinkProperties()
                properties.feature = parcel.readString()
                properties.alias = parcel.readString()
                properties.channel = parcel.readString()
                properties.campaign = parcel.readString()
                properties.stage = parcel.readString()
                properties.duration = parcel.readInt()
                // This cast is non-null, so the tags list must have been written as a non-null
                // list.
                val tags = parcel.readSerializable() as ArrayList<String>
                properties.controlTags.addAll(tags)
                // Control parameters are written as a count followed by key/value pairs
                val count = parcel.readInt()
                // A count of 0 reads no pairs. Each key and value must be non-null or the !!
                // assertions throw.
                for (i in 0 until count) {
                    properties.params.put(parcel.readString()!!, parcel.readString()!!)
                }
                properties as T
            }
            1 -> MobileEnvironment.valueOf(parcel.readString()!!) as T
            2 -> SearchFilter.valueOf(parcel.readString()!!) as T
            3 -> {
                // The int is read only to move past the value that was written; the singleton is
                // returned whatever its value is.
                parcel.readInt()
                CreateAction as T
            }
            4 -> ParcelPayload(parcel) as T
            5 -> {
                parcel.readInt()
                NotSelectable as T
            }
            else -> {
                val content = DeepLinkContent()
                content.creationTime = parcel.readLong()
                content.canonicalId = parcel.readString()
                content.canonicalUrl = parcel.readString()
                content.title = parcel.readString()
                content.description = parcel.readString()
                content.imageUrl = parcel.readString()
                content.expiryTime = parcel.readLong()
                // The visibility is stored as an ordinal, and an ordinal outside IndexVisibility's
                // range throws ArrayIndexOutOfBoundsException.
                content.publicVisibility = IndexVisibility.values()[parcel.readInt()]
                // A null keywords list leaves the content's existing keywords unchanged.
                val keywords = parcel.readSerializable() as ArrayList<String>?
                if (keywords != null) {
                    content.keywords.addAll(keywords)
                }
                // EventProduct's class loader resolves the metadata's Parcelable class.
                content.metadata = parcel.readParcelable(EventProduct::class.java.classLoader)
                content.localVisibility = IndexVisibility.values()[parcel.readInt()]
                content as T
            }
        }

        /**
         * Allocates a null-filled array of the requested size, whose element type follows the same
         * index mapping as createFromParcel.
         */
        override fun newArray(size: Int): Array<T?> =
            when (modelIndex) {
                0 -> arrayOfNulls<DeepLinkProperties?>(size) as Array<T?>
                1 -> arrayOfNulls<MobileEnvironment?>(size) as Array<T?>
                2 -> arrayOfNulls<SearchFilter?>(size) as Array<T?>
                3 -> arrayOfNulls<CreateAction?>(size) as Array<T?>
                4 -> arrayOfNulls<ParcelPayload?>(size) as Array<T?>
                5 -> arrayOfNulls<NotSelectable?>(size) as Array<T?>
                else -> arrayOfNulls<DeepLinkContent?>(size) as Array<T?>
            }
    }
