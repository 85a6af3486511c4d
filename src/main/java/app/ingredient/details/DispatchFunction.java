/*
 * Stores a selector and two captured objects, and on invoke passes them to one screen composable
 * or helper chosen by that selector. The Context constructor sets selector 6, the Ingredient
 * constructor sets 8 and puts the navigator in first, and the general constructor accepts any
 * selector. In every case except 6, obj is the G0.m composer and obj2 must be an Integer whose
 * value is ignored; each callee receives r_2.e0(1), and B_2.a is returned. Case 6 instead takes
 * two Bitmaps and returns the Intercom handler's result.
 */
package app.ingredient.details;

import app.orderdetail.BillingDetails;
import app.orderdetail.OrderDetailScreenListeners;
import app.orderdetail.OrderDetailScreenState;
import app.orderdetail.OrderDetailState;
import app.orderdetail.OrderStatus;

import G0.m;
import G0.r_2;

import S0.p_2;
import S0.s_2;

import app.ui.util.AppUtils;
import app.ui.util.ScreenComponents;
import app.ui.util.SkinProfileUiKt;

import components.CartSectionHeader;
import components.SkinComponents;

import c0.K0_2;

import com.evvolio.android.data.model.Amount;
import com.evvolio.android.data.model.Ingredient;
import com.evvolio.android.data.model.QuestionType;
import com.evvolio.android.data.model.QuestionnaireDescription;

import fh.B_2;

import app.product.ui.PromoCodeViews;

import io.intercom.android.sdk.m5.push.IntercomNotificationHandler;
import io.intercom.android.sdk.m5.push.IntercomPushData;

import java.util.List;

import app.navigation2.AppNavigator;
import app.edge.ScreenComposables;
import app.analytics.EventLogger;
import app.pickuppoints.PickupPoint;
import app.di.definitions.OrderListViewModel;
import meldalor.PurchasedSkinViewModel;
import ingredients.IngredientRiskListViewModel;
import ingredients2.IngredientsViewModel;
import ingredientlists.IngredientListScreens;
import checkout.delivery2.CheckoutViewModel;
import ui.orderdetail.OrderDetailViewModel;
import skin.SkinUiActions;
import skin.SkinUiState;
import address.AddressRepository;
import addressform.AddressFormViewModel;
import addressscreens.AddressScreens;
import questionnaire.QuestionnaireScreens;
import orders.CheckoutViews;
import orders.OrderDetailViews;
import orderparts.OrderComponents;
import orderlist.OrderDetailScreens;
import orderlist.OrderListViews;
import orderhistory.OrderHistoryViewModel;
import pickup.PickupPointViews;
import purchases.PurchasedSkinScreens;
import results.ResultsViewModel;
import textpairs.TextPair;

import android.content.Context;
import android.graphics.Bitmap;

// Shared two-argument callback; selector picks which screen or helper is invoked.
public final class DispatchFunction 
implements vh.m
{
    /**
     * Case number read by invoke; values 0 to 27 reach their own branch, and anything else,
     * negatives included, reaches the default branch.
     */
    public final int selector;
	/**
	 * First and second are cast in invoke to the types each branch expects, so a selector paired
	 * with the wrong objects fails with ClassCastException only when invoked, not at construction.
	 */
	public final Object first;
	public final Object second;
	
	/**
	 * Fixes selector 6, whose branch passes this context and deep link data, together with two
	 * bitmaps, to the Intercom handler.
	 */
	public DispatchFunction(Context context, IntercomPushData.DeepLinkPushData deepLinkPushData) 
	{
		this.selector = 6;
		this.first = context;
		this.second = deepLinkPushData;
	}
	
	/**
	 * The int i is not stored and the selector is taken as given, so the caller must pass the pair
	 * of objects that its branch casts; for example, selector 10 needs a SkinUiState and a
	 * SkinUiActions.
	 */
	public DispatchFunction(Object composableLambda, Object modifier2, int i, int selector)
	{
		this.selector = selector;
		this.first = composableLambda;
		this.second = modifier2;
	}
	
    /**
     * Stores the navigator in first and the ingredient in second, the reverse of the parameter
     * order, which matches what case 8 reads; i is not stored.
     */
    public DispatchFunction(Ingredient ingredient, AppNavigator appNavigator, int i) 
    {
        this.selector = 8;
        this.second = ingredient;
        this.first = appNavigator;
    }

    /**
     * Returns B_2.a from the composable branches and the Intercom result from case 6, so the type
     * of the result depends on the selector.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each composable branch casts obj2 to Integer only to check its type, and a non-Integer
        // throws ClassCastException; the int handed to the callee is a fresh r_2.e0(1), not obj2.
        switch (this.selector) {
            case 0:
                ((Integer) obj2).getClass();
                // Case 0 expects first to be an AppNavigator and second a
                // ReturnRequestContinuation.
                ScreenComposables.ScanScreen((AppNavigator) this.first, (ReturnRequestContinuation) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 1:
                ((Integer) obj2).getClass();
                IngredientListScreens.ScreenTopBarWithBack((AppNavigator) this.first, (TopBarState) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 2:
                ((Integer) obj2).getClass();
                // Case 2 passes a QuestionType and a raw List whose element type is not checked
                // here.
                AppUtils.AnswerBars((QuestionType) this.first, (List) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 3:
                ((Integer) obj2).getClass();
                SkinProfileUiKt.AmountPriceRow((Amount) this.first, (Amount) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 4:
                ((Integer) obj2).getClass();
                // Case 4 needs first to be an Object array and second a vh.a_2.
                PromoCodeViews.provideLocals((Object[]) this.first, (vh.a_2) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 5:
                ((Integer) obj2).getClass();
                CartSectionHeader.IngredientRiskListScreen((AppNavigator) this.first, (IngredientRiskListViewModel) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            // Case 6 skips the Integer check; both arguments must be Bitmaps, and any other type
            // fails at the cast.
            case 6:
                Bitmap bitmap = (Bitmap) obj;
                Bitmap bitmap2 = (Bitmap) obj2;
                IntercomPushData.DeepLinkPushData deepLinkPushData = (IntercomPushData.DeepLinkPushData) this.second;
                // The handler's value is returned as is, unlike the B_2.a result of every other
                // branch.
                return IntercomNotificationHandler.c((Context) this.first, deepLinkPushData, bitmap, bitmap2);
            case 7:
                ((Integer) obj2).getClass();
                ScreenComposables.ResultsScreen((AppNavigator) this.first, (ResultsViewModel) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 8:
                ((Integer) obj2).getClass();
                // The call passes the ingredient before the navigator, which undoes the swapped
                // field order set by the Ingredient constructor.
                AppNavigator appNavigator = (AppNavigator) this.first;
                ScreenComposables.IngredientRow((Ingredient) this.second, appNavigator, (m) obj, r_2.e0(1));
                return B_2.a;
            case 9:
                ((Integer) obj2).getClass();
                IngredientListScreens.ViewModelListScreen((AppNavigator) this.first, (IngredientsViewModel) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 10:
                ((Integer) obj2).getClass();
                SkinComponents.SkinContent((SkinUiState) this.first, (SkinUiActions) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 11:
                ((Integer) obj2).getClass();
                ScreenComponents.TitleWithAction((String) this.first, (vh.a_2) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 12:
                ((Integer) obj2).getClass();
                // Cases 12, 15 and 27 take an AddressRepository in first, paired with an
                // AddressFormViewModel, an EventLogger or a CheckoutViewModel.
                AddressScreens.AddressFormScreen((AddressRepository) this.first, (AddressFormViewModel) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 13:
                ((Integer) obj2).getClass();
                QuestionnaireScreens.QuestionnaireIntroScreen((AppNavigator) this.first, (QuestionnaireDescription) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 14:
                ((Integer) obj2).getClass();
                // Cases 14, 18, 21 and 24 take an s_2 in second, while case 17 and the default
                // take a p_2; the two are not interchangeable in these casts.
                CheckoutViews.ContentSection((s_2) this.first, (K0_2) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 15:
                ((Integer) obj2).getClass();
                OrderComponents.TrackedAddressScreen((AddressRepository) this.first, (EventLogger) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 16:
                ((Integer) obj2).getClass();
                PickupPointViews.PickupPointItem((PickupPoint) this.first, (vh.a_2) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 17:
                ((Integer) obj2).getClass();
                OrderComponents.SectionTitle((String) this.first, (p_2) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 18:
                ((Integer) obj2).getClass();
                OrderComponents.PickupPointDetails((PickupPoint) this.first, (s_2) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 19:
                ((Integer) obj2).getClass();
                OrderListViews.ViewModelContent((AppNavigator) this.first, (OrderListViewModel) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 20:
                ((Integer) obj2).getClass();
                PurchasedSkinScreens.PurchasedSkinScreen((AppNavigator) this.first, (PurchasedSkinViewModel) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 21:
                ((Integer) obj2).getClass();
                OrderListViews.TextPairRow((TextPair) this.first, (s_2) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 22:
                ((Integer) obj2).getClass();
                // Cases 22 and 23 share the listeners type in second but differ in first:
                // OrderDetailScreenState versus OrderDetailState.
                OrderDetailScreenListeners listeners = (OrderDetailScreenListeners) this.second;
                OrderDetailViews.OrderContentWithRefresh((OrderDetailScreenState) this.first, listeners, (m) obj, r_2.e0(1));
                return B_2.a;
            case 23:
                ((Integer) obj2).getClass();
                OrderDetailScreenListeners listeners2 = (OrderDetailScreenListeners) this.second;
                OrderDetailViews.OrderDetailContent((OrderDetailState) this.first, listeners2, (m) obj, r_2.e0(1));
                return B_2.a;
            case 24:
                ((Integer) obj2).getClass();
                OrderDetailViews.BillingDetailsSection((BillingDetails) this.first, (s_2) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 25:
                ((Integer) obj2).getClass();
                OrderDetailScreens.OrderDetailScreen((AppNavigator) this.first, (OrderDetailViewModel) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 26:
                ((Integer) obj2).getClass();
                OrderDetailViews.OrderHistoryScreen((AppNavigator) this.first, (OrderHistoryViewModel) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            case 27:
                ((Integer) obj2).getClass();
                CheckoutViews.CheckoutScreen((AddressRepository) this.first, (CheckoutViewModel) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
            // Reached for any selector outside 0 to 27, so an out-of-range selector renders an
            // order status label and needs an OrderStatus and a p_2.
            default:
                ((Integer) obj2).getClass();
                OrderComponents.OrderStatusLabel((OrderStatus) this.first, (p_2) this.second, (m) obj, r_2.e0(1));
                return B_2.a;
        }
    }
}
