/*
 * Builds a Moshi PolymorphicJsonAdapterFactory for SearchResponse. It selects the subtype from the
 * JSON "status" field, mapping "MISSING", "INCOMPLETE", "SUBMITTED" and "COMPLETE" to the subtypes
 * of the same names.
 */
package polymorphic;

import com.evvolio.android.data.model.SearchResponse;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SearchResponseTypes {
  public static final PolymorphicJsonAdapterFactory adapter;
  static {
    List labels = Collections.emptyList();
    if (labels.contains("MISSING")) {
      throw new IllegalArgumentException("Labels must be unique.");
    }
    List labelsCopy = new ArrayList(labels);
    labelsCopy.add("MISSING");
    List subtypesCopy = new ArrayList(labels);
    subtypesCopy.add(SearchResponse.Missing.class);

    Class<SearchResponse> baseType = SearchResponse.class;
    String labelKey = "status";
    final PolymorphicJsonAdapterFactory clean =
        PolymorphicJsonAdapterFactory.of(baseType, labelKey).withSubtype(SearchResponse.Missing.class, "MISSING");

    // Matching is exact, so a status such as "complete" in lower case, or one that is not
    // registered, decodes to null through withDefaultValue and does not throw.
    adapter = clean
            .withSubtype(SearchResponse.Incomplete.class, "INCOMPLETE")
            .withSubtype(SearchResponse.Submitted.class, "SUBMITTED")
            .withSubtype(SearchResponse.Complete.class, "COMPLETE")
            .withDefaultValue(null);
  }
}
