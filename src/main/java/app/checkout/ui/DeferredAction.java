/*
 * Bundles a kind code with three object slots and one boolean, so that a single two-argument
 * callback can stand for many different UI calls. Each constructor fills the slots. invoke
 * switches on kind, casts the slots to the types that branch needs and forwards them. Most
 * branches pass them to a composable function, together with obj cast to G0.m and a value from
 * G0.r_2.e0. Kind 11 differs: it treats both arguments as Bitmaps and returns the Intercom
 * handler's result, while every other branch returns fh.B_2.a.
 */
package app.checkout.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.evvolio.android.data.model.ExtraQuestion;
import com.evvolio.android.data.model.ProductReview;
import com.evvolio.android.ui.routines.network.model.FenmeLiaDetail;

import io.intercom.android.sdk.m5.push.IntercomNotificationHandler;
import io.intercom.android.sdk.m5.push.IntercomPushData;
import io.intercom.android.sdk.utilities.commons.TimeProvider;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.ui.orderdetail.ArrayUtils;
import app.bodyparts.BodyPart;
import skin.BodyPartType;
import app.bodyparts.CardStyle;
import app.common.ConnectionErrorMapper;
import checkout.delivery.DeliveryMethod;
import checkout.delivery.PartnerHeader;
import devconfig.StringParam;
import app.galvanix.DevConfigComposables;
import app.header.HeaderComposables;
import app.belromex.IngredientScore;
import app.lists.ItemLists;
import app.lorsaria.ListingComponents;
import app.listing.ListingState;
import app.location.LocationSearchComposables;
import app.ui.support.MiscUtilsKt;
import app.navigation2.AppNavigator;
import cart2.PartnerFooter;
import ui.routines.questionnaire.FenmeLiaQuestion;
import questionnaire.QuestionnaireComposables;
import app.fenmelia.detail.Header;
import app.fenmelia.detail.Product;
import app.products.FaqSection;
import app.products.ProductScreens;
import app.skinprofile.FooterComponents;
import app.ui.util.ScoreCards;
import app.ui.util.ScreenComponents;
import app.ui.util.SkinProfileUiKt;
import app.toolbar.ToolbarComponents;
import app.ui.UiHelpers;
import app.home3.ComposeUiHelpers;
import app.shared.ui.AppUtils;
import app.support.AppUtils2;

public final class DeferredAction implements vh.m {
    /**
     * Usually the main data item of the call, such as a list, string, model or navigator. Its type
     * depends on kind and is checked only by the cast in invoke.
     */
    public final Object first;
    /**
     * Passed unchanged to the target call, but its argument position varies by branch: second for
     * kinds 0, 1, 8 and 20, third for kind 13, and fourth for most others.
     */
    public final boolean flagness;
    /**
     * Its meaning depends on kind. It is often an S0.s_2 or S0.p_2 value, but it is a vh.a_2 in
     * kinds 4, 8 and 17, a TimeProvider in 11, an Integer in 5, a CardStyle in 13 and a String in
     * 19.
     */
    public final Object seff;
    /**
     * Most often a vh.a_2 or Function1 handed to the target. Kind 11 stores the push data here,
     * and kind 12 stores a String.
     */
    public final Object third;
    /**
     * Selects the branch in invoke; any value outside 0 to 20 falls to the default QuestionItem
     * branch.
     */
    public final int kind;


    /**
     * Always sets kind 4, so invoke calls StringOverrideItem with second as its second argument
     * and third as its third.
     */
    public DeferredAction(StringParam first, vh.a_2 second,Function1 third,boolean flagness, int kind) {
        this.kind = 4;
        this.first = first;
        this.seff = second;
        this.third = third;
        this.flagness = flagness;
    }

    /**
     * Always sets kind 11, whose branch passes these values to IntercomNotificationHandler.a along
     * with the two Bitmaps given later to invoke.
     */
    public DeferredAction(Context first, IntercomPushData.ConversationPushData third, boolean flagness, TimeProvider seff) {
        this.kind = 11;
        this.first = first;
        this.third = third;
        this.seff = seff;
        this.flagness = flagness;
    }

    /**
     * In the general constructors, k becomes kind. The caller must put in each slot the type that
     * the matching case in invoke casts it to; otherwise invoke throws ClassCastException for a
     * non-null value of the wrong type.
     */
    public DeferredAction(Object first, Object third, Object seff, boolean flagness, int i, int k) {
        this.kind=k; this.first = first;
        this.third = third; this.seff = seff;
        this.flagness = flagness;
    }

    /**
     * Same slots and k rule as above, taking the boolean as the third argument.
     */
    public DeferredAction(Object first, Object third, boolean flagness, Object seff, int i, int k) {
        this.kind=k; this.first = first;
        this.third = third; this.flagness = flagness;
        this.seff = seff;
    }

    /**
     * Same slots and k rule, with the boolean second and third typed as fh.e_2.
     */
    public DeferredAction(Object first, boolean flagness, fh.e_2 third, Object seff, int i, int k) {
        this.kind=k; this.first = first;
        this.flagness = flagness; this.third = third;
        this.seff = seff;
    }

    /**
     * obj is cast differently per branch, and only kind 11 reads obj2. A wrong slot type shows up
     * here as ClassCastException, not at construction.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                G0.m composer = (G0.m) obj;
                // Every composable branch gets its last argument from G0.r_2.e0 with a
                // branch-specific constant: 1 for most, 3073 for kinds 1 and 12, 7 for 15 and 385
                // for 16.
                int $dirty = G0.r_2.e0(1);
                LocationSearchComposables.LocationSearchResultsSection((List) this.first, this.flagness, (Function1) this.third, (S0.s_2) this.seff, composer, $dirty);
                break;
            case 1:
                G0.m composer3 = (G0.m) obj;
                int $dirty4 = G0.r_2.e0(3073);
                UiHelpers.RenderItemList((String) this.first, this.flagness, (vh.a_2) this.third, (S0.s_2) this.seff, composer3, $dirty4);
                break;
            case 2:
                G0.m composer4 = (G0.m) obj;
                int $dirty5 = G0.r_2.e0(1);
                android.support.v4.media.session.b_2.a((Uri) this.first, (vh.a_2) this.third, (S0.s_2) this.seff, this.flagness, composer4, $dirty5);
                break;
            case 3:
                G0.m composer5 = (G0.m) obj;
                int $dirty6 = G0.r_2.e0(1);
                ConnectionErrorMapper.RenderProductItem((ItemLists) this.first, (Function1) this.third, (S0.s_2) this.seff, this.flagness, composer5, $dirty6);
                break;
            case 4:
                G0.m composer6 = (G0.m) obj;
                int $dirty7 = G0.r_2.e0(1);
                DevConfigComposables.StringOverrideItem((StringParam) this.first, (vh.a_2) this.seff, (Function1) this.third, this.flagness, composer6, $dirty7);
                break;
            case 5:
                G0.m composer7 = (G0.m) obj;
                int $dirty8 = G0.r_2.e0(1);
                ListingComponents.PriceBadge((String) this.first, (S0.p_2) this.third, (Integer) this.seff, this.flagness, composer7, $dirty8);
                break;
            case 6:
                G0.m composer8 = (G0.m) obj;
                int $dirty9 = G0.r_2.e0(1);
                ScoreCards.IngredientScoreCard((IngredientScore) this.first, (vh.a_2) this.third, (S0.p_2) this.seff, this.flagness, composer8, $dirty9);
                break;
            case 7:
                G0.m composer9 = (G0.m) obj;
                int $dirty10 = G0.r_2.e0(1);
                ComposeUiHelpers.ListingDetailContent((ListingState) this.first, (vh.a_2) this.third, (S0.s_2) this.seff, this.flagness, composer9, $dirty10);
                break;
            case 8:
                G0.m composer10 = (G0.m) obj;
                int $dirty11 = G0.r_2.e0(1);
                AppUtils.ProductReviewCard((ProductReview) this.first, this.flagness, (vh.a_2) this.third, (vh.a_2) this.seff, composer10, $dirty11);
                break;
            case 9:
                G0.m composer11 = (G0.m) obj;
                int $dirty12 = G0.r_2.e0(1);
                ScreenComponents.ExtraQuestionCard((ExtraQuestion) this.first, (vh.a_2) this.third, (S0.p_2) this.seff, this.flagness, composer11, $dirty12);
                break;
            case 10:
                G0.m composer12 = (G0.m) obj;
                int $dirty13 = G0.r_2.e0(1);
                FooterComponents.PriceSummary((PartnerFooter) this.first, (vh.a_2) this.third, (S0.s_2) this.seff, this.flagness, composer12, $dirty13);
                break;
            // Casts both arguments to Bitmap and returns directly, so this branch never reaches
            // the shared fh.B_2.a return.
            case 11:
                Bitmap bitmap2 = (Bitmap) obj;
                return IntercomNotificationHandler.a((Context) this.first, (IntercomPushData.ConversationPushData) this.third, (TimeProvider) this.seff, this.flagness, bitmap2, (Bitmap) obj2);
            case 12:
                G0.m composer14 = (G0.m) obj;
                // Calls an instance method on the stored ToolbarComponents instead of a static
                // helper, so first must be non-null for this kind.
                int $dirty15 = G0.r_2.e0(3073);
                ((ToolbarComponents) this.first).Toolbar((String) this.third, this.flagness, (S0.s_2) this.seff, composer14, $dirty15);
                break;
            case 13:
                G0.m composer15 = (G0.m) obj;
                int $dirty16 = G0.r_2.e0(1);
                SkinProfileUiKt.BodyPartCard((BodyPart) this.first, (BodyPartType) this.third, this.flagness, (CardStyle) this.seff, composer15, $dirty16);
                break;
            case 14:
                G0.m composer16 = (G0.m) obj;
                int $dirty17 = G0.r_2.e0(1);
                HeaderComposables.HeaderSection((Header) this.first, (vh.a_2) this.third, (S0.p_2) this.seff, this.flagness, composer16, $dirty17);
                break;
            case 15:
                G0.m composer17 = (G0.m) obj;
                int $dirty18 = G0.r_2.e0(7);
                FaqSection.FaqItem((FenmeLiaDetail.Faq) this.first, (vh.a_2) this.third, (S0.p_2) this.seff, this.flagness, composer17, $dirty18);
                break;
            case 16:
                G0.m composer18 = (G0.m) obj;
                int $dirty19 = G0.r_2.e0(385);
                ProductScreens.ProductRow((Product) this.first, (vh.a_2) this.third, (S0.s_2) this.seff, this.flagness, composer18, $dirty19);
                break;
            case 17:
                G0.m composer19 = (G0.m) obj;
                int $dirty20 = G0.r_2.e0(1);
                ArrayUtils.DeliveryMethodItem((DeliveryMethod) this.first, (vh.a_2) this.third, (vh.a_2) this.seff, this.flagness, composer19, $dirty20);
                break;
            case 18:
                G0.m composer20 = (G0.m) obj;
                int $dirty21 = G0.r_2.e0(1);
                ArrayUtils.PartnerHeaderItem((PartnerHeader) this.first, (vh.a_2) this.third, (S0.s_2) this.seff, this.flagness, composer20, $dirty21);
                break;
            case 19:
                G0.m composer21 = (G0.m) obj;
                int $dirty22 = G0.r_2.e0(1);
                AppUtils2.LinkItem((AppNavigator) this.first, (String) this.third, (String) this.seff, this.flagness, composer21, $dirty22);
                break;
            case 20:
                G0.m composer22 = (G0.m) obj;
                int $dirty23 = G0.r_2.e0(1);
                MiscUtilsKt.SelectableTextItem((String) this.first, this.flagness, (vh.a_2) this.third, (S0.p_2) this.seff, composer22, $dirty23);
                break;
            // Takes every kind not listed above and casts third to vh.m rather than to vh.a_2 or
            // Function1.
            default:
                G0.m composer13 = (G0.m) obj;
                int $dirty14 = G0.r_2.e0(1);
                QuestionnaireComposables.QuestionItem((FenmeLiaQuestion) this.first, (vh.m) this.third, (S0.s_2) this.seff, this.flagness, composer13, $dirty14);
                break;
        }
        // Shared return for every branch except kind 11.
        return fh.B_2.a;
    }
}
