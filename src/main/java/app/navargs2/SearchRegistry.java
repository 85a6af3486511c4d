package app.navargs2;

import com.evvolio.android.data.model.SearchResponse;

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer;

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
    public static final ProductNavType searchEntry = new ProductNavType(new DefaultParcelableNavTypeSerializer(SearchResponse.Incomplete.Product.class));
}
