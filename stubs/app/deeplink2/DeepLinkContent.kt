package app.deeplink2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import parcel.EventProduct

/**
 * Stand-in for the deep-link attribution SDK's shareable content object (the SDK is not served; its
 * first-commit copy app/deeplink2/DeepLinkContent.java stays out with parcel/ModelCreator.kt, see the
 * README): the identity, title and product metadata that the app's event tracker sets on each item
 * of a commerce event. A new object has empty identity and an empty metadata object.
 */
@Parcelize
class DeepLinkContent(
    var canonicalId: String = "",
    var canonicalUrl: String = "",
    var title: String? = "",
    var metadata: EventProduct? = EventProduct(),
) : Parcelable
