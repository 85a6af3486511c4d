/*
 * Holds one payload object and one int, and when invoked by the Compose runtime emits the
 * composable chosen by kind with that payload. Kinds 0 to 9 cast the payload, compute changed
 * flags and return Unit. Kinds 10 to 16 and the default pass the payload, the stored int and the
 * runtime's Integer straight to a static helper and return its result. Constructors differ only in
 * where kind comes from: fixed at 2, the third argument, or the fourth.
 */
package app.dispatch;

import app.cart.CartSectionHeader;

import app.labels.LabelTextKt;

import com.evvolio.android.country.model.MarketplaceCountry;
import com.evvolio.android.data.model.DataState;
import com.evvolio.android.data.model.ProductItem;
import com.google.maps.android.clustering.ClusterManager;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.m5.components.ErrorState;
import io.intercom.android.sdk.m5.components.IntercomPrimaryButton;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterLoadingScreen;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponent;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.ExternalLinkCardKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;

import java.util.List;

import app.belromex.ShoppingProductState;

import app.lorsaria.MatchContent;

import app.feedback.StateHolder;

import app.feedback.ThemeComposables;

import app.navigation2.AppNavigator;

import app.product.AppHelpers;

import app.ui.shared.ComposeUiHelpers;

import app.ui.util.ProductScreens;

import app.util2.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import scan.UiScreensKt;

/**
 * Composable lambda that forwards a single payload and an int to one of several composables, chosen by {@code kind}.
 */
public final class ComposeScreenWrapper implements Function2 {

    /**
     * Values 0 to 16 have explicit cases; any other value takes the default file-upload branch.
     */
    public final int kind;
    /**
     * For some kinds this is change flags with bit 0 set before RecomposeScopeImplKt.updateChangedFlags. For kinds 1, 2, 9 and 10
     * onward it is a plain int argument to the target.
     */
    public final int flags;
    /**
     * Its runtime type must match the cast in the branch for kind, such as a ProductItem for kind
     * 0 or a String for kind 9.
     */
    public final Object payload;

    /**
     * Takes the int first and the StateHolder second; the trailing int is not stored, and kind is
     * always 2.
     */
    public ComposeScreenWrapper(int i, StateHolder stateHolder, int i2) {
        kind = 2;
        flags = i;
        payload = stateHolder;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object obj2) {
        // A local copy that shadows the field; the switch reads this copy.
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        // The cast throws a ClassCastException if the runtime passes anything other than an
        // Integer.
        Integer num = (Integer) obj2;
        switch(kind) {
            case 0:
                // Only used to force unboxing, which throws on null; the value is discarded.
                num.intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AppHelpers.productListItem((ProductItem) payload, composer2, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiScreensKt.ErrorScreen((AppNavigator) payload, flags, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                // Kind 2 passes the fixed value 55 and ignores flags here; flags is sent to
                // showColorPanel as its first argument instead.
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(55);
                ThemeComposables.showColorPanel(flags, (StateHolder) payload, composer2, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                // With flags 0 this passes 1, and with flags 6 it passes 7; the payload's changed
                // flags are the caller's with bit 0 forced on.
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ComposeUiHelpers.CountryField((MarketplaceCountry) payload, composer2, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MatchContent.StateBody((DataState) payload, composer2, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                num.getClass();
                int iUpdateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ProductScreens.ProductSummary((ShoppingProductState) payload, composer2, iUpdateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                int iUpdateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AppUtils.ResultItem((SnackbarData) payload, composer2, iUpdateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                num.getClass();
                int iUpdateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CartSectionHeader.HeaderContent((Function0) payload, composer2, iUpdateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                num.intValue();
                int iUpdateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                app.ui.util.AppUtils.BindStateFlow((ClusterManager) payload, composer2, iUpdateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                num.getClass();
                // Like kind 1, this passes a fixed 1 because flags is used as the label's int
                // argument rather than as changed flags.
                int iUpdateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(1);
                LabelTextKt.LabelText((String) payload, flags, composer2, iUpdateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                // From here on, the original Integer is forwarded and the helper's return value is
                // returned without change.
                return IntercomPrimaryButton.e((IntercomPrimaryButton) payload, flags, composer2, (Integer) obj2);
            case 11:
                return FinAnswerRowKt.b((List) payload, flags, composer2, (Integer) obj2);
            case 12:
                return HelpCenterLoadingScreen.d((HelpCenterLoadingScreen) payload, flags, composer2, (Integer) obj2);
            case 13:
                return TeamPresenceComponent.d((TeamPresenceComponent) payload, flags, composer2, (Integer) obj2);
            case 14:
                return TeamPresenceComponentKt.g((ArticleViewState.TeamPresenceState) payload, flags, composer2, (Integer) obj2);
            case 15:
                return ExternalLinkCardKt.b((HomeCards.HomeExternalLinkData) payload, flags, composer2, (Integer) obj2);
            case 16:
                return InboxScreenKt.d((ErrorState) payload, flags, composer2, (Integer) obj2);
            default:
                // Also reached by any kind above 16, which then requires the payload to be a
                // FileUploadStatus.
                return FileActionSheetKt.c((Answer.MediaAnswer.FileUploadStatus) payload, flags, composer2, (Integer) obj2);
        }
    }

    /**
     * kind comes from the third argument and flags from the second, so argument order matters when
     * building.
     */
    public ComposeScreenWrapper(Object payload, int i, int i2) {
        kind = i2;
        this.payload = payload;
        flags = i;
    }

    /**
     * kind comes from the fourth argument; the third is not stored.
     */
    public ComposeScreenWrapper(Object payload, int i, int i2, int i3) {
        kind = i3;
        this.payload = payload;
        flags = i;
    }
}
