/*
 * Holds navigation types for value classes, each an ObjectArgType built directly from a class and
 * created once at class load. Every entry passes 0 as its number, whereas the ObjectArgType
 * entries in ModelRegistry are built from formatters with 1 and 2.
 */
package app.navargs2;

import com.evvolio.android.data.model.CompletionState;

import address.AddressType;

import address2.AddressFormType;

import skin.BodyPartType;

import app.ingredients.DisplayMode;

import app.ingredients.AggregatedStatus;

import app.ingredient.details.IngredientDetailsType;

import app.navargs.ObjectArgType;

/**
 * Registered navigation types for value classes.
 *
 * @see SearchRegistry for types derived from SearchResponse
 * @see ModelRegistry for types derived from Parcelable
 */
public abstract class ValueRegistry {
    /**
     * All entries here share the number 0, so only the field names and classes tell them apart.
     */
    public static final ObjectArgType valueEntry0 = new ObjectArgType(CompletionState.class, 0);
    public static final ObjectArgType valueEntry1 = new ObjectArgType(AddressType.class, 0);
    public static final ObjectArgType valueEntry2 = new ObjectArgType(DisplayMode.class, 0);
    public static final ObjectArgType valueEntry3 = new ObjectArgType(AddressFormType.class, 0);
    public static final ObjectArgType valueEntry4 = new ObjectArgType(BodyPartType.class, 0);
    public static final ObjectArgType valueEntry5 = new ObjectArgType(AggregatedStatus.class, 0);
    public static final ObjectArgType valueEntry6 = new ObjectArgType(IngredientDetailsType.class, 0);
}
