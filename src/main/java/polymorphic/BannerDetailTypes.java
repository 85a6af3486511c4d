package polymorphic;

import com.evvolio.android.data.model.BannerDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BannerDetailTypes {
  public static final w9.d_2 adapter;
  static {
    List labels = Collections.emptyList();
    if (labels.contains("image")) {
      throw new IllegalArgumentException("Labels must be unique.");
    }
    // Both lists start from the same empty list, so each holds one entry here: "image" in labels
    // and BannerDetail.Image at the same index.
    List labelsCopy = new ArrayList(labels);
    labelsCopy.add("image");
    List subtypesCopy = new ArrayList(labels);
    subtypesCopy.add(BannerDetail.Image.class);

    Class<BannerDetail.Content> baseType = BannerDetail.Content.class;
    String labelKey = "type";
    final w9.d_2 clean =
        new w9.d_2(baseType, labelKey, labelsCopy, subtypesCopy, null);

    adapter = clean
            .c(BannerDetail.Header.class, "header")
            .c(BannerDetail.Body.class, "body")
            .b();
  }
}
