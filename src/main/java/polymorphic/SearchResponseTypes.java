package polymorphic;

import com.evvolio.android.data.model.SearchResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SearchResponseTypes {
  public static final w9.d_2 adapter;
  static {
    List labels = Collections.emptyList();
    if (labels.contains("MISSING")) {
      throw new IllegalArgumentException("Labels must be unique.");
    }
    // Labels and subtypes sit at matching indexes. Index 0 pairs "MISSING" with
    // SearchResponse.Missing. Labels are upper case and are used exactly as written.
    List labelsCopy = new ArrayList(labels);
    labelsCopy.add("MISSING");
    List subtypesCopy = new ArrayList(labels);
    subtypesCopy.add(SearchResponse.Missing.class);

    Class<SearchResponse> baseType = SearchResponse.class;
    String labelKey = "status";
    final w9.d_2 clean =
        new w9.d_2(baseType, labelKey, labelsCopy, subtypesCopy, null);

    adapter = clean
            .c(SearchResponse.Incomplete.class, "INCOMPLETE")
            .c(SearchResponse.Submitted.class, "SUBMITTED")
            .c(SearchResponse.Complete.class, "COMPLETE")
            .b();
  }
}
