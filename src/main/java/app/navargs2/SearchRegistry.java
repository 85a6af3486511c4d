package app.navargs2;

import com.evvolio.android.data.model.SearchResponse;

import app.security.bridge.TaggedHolder;

/**
 * Registered navigation type for search response products.
 *
 * @see ModelRegistry for types derived from Parcelable
 */
public abstract class SearchRegistry {
    /**
     * Registers the nested Incomplete.Product class, not SearchResponse itself, and takes no
     * index.
     */
    public static final ProductNavType searchEntry = new ProductNavType(new TaggedHolder(SearchResponse.Incomplete.Product.class, 13));
}
