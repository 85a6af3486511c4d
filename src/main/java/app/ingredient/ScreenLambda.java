/*
 * Re-invokes one of twenty-four screen composables with three captured arguments. The variant
 * picks the target: 0 is OptionRow, and ProductItemRow takes 23 and any other value outside 0 to
 * 22. Each branch casts first, second and third to the parameter types of its target, so a caller
 * must pair a variant with matching argument types. The composer and a flag value from G0.r_2.e0
 * are passed after the three arguments.
 */
package app.ingredient;

import app.analytics.EventLogger;

import app.components.CartSectionHeader;
import app.components.ComposeModifiers;

import app.crypto.math.BigIntMath;

import app.data.AddressRepository;
import app.data.LifecycleHost;

import app.edge.ScreenComposables;

import app.flow3.BaseScreenState;

import app.home3.ComposeUiHelpers;

import app.navigation2.AppNavigator;

import orders.OrderState;

import app.orderdetail.OrderDetailState;
import app.orderdetail.ProductItem;

import skin.BodyPartType;

import app.picker.PickupPointSearchViewModel;

import app.products.ProductScreens;

import app.risk.RiskLevel;

import app.routines.RoutineComposables;

import app.skin.UserViewModel;

import app.skinprofile.BodyPartViewModel;

import app.support.AppUtils2;

import app.threeds.AppHelpers;

import app.ui.orderdetail.OrderDetailScreens;
import app.ui.orderdetail.OrderScreenUtils;

import app.ui.support.MiscUtilsKt;

import app.ui.util.AppUtils;
import app.ui.util.ScreenHelpers;
import app.ui.util.SkinProfileUiKt;

import app.ui.util2.ComposeHelpers;

import com.evvolio.android.country.model.MarketplaceCountry;
import com.evvolio.android.data.model.BodyPart;
import com.evvolio.android.data.model.LegalInformation;
import com.evvolio.android.data.model.MeasuringUnit;
import com.evvolio.android.data.model.Personalization;
import com.evvolio.android.data.model.Review;
import com.evvolio.android.ui.routines.network.model.PurchasedFenmeLia;

import countryselection.CountrySelectionViewModel;

import ingredient.IngredientDetailsScreenState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import payment.preferences.PreferencesRepository;

import questionnaire.QuestionnaireComposables;
import questionnaire.QuestionnaireViewModel;

import routine.detail.DetailScreens;
import routine.detail.RoutineDetailViewModel;

// Recomposition lambda shared by many screens; the variant selects the composable to re-invoke.
public final class ScreenLambda implements vh.m {

    /**
     * Selects the branch in invoke. The values 0 to 22 each name one composable, and every other
     * value, negative ones included, falls through to ProductItemRow.
     */
    public final int variant;

    /**
     * The type this argument needs depends on the variant. For example, it must be a String for 5
     * and 11, and an AppNavigator for 3, 6, 10, 12, 15, 19 and 22.
     */
    public final Object first;

    /**
     * For variants 8, 9 and 20 and for the default branch, this argument fills the composable's
     * third parameter slot instead of its second.
     */
    public final Object second;

    /**
     * Swapped with second for variants 8, 9 and 20 and for the default branch, where it fills the
     * composable's second parameter.
     */
    public final Object third;

    /**
     * Stores the three arguments untyped. Nothing is checked against the variant until invoke
     * casts them.
     */
    public ScreenLambda(int changed, int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        // Only the first invoke argument is used; obj2 is never read.
        G0.m composer = (G0.m) obj;
        // A field that does not match its case's type throws ClassCastException here, while a null
        // field passes every cast.
        switch (this.variant) {
            case 0:
                // Most branches pass 1 to G0.r_2.e0. Variants 2, 3 and 13 use 433, 385 and 7
                // instead.
                changedFlags = G0.r_2.e0(1);
                // Variant 0 needs an OptionItem, a Boolean and a vh.a_2, in that order.
                ComposeModifiers.OptionRow((OptionItem) this.first, (Boolean) this.second, (vh.a_2) this.third, composer, changedFlags);
                break;
            case 1:
                changedFlags = G0.r_2.e0(1);
                SkinProfileUiKt.BodyPartTabs((Personalization) this.first, (AppNavigator) this.second, (BodyPartType) this.third, composer, changedFlags);
                break;
            case 2:
                changedFlags = G0.r_2.e0(433);
                // Variant 2 needs a List, a Q0.u_2 and a Function1, and its flags come from 433.
                AppUtils.IngredientEffectPicker((List) this.first, (Q0.u_2) this.second, (Function1) this.third, composer, changedFlags);
                break;
            case 3:
                changedFlags = G0.r_2.e0(385);
                // Variant 3 needs an AppNavigator, a BodyPart and a BodyPartViewModel, and its
                // flags come from 385.
                ComposeModifiers.BodyPartScreen((AppNavigator) this.first, (BodyPart) this.second, (BodyPartViewModel) this.third, composer, changedFlags);
                break;
            case 4:
                changedFlags = G0.r_2.e0(1);
                ScreenComposables.ProductDetailsContent((IngredientDetailsScreenState) this.first, (Function1) this.second, (Function1) this.third, composer, changedFlags);
                break;
            case 5:
                changedFlags = G0.r_2.e0(1);
                // Variant 5 needs a String, a RiskLevel and a List, in that order.
                ComposeHelpers.IngredientChip((String) this.first, (RiskLevel) this.second, (List) this.third, composer, changedFlags);
                break;
            case 6:
                changedFlags = G0.r_2.e0(1);
                ScreenHelpers.LegalScreen((AppNavigator) this.first, (String) this.second, (LegalInformation) this.third, composer, changedFlags);
                break;
            case 7:
                changedFlags = G0.r_2.e0(1);
                SkinProfileUiKt.MeasuringUnitLabel((MeasuringUnit) this.first, (Integer) this.second, (S0.s_2) this.third, composer, changedFlags);
                break;
            case 8:
                changedFlags = G0.r_2.e0(1);
                // The arguments are swapped here, so a caller of variant 8 must store the vh.a_2
                // in third and the Function1 in second.
                CartSectionHeader.StateContent((BaseScreenState) this.first, (vh.a_2) this.third, (Function1) this.second, composer, changedFlags);
                break;
            case 9:
                changedFlags = G0.r_2.e0(1);
                // Variant 9 also swaps them: a Review in first, a vh.a_2 in third and an S0.p_2 in
                // second.
                ComposeUiHelpers.ReviewCard((Review) this.first, (vh.a_2) this.third, (S0.p_2) this.second, composer, changedFlags);
                break;
            case 10:
                changedFlags = G0.r_2.e0(1);
                ScreenComposables.UserScreen((AppNavigator) this.first, (EventLogger) this.second, (UserViewModel) this.third, composer, changedFlags);
                break;
            case 11:
                changedFlags = G0.r_2.e0(1);
                AppUtils.SkinProfileHeader((String) this.first, (String) this.second, (String) this.third, composer, changedFlags);
                break;
            case 12:
                changedFlags = G0.r_2.e0(1);
                DetailScreens.RoutineDetailScreen((AppNavigator) this.first, (LifecycleHost) this.second, (RoutineDetailViewModel) this.third, composer, changedFlags);
                break;
            case 13:
                changedFlags = G0.r_2.e0(7);
                // Variant 13 is the only branch that derives its flags from 7.
                ProductScreens.SectionHeader((O0.b_2) this.first, (String) this.second, (S0.p_2) this.third, composer, changedFlags);
                break;
            case 14:
                changedFlags = G0.r_2.e0(1);
                MiscUtilsKt.MarketplaceCountryItem((MarketplaceCountry) this.first, (Function1) this.second, (S0.p_2) this.third, composer, changedFlags);
                break;
            case 15:
                changedFlags = G0.r_2.e0(1);
                OrderDetailScreens.CountrySelectionScreen((AppNavigator) this.first, (LifecycleHost) this.second, (CountrySelectionViewModel) this.third, composer, changedFlags);
                break;
            case 16:
                changedFlags = G0.r_2.e0(1);
                BigIntMath.PermissionRequestContent((AddressRepository) this.first, (PreferencesRepository) this.second, (EventLogger) this.third, composer, changedFlags);
                break;
            case 17:
                changedFlags = G0.r_2.e0(1);
                AppHelpers.PagerContent((n0.d_2) this.first, (Function1) this.second, (i0.v0_2) this.third, composer, changedFlags);
                break;
            case 18:
                changedFlags = G0.r_2.e0(1);
                AppUtils2.ContentSection((OrderState) this.first, (Function1) this.second, (S0.p_2) this.third, composer, changedFlags);
                break;
            case 19:
                changedFlags = G0.r_2.e0(1);
                BigIntMath.SearchScreen((AppNavigator) this.first, (AddressRepository) this.second, (PickupPointSearchViewModel) this.third, composer, changedFlags);
                break;
            case 20:
                changedFlags = G0.r_2.e0(1);
                // Variant 20 swaps the arguments as well: a PurchasedFenmeLia in first, a vh.a_2
                // in third and an S0.p_2 in second.
                RoutineComposables.PurchasedRoutineCard((PurchasedFenmeLia) this.first, (vh.a_2) this.third, (S0.p_2) this.second, composer, changedFlags);
                break;
            case 21:
                changedFlags = G0.r_2.e0(1);
                OrderScreenUtils.OrderDetailContent((OrderDetailState) this.first, (Function1) this.second, (S0.s_2) this.third, composer, changedFlags);
                break;
            case 22:
                changedFlags = G0.r_2.e0(1);
                QuestionnaireComposables.QuestionnaireScreen((AppNavigator) this.first, (AddressRepository) this.second, (QuestionnaireViewModel) this.third, composer, changedFlags);
                break;
            default:
                changedFlags = G0.r_2.e0(1);
                // The default branch covers 23 and any other value, and it swaps second and third
                // as variants 8, 9 and 20 do.
                OrderDetailScreens.ProductItemRow((ProductItem) this.first, (vh.a_2) this.third, (S0.p_2) this.second, composer, changedFlags);
                break;
        }
        // Every branch returns the same static value, fh.B_2.a.
        return fh.B_2.a;
    }

    /**
     * This overload is chosen when the third argument is statically a vh.a_2. It fills the same
     * three fields, and the different assignment order has no effect.
     */
    public ScreenLambda(int changed, int variant, Object first, Object second, vh.a_2 third) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
