/*
 * Builds a Moshi PolymorphicJsonAdapterFactory for WrappedFilterResponse. It chooses the subtype
 * from the JSON "filterType" field: "Choice", "Slider" or "Switches".
 */
package polymorphic;

import com.evvolio.android.data.model.WrappedFilterResponse;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class FilterResponseTypes {
  public static final PolymorphicJsonAdapterFactory adapter;
  static {
    List labels = Collections.emptyList();
    if (labels.contains("Choice")) {
      throw new IllegalArgumentException("Labels must be unique.");
    }
    List labelsCopy = new ArrayList(labels);
    labelsCopy.add("Choice");
    List subtypesCopy = new ArrayList(labels);
    subtypesCopy.add(WrappedFilterResponse.Choice.class);

    Class<WrappedFilterResponse> baseType = WrappedFilterResponse.class;
    String labelKey = "filterType";
    final PolymorphicJsonAdapterFactory clean =
        PolymorphicJsonAdapterFactory.of(baseType, labelKey).withSubtype(WrappedFilterResponse.Choice.class, "Choice");

    // Switch is registered under the label "Switches", not "Switch". Labels are matched
    // case-sensitively, so any other spelling falls through to the null default value.
    adapter = clean
            .withSubtype(WrappedFilterResponse.Slider.class, "Slider")
            .withSubtype(WrappedFilterResponse.Switch.class, "Switches")
            .withDefaultValue(null);
  }
}
