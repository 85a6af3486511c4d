/*
 * Builds a Moshi PolymorphicJsonAdapterFactory for BannerDetail.Content. It picks the subtype from
 * the JSON "type" field, where "image", "header" and "body" map to Image, Header and Body.
 */
package polymorphic;

import com.evvolio.android.data.model.BannerDetail;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BannerDetailTypes {
  public static final PolymorphicJsonAdapterFactory adapter;
  static {
    List labels = Collections.emptyList();
    if (labels.contains("image")) {
      throw new IllegalArgumentException("Labels must be unique.");
    }
    List labelsCopy = new ArrayList(labels);
    labelsCopy.add("image");
    List subtypesCopy = new ArrayList(labels);
    subtypesCopy.add(BannerDetail.Image.class);

    Class<BannerDetail.Content> baseType = BannerDetail.Content.class;
    String labelKey = "type";
    final PolymorphicJsonAdapterFactory clean =
        PolymorphicJsonAdapterFactory.of(baseType, labelKey).withSubtype(BannerDetail.Image.class, "image");

    // withSubtype throws IllegalArgumentException on a repeated label, so any new subtype needs a
    // label not yet used. withDefaultValue(null) makes an unknown type value decode to null and
    // not fail.
    adapter = clean
            .withSubtype(BannerDetail.Header.class, "header")
            .withSubtype(BannerDetail.Body.class, "body")
            .withDefaultValue(null);
  }
}
