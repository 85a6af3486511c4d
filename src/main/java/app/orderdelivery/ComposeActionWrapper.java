package app.orderdelivery;

import address.form.AddressFormViewModel;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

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

import kotlin.Unit;
import kotlin.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

import scan.UiScreensKt;

import skin.SkinBodyPartState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A single invoke target shared by many call sites. lambdaId picks the composable, and the four
 * Object slots hold different types for each id. The casts happen only in invoke, so a wrong slot
 * type passes construction and fails with a ClassCastException on first composition.
 */
public final class ComposeActionWrapper implements Function2 {
    // Selects which composable this wrapper calls.
    public final int lambdaId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeActionWrapper(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.lambdaId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * The callback goes to fourth and the modifier to third, the reverse of parameter order. Cases
     * 10, 14, 17 and 19 read their slots this way round.
     */
    public ComposeActionWrapper(Object obj, Object obj2, Function0 clickCallback, Modifier modifier2, int i, int i2) {
        this.lambdaId = i2;
        this.first = obj;
        this.second = obj2;
        this.fourth = clickCallback;
        this.third = modifier2;
    }

    /**
     * The id is fixed at 20. The list goes to third, the body part to fourth and the callback to
     * second, matching what case 20 reads.
     */
    public ComposeActionWrapper(SkinBodyPartState skinBodyPartState, List list, SkinBodyPart skinBodyPart, Function1 function1, int i) {
        this.lambdaId = 20;
        this.first = skinBodyPartState;
        this.third = list;
        this.fourth = skinBodyPart;
        this.second = function1;
    }

    /**
     * The callback goes to fourth, the function to second and the last object to third. Cases 4,
     * 13, 21 and 26 read second as a Function1, so the e_2 passed here must also be one.
     */
    public ComposeActionWrapper(Object obj, Function0 clickCallback, Function function, Object obj2, int i, int i2) {
        this.lambdaId = i2;
        this.first = obj;
        this.fourth = clickCallback;
        this.second = function;
        this.third = obj2;
    }

    /**
     * The second object goes to third and the function to second. Cases 2, 5 and 12 read fourth as
     * a modifier, cast to Modifier.Companion in cases 2 and 12 and to Modifier in case 5.
     */
    public ComposeActionWrapper(Object obj, Object obj2, Function1 function1, Modifier modifier, int i, int i2) {
        this.lambdaId = i2;
        this.first = obj;
        this.third = obj2;
        this.second = function1;
        this.fourth = modifier;
    }

    /**
     * The id is fixed at 22. The callbacks are rotated on storage: the first argument lands in
     * fourth and the others in first, second and third. Case 22 passes fourth first, so
     * CheckoutButtons gets the arguments in constructor order.
     */
    public ComposeActionWrapper(Function0 clickCallback, Function0 clickCallback2, Function0 clickCallback3, Function0 clickCallback4, int i) {
        this.lambdaId = 22;
        this.fourth = clickCallback;
        this.first = clickCallback2;
        this.second = clickCallback3;
        this.third = clickCallback4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj;
        // Any id outside 0 to 26 falls through to the default branch and renders the custom list
        // form route without error.
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) obj3;
                // Most cases pass 1 here. Cases 10 and 19 pass 3073 and case 18 passes 385, so
                // keep each value with its case when moving or adding cases.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommonUtils.ShipmentDetailsContent((PackageItem) this.first, (Function1) this.second, (Function1) this.third, (Function0) this.fourth, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj3;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                android.support.v4.media.session.b_2.z((ReturnsItem) this.first, (Function1) this.second, (Function1) this.third, (Function0) this.fourth, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj3;
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                CategoryComposables.CategorySelector((DataState) this.first, (CategoryId) this.third, (Function1) this.second, (Modifier.Companion) this.fourth, composer3, changed3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj3;
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The route cases (3, 8, 9, 11, 15, 23, 25 and default) read the same types in
                // first, second and third but put them in different slots. Case 3 reads
                // LifecycleHost from second, while the others read it from third.
                DrabeNixComposablesKt.DrabeNixRoute((AppNavigator) this.first, (LifecycleHost) this.second, (AddressRepository) this.third, (DrabeNixViewModel) this.fourth, composer4, changed4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj3;
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(1);
                DrabeNixComposablesKt.DrabeNixScreen((DrabeNixState) this.first, (Function0) this.fourth, (Function1) this.second, (Function0) this.third, composer5, changed5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj3;
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(1);
                SelectionComposables.SelectableOptions((List) this.first, (String) this.third, (Function1) this.second, (Modifier) this.fourth, composer6, changed6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj3;
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiScreensKt.searchSheet((AppNavigator) this.first, (Function1) this.second, (Function1) this.third, (SubCategoryViewModel) this.fourth, composer7, changed7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj3;
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeNavUtils.contentLoadingBox((Modifier.Companion) this.first, (EvvolioButtonSize) this.second, (AvailabilityState) this.third, (EvvolioButtonColors) this.fourth, composer8, changed8);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj3;
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(1);
                android.support.v4.media.session.b_2.n((AppNavigator) this.first, (AddressRepository) this.second, (LifecycleHost) this.third, (EmailSignInViewModel) this.fourth, composer9, changed9);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj3;
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(1);
                CommonUtils.AddressFormRoute((AppNavigator) this.first, (AddressRepository) this.second, (LifecycleHost) this.third, (AddressesViewModel) this.fourth, composer10, changed10);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj3;
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(3073);
                CommonUtils.ProductActions((ProductItem) this.first, (Function0) this.fourth, (Function0) this.second, (Modifier) this.third, composer11, changed11);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj3;
                int changed12 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUiHelpers.AddressFormScreen((AppNavigator) this.first, (AddressRepository) this.second, (LifecycleHost) this.third, (AddressFormViewModel) this.fourth, composer12, changed12);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj3;
                int changed13 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiScreensKt.ProductsSection((String) this.first, (DataState) this.third, (Function1) this.second, (Modifier.Companion) this.fourth, composer13, changed13);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj3;
                int changed14 = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenHelpers.ProductSelector((DataState) this.first, (Function0) this.fourth, (Function1) this.second, (Function1) this.third, composer14, changed14);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj3;
                int changed15 = RecomposeScopeImplKt.updateChangedFlags(1);
                SectionComposablesKt.GreetingHeader((String) this.first, (String) this.second, (Function0) this.fourth, (Modifier) this.third, composer15, changed15);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj3;
                int changed16 = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposables.ShowDeleteResultScreen((AppNavigator) this.first, (AddressRepository) this.second, (LifecycleHost) this.third, (ReviewDetailViewModel) this.fourth, composer16, changed16);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj3;
                int changed17 = RecomposeScopeImplKt.updateChangedFlags(1);
                DetailScreens.DetailResultHandler((AppNavigator) this.first, (LifecycleHost) this.second, (SnackbarHostState) this.third, (ReviewDetailUiState) this.fourth, composer17, changed17);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj3;
                int changed18 = RecomposeScopeImplKt.updateChangedFlags(1);
                PersonalizationComposables.CompletionContent((CompletionState) this.first, (Personalization) this.second, (Function0) this.fourth, (Modifier) this.third, composer18, changed18);
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj3;
                int changed19 = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeModifiers.ActionRow((String) this.first, (String) this.second, (ActionCallback) this.third, (Modifier.Companion) this.fourth, composer19, changed19);
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj3;
                int changed20 = RecomposeScopeImplKt.updateChangedFlags(3073);
                ((ToolbarComponents) this.first).SectionHeader((Integer) this.second, (Function0) this.fourth, (Modifier.Companion) this.third, composer20, changed20);
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj3;
                int changed21 = RecomposeScopeImplKt.updateChangedFlags(1);
                // These slots were set by the fixed-id constructor. They line up only because that
                // constructor stored the list in third and the callback in second.
                UiHelpers.BodyPartSelectionSection((SkinBodyPartState) this.first, (List) this.third, (SkinBodyPart) this.fourth, (Function1) this.second, composer21, changed21);
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj3;
                int changed22 = RecomposeScopeImplKt.updateChangedFlags(1);
                StateComposables.StateBody((DataState) this.first, (Function0) this.fourth, (Function1) this.second, (Function0) this.third, composer22, changed22);
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj3;
                int changed23 = RecomposeScopeImplKt.updateChangedFlags(1);
                // fourth is passed first. This undoes the rotation made in the constructor that
                // fixes the id at 22.
                CheckoutScreens.CheckoutButtons((Function0) this.fourth, (Function0) this.first, (Function0) this.second, (Function0) this.third, composer23, changed23);
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj3;
                int changed24 = RecomposeScopeImplKt.updateChangedFlags(1);
                RouteScreens.RouteScreen((AppNavigator) this.first, (AddressRepository) this.second, (LifecycleHost) this.third, (RouteViewModel) this.fourth, composer24, changed24);
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj3;
                int changed25 = RecomposeScopeImplKt.updateChangedFlags(1);
                ListComposables.ItemList((List) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, composer25, changed25);
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj3;
                int changed26 = RecomposeScopeImplKt.updateChangedFlags(1);
                ListComposables.ItemListRoute((AppNavigator) this.first, (AddressRepository) this.second, (LifecycleHost) this.third, (ItemListViewModel) this.fourth, composer26, changed26);
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj3;
                int changed27 = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenContentComposables.ScreenContent((ScreenUiState) this.first, (Function0) this.fourth, (Function1) this.second, (Function1) this.third, composer27, changed27);
                return Unit.INSTANCE;
            default:
                Composer composer28 = (Composer) obj3;
                int changed28 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.CustomListFormRoute((AppNavigator) this.first, (AddressRepository) this.second, (LifecycleHost) this.third, (CustomListFormViewModel) this.fourth, composer28, changed28);
                return Unit.INSTANCE;
        }
    }
}
