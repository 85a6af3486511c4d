/*
 * Click callback that closes a screen by calling navigateBack on a ResultBackNavigator, with the
 * result chosen by action. Most codes send a Boolean: TRUE for 1, 2, 3, 5, 7 and any unlisted
 * value, and FALSE only for 0. Codes 6, 8, 9, 10, 12, 13 and 14 send a shared singleton result
 * object instead. Codes 4 and 11 first check connectivity through Koin; when offline they show a
 * no-connection dialog and do not navigate.
 */
package app.productscan;

import cart2.RemoveAll;
import app.checkout6.AddCard;
import app.decryption.ConnectivityObserver;
import app.home2.GlobalErrorPresenter;
import app.home2.HomeViewModel;
import com.ramcosta.composedestinations.result.ResultBackNavigator;
import app.questionnaire.Save;
import ui.state.ContinueState;
import ui.state.SkinProfileState;
import app.routine.BackToFenmeLia;
import app.routine.ConfirmAddToCart;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

public final class ProductItemCallback implements Function0 {
    /**
     * Fixed at construction; values outside 0 to 14, negatives included, fall to the default
     * branch and send TRUE.
     */
    public final int action;
    public final ResultBackNavigator navigator;

    /**
     * Parameter order is navigator then action; the same navigator is used on every invoke.
     */
    public ProductItemCallback(ResultBackNavigator navigator, int action) {
        this.action = action;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                {
                    // Action 0 is the only one that sends FALSE.
                    Boolean result = Boolean.FALSE;
                    navigator.navigateBack(result);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean result = Boolean.TRUE;
                    navigator.navigateBack(result);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Boolean result = Boolean.TRUE;
                    navigator.navigateBack(result);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Boolean result = Boolean.TRUE;
                    navigator.navigateBack(result);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ResultBackNavigator target = navigator;
                    // inject returns a Lazy, so GlobalErrorPresenter is resolved only when
                    // offline, while ConnectivityObserver is resolved on every call.
                    Lazy presenter = KoinJavaComponent.inject(GlobalErrorPresenter.class);
                    // When connected, navigates back with TRUE; when offline, the presenter, which
                    // must be a HomeViewModel, shows its no-connection dialog and navigateBack is
                    // not called.
                    if (((ConnectivityObserver) KoinJavaComponent.inject(ConnectivityObserver.class).getValue()).isConnected()) {
                        target.navigateBack(Boolean.TRUE);
                    } else {
                        ((HomeViewModel) (GlobalErrorPresenter) presenter.getValue()).showNoConnectionDialog();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Boolean result = Boolean.TRUE;
                    navigator.navigateBack(result);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Codes 6, 8, 9, 10, 12, 13 and 14 each send a distinct INSTANCE singleton
                    // rather than a Boolean.
                    RemoveAll result = RemoveAll.INSTANCE;
                    navigator.navigateBack(result);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Boolean result = Boolean.TRUE;
                    navigator.navigateBack(result);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    BackToFenmeLia result = BackToFenmeLia.INSTANCE;
                    navigator.navigateBack(result);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ConfirmAddToCart result = ConfirmAddToCart.INSTANCE;
                    navigator.navigateBack(result);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    AddCard result = AddCard.INSTANCE;
                    navigator.navigateBack(result);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ResultBackNavigator target = navigator;
                    Lazy presenter = KoinJavaComponent.inject(GlobalErrorPresenter.class);
                    // Same connectivity gate as action 4, repeated for code 11.
                    if (((ConnectivityObserver) KoinJavaComponent.inject(ConnectivityObserver.class).getValue()).isConnected()) {
                        target.navigateBack(Boolean.TRUE);
                    } else {
                        ((HomeViewModel) (GlobalErrorPresenter) presenter.getValue()).showNoConnectionDialog();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Save result = Save.INSTANCE;
                    navigator.navigateBack(result);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    SkinProfileState result = SkinProfileState.INSTANCE;
                    navigator.navigateBack(result);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ContinueState result = ContinueState.INSTANCE;
                    navigator.navigateBack(result);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Example: action 15 or -1 reaches this branch and sends TRUE, the same result
                    // as codes 1, 2, 3, 5 and 7.
                    Boolean result = Boolean.TRUE;
                    navigator.navigateBack(result);
                    return Unit.INSTANCE;
                }
        }
    }
}
