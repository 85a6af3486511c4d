/*
 * Holds two string constants, each built once at class initialization by passing a fixed literal
 * to Base64String.constructor_impl.
 */
package app.data.continuations;

import com.evvolio.android.data.model.Base64String;

public abstract class StringKeys {
    public static final String primaryKey = Base64String.constructor_impl("PXLxa0WcoceyPtiQah/jVw==");
    public static final String secondaryKey = Base64String.constructor_impl("bih0wphvpx3jRSmLT2rDng==");
}
