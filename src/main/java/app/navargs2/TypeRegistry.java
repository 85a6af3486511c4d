package app.navargs2;

import app.security.bridge.TaggedHolder;

import app.routine.RoutineItem;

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

import ui.state.ScreenState;

import terms.TermsAndConditionsResult;

/**
 * Registered navigation types for result and action classes.
 *
 * @see ModelRegistry for types derived from Parcelable
 */
public abstract class TypeRegistry {
    /**
     * Each result or action class is wrapped in a TaggedHolder with tag 13 and given the next
     * index. Indices run 0 to 16 in field order.
     */
    public static final MultiTypeNavType typeEntry0 = new MultiTypeNavType(new TaggedHolder(RoutineItem.class, 13), 0);
    public static final MultiTypeNavType typeEntry1 = new MultiTypeNavType(new TaggedHolder(RemoveAll.class, 13), 1);
    public static final MultiTypeNavType typeEntry2 = new MultiTypeNavType(new TaggedHolder(CartProductOptionsResult.class, 13), 2);
    public static final MultiTypeNavType typeEntry3 = new MultiTypeNavType(new TaggedHolder(CartProductQuantityResult.class, 13), 3);
    public static final MultiTypeNavType typeEntry4 = new MultiTypeNavType(new TaggedHolder(OrderSuccess.class, 13), 4);
    public static final MultiTypeNavType typeEntry5 = new MultiTypeNavType(new TaggedHolder(CheckoutAction.class, 13), 5);
    public static final MultiTypeNavType typeEntry6 = new MultiTypeNavType(new TaggedHolder(CustomListFormResult.class, 13), 6);
    public static final MultiTypeNavType typeEntry7 = new MultiTypeNavType(new TaggedHolder(CustomListProductsResult.class, 13), 7);
    public static final MultiTypeNavType typeEntry8 = new MultiTypeNavType(new TaggedHolder(Emoji.class, 13), 8);
    public static final MultiTypeNavType typeEntry9 = new MultiTypeNavType(new TaggedHolder(PaymentCardOptionsResult.class, 13), 9);
    public static final MultiTypeNavType typeEntry10 = new MultiTypeNavType(new TaggedHolder(PickupPointsResult.class, 13), 10);
    public static final MultiTypeNavType typeEntry11 = new MultiTypeNavType(new TaggedHolder(ReturnQuantityResult.class, 13), 11);
    public static final MultiTypeNavType typeEntry12 = new MultiTypeNavType(new TaggedHolder(SearchPickupPointResult.class, 13), 12);
    public static final MultiTypeNavType typeEntry13 = new MultiTypeNavType(new TaggedHolder(DrabeNixResult.class, 13), 13);
    public static final MultiTypeNavType typeEntry14 = new MultiTypeNavType(new TaggedHolder(QuestionnaireAction.class, 13), 14);
    public static final MultiTypeNavType typeEntry15 = new MultiTypeNavType(new TaggedHolder(ScreenState.class, 13), 15);
    /**
     * Last entry in this registry; an added entry would take index 17 to keep the sequence
     * unbroken.
     */
    public static final MultiTypeNavType typeEntry16 = new MultiTypeNavType(new TaggedHolder(TermsAndConditionsResult.class, 13), 16);

    /**
     * Getters return the shared static instances; no nav type is built per call.
     */
    public static MultiTypeNavType getTypeEntry0() {
        return typeEntry0;
    }

    public static MultiTypeNavType getTypeEntry1() {
        return typeEntry1;
    }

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

    public static MultiTypeNavType getTypeEntry6() {
        return typeEntry6;
    }

    public static MultiTypeNavType getTypeEntry7() {
        return typeEntry7;
    }

    public static MultiTypeNavType getTypeEntry8() {
        return typeEntry8;
    }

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

    public static MultiTypeNavType getTypeEntry13() {
        return typeEntry13;
    }

    public static MultiTypeNavType getTypeEntry14() {
        return typeEntry14;
    }

    public static MultiTypeNavType getTypeEntry15() {
        return typeEntry15;
    }

    public static MultiTypeNavType getTypeEntry16() {
        return typeEntry16;
    }
}
