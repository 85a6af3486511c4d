/*
 * Holds the navigation types for result and action classes, each a MultiTypeNavType over a
 * DefaultParcelableNavTypeSerializer and created once when the class loads. Unlike ModelRegistry,
 * only one kind of entry is used, so each index equals its field suffix. Every field also has a
 * static getter returning the same shared instance, so reading the field and calling the getter
 * give the same object.
 */
package app.navargs2;

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer;

import app.routine.RoutineAction;

import cart2.RemoveAll;

import cart2.CartProductOptionsResult;

import cart2.CartProductQuantityResult;

import checkout.OrderSuccess;

import app.checkout6.CheckoutAction;

import app.customlist2.CustomListFormResult;

import app.customlist.CustomListProductsResult;

import paymentcard.PaymentCardOptionsResult;

import com.evvolio.android.ui.customlist.network.model.Emoji;

import app.pickuppoints.PickupPointsResult;

import app.valtafen.ReturnQuantityResult;

import app.pickuppoint.SearchPickupPointResult;

import app.drabenix.DrabeNixResult;

import app.questionnaire.QuestionnaireAction;

import ui.state.FlowState;

import terms.TermsAndConditionsResult;

/**
 * Registered navigation types for result and action classes.
 *
 * @see ModelRegistry for types derived from Parcelable
 */
public abstract class TypeRegistry {
    /**
     * Each result or action class gets its own DefaultParcelableNavTypeSerializer and the next
     * index. Indices run 0 to 16 in field order.
     */
    public static final MultiTypeNavType typeEntry0 = new MultiTypeNavType(new DefaultParcelableNavTypeSerializer(RoutineAction.class), 0);
    public static final MultiTypeNavType typeEntry1 = new MultiTypeNavType(new DefaultParcelableNavTypeSerializer(RemoveAll.class), 1);
    public static final MultiTypeNavType typeEntry2 = new MultiTypeNavType(new DefaultParcelableNavTypeSerializer(CartProductOptionsResult.class), 2);
    public static final MultiTypeNavType typeEntry3 = new MultiTypeNavType(new DefaultParcelableNavTypeSerializer(CartProductQuantityResult.class), 3);
    /**
     * OrderSuccess and CheckoutAction come from different checkout packages and take 4 and 5.
     */
    public static final MultiTypeNavType typeEntry4 = new MultiTypeNavType(new DefaultParcelableNavTypeSerializer(OrderSuccess.class), 4);
    public static final MultiTypeNavType typeEntry5 = new MultiTypeNavType(new DefaultParcelableNavTypeSerializer(CheckoutAction.class), 5);
    public static final MultiTypeNavType typeEntry6 = new MultiTypeNavType(new DefaultParcelableNavTypeSerializer(CustomListFormResult.class), 6);
    public static final MultiTypeNavType typeEntry7 = new MultiTypeNavType(new DefaultParcelableNavTypeSerializer(CustomListProductsResult.class), 7);
    /**
     * Emoji, from the custom list network model package, is registered in this same sequence at 8.
     */
    public static final MultiTypeNavType typeEntry8 = new MultiTypeNavType(new DefaultParcelableNavTypeSerializer(Emoji.class), 8);
    public static final MultiTypeNavType typeEntry9 = new MultiTypeNavType(new DefaultParcelableNavTypeSerializer(PaymentCardOptionsResult.class), 9);
    public static final MultiTypeNavType typeEntry10 = new MultiTypeNavType(new DefaultParcelableNavTypeSerializer(PickupPointsResult.class), 10);
    public static final MultiTypeNavType typeEntry11 = new MultiTypeNavType(new DefaultParcelableNavTypeSerializer(ReturnQuantityResult.class), 11);
    /**
     * SearchPickupPointResult and PickupPointsResult come from different packages and get separate
     * indices, 12 and 10.
     */
    public static final MultiTypeNavType typeEntry12 = new MultiTypeNavType(new DefaultParcelableNavTypeSerializer(SearchPickupPointResult.class), 12);
    public static final MultiTypeNavType typeEntry13 = new MultiTypeNavType(new DefaultParcelableNavTypeSerializer(DrabeNixResult.class), 13);
    public static final MultiTypeNavType typeEntry14 = new MultiTypeNavType(new DefaultParcelableNavTypeSerializer(QuestionnaireAction.class), 14);
    /**
     * FlowState, a UI state class, shares the sequence with the results at 15.
     */
    public static final MultiTypeNavType typeEntry15 = new MultiTypeNavType(new DefaultParcelableNavTypeSerializer(FlowState.class), 15);
    /**
     * Last entry at 16; a new type would take 17 and, to match the rest, a getTypeEntry17 getter.
     */
    public static final MultiTypeNavType typeEntry16 = new MultiTypeNavType(new DefaultParcelableNavTypeSerializer(TermsAndConditionsResult.class), 16);

    /**
     * Getter for the static field; it returns the same instance on each call, never a new one.
     */
    public static MultiTypeNavType getTypeEntry0() {
        return typeEntry0;
    }

    public static MultiTypeNavType getTypeEntry1() {
        return typeEntry1;
    }

    /**
     * Getters 2 and 3 return the two cart result types, options and quantity.
     */
    public static MultiTypeNavType getTypeEntry2() {
        return typeEntry2;
    }

    public static MultiTypeNavType getTypeEntry3() {
        return typeEntry3;
    }

    public static MultiTypeNavType getTypeEntry4() {
        return typeEntry4;
    }

    public static MultiTypeNavType getTypeEntry5() {
        return typeEntry5;
    }

    /**
     * Each getter's number matches both its field and the index the field was built with, here 6.
     */
    public static MultiTypeNavType getTypeEntry6() {
        return typeEntry6;
    }

    public static MultiTypeNavType getTypeEntry7() {
        return typeEntry7;
    }

    public static MultiTypeNavType getTypeEntry8() {
        return typeEntry8;
    }

    /**
     * Returns the PaymentCardOptionsResult entry, index 9.
     */
    public static MultiTypeNavType getTypeEntry9() {
        return typeEntry9;
    }

    public static MultiTypeNavType getTypeEntry10() {
        return typeEntry10;
    }

    public static MultiTypeNavType getTypeEntry11() {
        return typeEntry11;
    }

    public static MultiTypeNavType getTypeEntry12() {
        return typeEntry12;
    }

    /**
     * Returns the DrabeNixResult entry, index 13.
     */
    public static MultiTypeNavType getTypeEntry13() {
        return typeEntry13;
    }

    public static MultiTypeNavType getTypeEntry14() {
        return typeEntry14;
    }

    public static MultiTypeNavType getTypeEntry15() {
        return typeEntry15;
    }

    /**
     * Last getter, returning the entry at index 16.
     */
    public static MultiTypeNavType getTypeEntry16() {
        return typeEntry16;
    }
}
