/*
 * Packs many different two-argument composable callbacks into one class. The constructor fixes
 * lambdaId, and invoke switches on it to pick the function to call, with the four Object slots
 * holding that function's arguments. Constructors differ in which slot each parameter lands in,
 * and each case casts the slots back to the types it expects, so a value must be stored by a
 * constructor whose layout matches its case. Every case casts the first invoke argument to G0.m,
 * passes it along with a value from r_2.e0, and returns B_2.a; the second invoke argument is never
 * read.
 */
package app.orderdelivery;

import D0.X4_2;

import G0.r_2;

import S0.p_2;
import S0.s_2;

import address.form.AddressFormViewModel;

import app.actions.ActionCallback;

import app.address.AddressesViewModel;

import app.auth.signin.EmailSignInViewModel;

import app.buttons.AvailabilityState;
import app.buttons.EvvolioButtonColors;
import app.buttons.EvvolioButtonSize;

import app.category.CategoryComposables;

import app.core.AddressRepository;
import app.core.LifecycleHost;

import app.customlist.sync.CustomListFormViewModel;

import app.edge.ScreenComposables;

import app.home.list.DrabeNixComposablesKt;
import app.home.list.DrabeNixViewModel;

import app.home3.DetailScreens;
import app.home3.SectionComposablesKt;

import app.itemlist.ItemListViewModel;

import app.items.ListComposables;

import app.navigation2.AppNavigator;

import app.orderdetail.PackageItem;

import app.personalization.PersonalizationComposables;

import app.valtafen.ReturnsItem;

import app.reviewdetail.ReviewDetailUiState;
import app.reviewdetail.ReviewDetailViewModel;

import app.routes.RouteScreens;

import app.screen.ScreenContentComposables;

import app.drabenix.DrabeNixState;

import app.state.ScreenUiState;

import app.subcategory.SubCategoryViewModel;

import app.threeds.StateComposables;

import app.toolbar.ToolbarComponents;

import app.ui.common.CommonUtils;

import app.ui.compose2.ComposeNavUtils;

import app.ui.helpers.AppUtils;

import app.ui.modifiers.ComposeModifiers;

import app.ui.selection.SelectionComposables;

import app.ui.shared.ComposeUiHelpers;

import app.ui.util.ScreenHelpers;
import app.ui.util.UiHelpers;

import app.viewmodels.RouteViewModel;

import checkout.ui.CheckoutScreens;

import com.evvolio.android.data.model.CategoryId;
import com.evvolio.android.data.model.CompletionState;
import com.evvolio.android.data.model.DataState;
import com.evvolio.android.data.model.Personalization;
import com.evvolio.android.data.model.ProductItem;
import com.evvolio.android.data.model.SkinBodyPart;

import fh.B_2;
import fh.e_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import scan.UiScreensKt;

import skin.SkinBodyPartState;

import vh.a_2;
import vh.m;

public final class ComposeActionWrapper implements m {
    // Selects which composable this wrapper calls.
    public final int lambdaId;
    /**
     * Untyped argument slots shared by all cases; a slot holding the wrong type for the chosen
     * case fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores slots in parameter order; the int i is not kept here or in any other constructor, and
     * i2 becomes lambdaId.
     */
    public ComposeActionWrapper(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.lambdaId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Swaps the last two slots: clickCallback goes to fourth and modifier2 to third, matching
     * cases that read fourth as a_2 and third as s_2, such as 10, 14 and 17.
     */
    public ComposeActionWrapper(Object obj, Object obj2, a_2 clickCallback, s_2 modifier2, int i, int i2) {
        this.lambdaId = i2;
        this.first = obj;
        this.second = obj2;
        this.fourth = clickCallback;
        this.third = modifier2;
    }

    /**
     * Fixes lambdaId at 20 and stores list in third, skinBodyPart in fourth and function1 in
     * second, exactly the slots case 20 reads.
     */
    public ComposeActionWrapper(SkinBodyPartState skinBodyPartState, List list, SkinBodyPart skinBodyPart, Function1 function1, int i) {
        this.lambdaId = 20;
        this.first = skinBodyPartState;
        this.third = list;
        this.fourth = skinBodyPart;
        this.second = function1;
    }

    /**
     * The callback goes to fourth, function to second and obj2 to third, so first is the only slot
     * in parameter order.
     */
    public ComposeActionWrapper(Object obj, a_2 clickCallback, e_2 function, Object obj2, int i, int i2) {
        this.lambdaId = i2;
        this.first = obj;
        this.fourth = clickCallback;
        this.second = function;
        this.third = obj2;
    }

    /**
     * obj2 goes to third, function1 to second and modifier to fourth; case 5 reads the slots in
     * this layout, a List first, a String third, a Function1 second and an s_2 fourth.
     */
    public ComposeActionWrapper(Object obj, Object obj2, Function1 function1, s_2 modifier, int i, int i2) {
        this.lambdaId = i2;
        this.first = obj;
        this.third = obj2;
        this.second = function1;
        this.fourth = modifier;
    }

    /**
     * Fixes lambdaId at 22 and stores the first callback in fourth. Case 22 passes fourth, first,
     * second, third, so the callbacks reach CheckoutButtons in the order they were given here.
     */
    public ComposeActionWrapper(a_2 clickCallback, a_2 clickCallback2, a_2 clickCallback3, a_2 clickCallback4, int i) {
        this.lambdaId = 22;
        this.fourth = clickCallback;
        this.first = clickCallback2;
        this.second = clickCallback3;
        this.third = clickCallback4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Alias of the composer argument; each case below casts it to G0.m.
        Object obj3 = obj;
        switch (this.lambdaId) {
            case 0:
                G0.m composer = (G0.m) obj3;
                // Every case hands a constant through r_2.e0 and passes the result as the last
                // argument. Most cases use 1; cases 10 and 19 use 3073, and case 18 uses 385.
                int changed = r_2.e0(1);
                CommonUtils.ShipmentDetailsContent((PackageItem) this.first, (Function1) this.second, (Function1) this.third, (a_2) this.fourth, composer, changed);
                return B_2.a;
            case 1:
                G0.m composer2 = (G0.m) obj3;
                int changed2 = r_2.e0(1);
                android.support.v4.media.session.b_2.z((ReturnsItem) this.first, (Function1) this.second, (Function1) this.third, (a_2) this.fourth, composer2, changed2);
                return B_2.a;
            case 2:
                G0.m composer3 = (G0.m) obj3;
                int changed3 = r_2.e0(1);
                // Arguments are passed as first, third, second, fourth, so the CategoryId must sit
                // in third and the Function1 in second.
                CategoryComposables.CategorySelector((DataState) this.first, (CategoryId) this.third, (Function1) this.second, (p_2) this.fourth, composer3, changed3);
                return B_2.a;
            case 3:
                G0.m composer4 = (G0.m) obj3;
                int changed4 = r_2.e0(1);
                // Unlike the other route cases, this one reads LifecycleHost from second and
                // AddressRepository from third.
                DrabeNixComposablesKt.DrabeNixRoute((AppNavigator) this.first, (LifecycleHost) this.second, (AddressRepository) this.third, (DrabeNixViewModel) this.fourth, composer4, changed4);
                return B_2.a;
            case 4:
                G0.m composer5 = (G0.m) obj3;
                int changed5 = r_2.e0(1);
                // Passes first, fourth, second, third; cases 13, 21 and 26 use the same order,
                // with a callback in fourth and Function1 values in second and third.
                DrabeNixComposablesKt.DrabeNixScreen((DrabeNixState) this.first, (a_2) this.fourth, (Function1) this.second, (a_2) this.third, composer5, changed5);
                return B_2.a;
            case 5:
                G0.m composer6 = (G0.m) obj3;
                int changed6 = r_2.e0(1);
                SelectionComposables.SelectableOptions((List) this.first, (String) this.third, (Function1) this.second, (s_2) this.fourth, composer6, changed6);
                return B_2.a;
            case 6:
                G0.m composer7 = (G0.m) obj3;
                int changed7 = r_2.e0(1);
                UiScreensKt.searchSheet((AppNavigator) this.first, (Function1) this.second, (Function1) this.third, (SubCategoryViewModel) this.fourth, composer7, changed7);
                return B_2.a;
            case 7:
                G0.m composer8 = (G0.m) obj3;
                int changed8 = r_2.e0(1);
                ComposeNavUtils.contentLoadingBox((p_2) this.first, (EvvolioButtonSize) this.second, (AvailabilityState) this.third, (EvvolioButtonColors) this.fourth, composer8, changed8);
                return B_2.a;
            case 8:
                G0.m composer9 = (G0.m) obj3;
                int changed9 = r_2.e0(1);
                // Navigator, repository, lifecycle host and view model come from first to fourth
                // in order; cases 9, 11, 15, 23, 25 and the default case follow the same layout.
                android.support.v4.media.session.b_2.n((AppNavigator) this.first, (AddressRepository) this.second, (LifecycleHost) this.third, (EmailSignInViewModel) this.fourth, composer9, changed9);
                return B_2.a;
            case 9:
                G0.m composer10 = (G0.m) obj3;
                int changed10 = r_2.e0(1);
                CommonUtils.AddressFormRoute((AppNavigator) this.first, (AddressRepository) this.second, (LifecycleHost) this.third, (AddressesViewModel) this.fourth, composer10, changed10);
                return B_2.a;
            case 10:
                G0.m composer11 = (G0.m) obj3;
                int changed11 = r_2.e0(3073);
                // Passes first, fourth, second, third: the ProductItem, two a_2 callbacks from
                // fourth and second, then an s_2 from third.
                CommonUtils.ProductActions((ProductItem) this.first, (a_2) this.fourth, (a_2) this.second, (s_2) this.third, composer11, changed11);
                return B_2.a;
            case 11:
                G0.m composer12 = (G0.m) obj3;
                int changed12 = r_2.e0(1);
                ComposeUiHelpers.AddressFormScreen((AppNavigator) this.first, (AddressRepository) this.second, (LifecycleHost) this.third, (AddressFormViewModel) this.fourth, composer12, changed12);
                return B_2.a;
            case 12:
                G0.m composer13 = (G0.m) obj3;
                int changed13 = r_2.e0(1);
                UiScreensKt.ProductsSection((String) this.first, (DataState) this.third, (Function1) this.second, (p_2) this.fourth, composer13, changed13);
                return B_2.a;
            case 13:
                G0.m composer14 = (G0.m) obj3;
                int changed14 = r_2.e0(1);
                ScreenHelpers.ProductSelector((DataState) this.first, (a_2) this.fourth, (Function1) this.second, (Function1) this.third, composer14, changed14);
                return B_2.a;
            case 14:
                G0.m composer15 = (G0.m) obj3;
                int changed15 = r_2.e0(1);
                SectionComposablesKt.GreetingHeader((String) this.first, (String) this.second, (a_2) this.fourth, (s_2) this.third, composer15, changed15);
                return B_2.a;
            case 15:
                G0.m composer16 = (G0.m) obj3;
                int changed16 = r_2.e0(1);
                ScreenComposables.ShowDeleteResultScreen((AppNavigator) this.first, (AddressRepository) this.second, (LifecycleHost) this.third, (ReviewDetailViewModel) this.fourth, composer16, changed16);
                return B_2.a;
            case 16:
                G0.m composer17 = (G0.m) obj3;
                int changed17 = r_2.e0(1);
                // Reads an X4_2 from third and a ReviewDetailUiState from fourth instead of a
                // repository and view model.
                DetailScreens.DetailResultHandler((AppNavigator) this.first, (LifecycleHost) this.second, (X4_2) this.third, (ReviewDetailUiState) this.fourth, composer17, changed17);
                return B_2.a;
            case 17:
                G0.m composer18 = (G0.m) obj3;
                int changed18 = r_2.e0(1);
                PersonalizationComposables.CompletionContent((CompletionState) this.first, (Personalization) this.second, (a_2) this.fourth, (s_2) this.third, composer18, changed18);
                return B_2.a;
            case 18:
                G0.m composer19 = (G0.m) obj3;
                int changed19 = r_2.e0(385);
                // The only case that passes an ActionCallback; it reads the slots in order as two
                // Strings, the callback and a p_2.
                ComposeModifiers.ActionRow((String) this.first, (String) this.second, (ActionCallback) this.third, (p_2) this.fourth, composer19, changed19);
                return B_2.a;
            case 19:
                G0.m composer20 = (G0.m) obj3;
                // Unlike the other cases, this one calls an instance method on the
                // ToolbarComponents held in first and passes only four arguments, the Integer from
                // second, the callback from fourth and the p_2 from third before the composer.
                int changed20 = r_2.e0(3073);
                ((ToolbarComponents) this.first).SectionHeader((Integer) this.second, (a_2) this.fourth, (p_2) this.third, composer20, changed20);
                return B_2.a;
            case 20:
                G0.m composer21 = (G0.m) obj3;
                int changed21 = r_2.e0(1);
                // Reads the slots in the layout set by the dedicated lambdaId 20 constructor.
                UiHelpers.BodyPartSelectionSection((SkinBodyPartState) this.first, (List) this.third, (SkinBodyPart) this.fourth, (Function1) this.second, composer21, changed21);
                return B_2.a;
            case 21:
                G0.m composer22 = (G0.m) obj3;
                int changed22 = r_2.e0(1);
                StateComposables.StateBody((DataState) this.first, (a_2) this.fourth, (Function1) this.second, (a_2) this.third, composer22, changed22);
                return B_2.a;
            case 22:
                G0.m composer23 = (G0.m) obj3;
                int changed23 = r_2.e0(1);
                CheckoutScreens.CheckoutButtons((a_2) this.fourth, (a_2) this.first, (a_2) this.second, (a_2) this.third, composer23, changed23);
                return B_2.a;
            case 23:
                G0.m composer24 = (G0.m) obj3;
                int changed24 = r_2.e0(1);
                RouteScreens.RouteScreen((AppNavigator) this.first, (AddressRepository) this.second, (LifecycleHost) this.third, (RouteViewModel) this.fourth, composer24, changed24);
                return B_2.a;
            case 24:
                G0.m composer25 = (G0.m) obj3;
                int changed25 = r_2.e0(1);
                // All three callbacks are Function1 values, taken from second, third and fourth in
                // order.
                ListComposables.ItemList((List) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, composer25, changed25);
                return B_2.a;
            case 25:
                G0.m composer26 = (G0.m) obj3;
                int changed26 = r_2.e0(1);
                ListComposables.ItemListRoute((AppNavigator) this.first, (AddressRepository) this.second, (LifecycleHost) this.third, (ItemListViewModel) this.fourth, composer26, changed26);
                return B_2.a;
            case 26:
                G0.m composer27 = (G0.m) obj3;
                int changed27 = r_2.e0(1);
                ScreenContentComposables.ScreenContent((ScreenUiState) this.first, (a_2) this.fourth, (Function1) this.second, (Function1) this.third, composer27, changed27);
                return B_2.a;
            // Handles lambdaId 27 and any other value outside 0 to 26, so an unexpected id runs
            // CustomListFormRoute instead of throwing.
            default:
                G0.m composer28 = (G0.m) obj3;
                int changed28 = r_2.e0(1);
                AppUtils.CustomListFormRoute((AppNavigator) this.first, (AddressRepository) this.second, (LifecycleHost) this.third, (CustomListFormViewModel) this.fourth, composer28, changed28);
                return B_2.a;
        }
    }
}
