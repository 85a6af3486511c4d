package app.productscan;

import cart2.RemoveAll;
import app.checkout6.AddCard;
import app.decryption.ConnectivityObserver;
import app.home2.GlobalErrorPresenter;
import app.home2.HomeViewModel;
import app.results.ResultNavigator;
import app.questionnaire.Save;
import ui.state.ContinueState;
import ui.state.SkinProfileState;
import app.routine.BackToFenmeLia;
import app.routine.ConfirmAddToCart;

/**
 * action is fixed at construction and picks what navigator.sendResult receives, so renumbering
 * cases changes what every existing caller sends.
 */
public final class ProductItemCallback implements vh.a_2 {
    public final int action;
    public final ResultNavigator navigator;

    public ProductItemCallback(ResultNavigator navigator, int action) {
        this.action = action;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            // Case 0 is the only case that sends FALSE.
            case 0:
                {
                    Boolean result = Boolean.FALSE;
                    navigator.sendResult(result);
                    return fh.B_2.a;
                }
            case 1:
                {
                    Boolean result = Boolean.TRUE;
                    navigator.sendResult(result);
                    return fh.B_2.a;
                }
            case 2:
                {
                    Boolean result = Boolean.TRUE;
                    navigator.sendResult(result);
                    return fh.B_2.a;
                }
            case 3:
                {
                    Boolean result = Boolean.TRUE;
                    navigator.sendResult(result);
                    return fh.B_2.a;
                }
            // The result is sent only when ConnectivityObserver reports connected. Otherwise the
            // connection error is shown and nothing is sent, so the caller gets no result at all.
            case 4:
                {
                    ResultNavigator target = navigator;
                    fh.h_2 presenter = Q6.b_2.H(GlobalErrorPresenter.class);
                    if (((ConnectivityObserver) Q6.b_2.H(ConnectivityObserver.class).getValue()).isConnected()) {
                        target.sendResult(Boolean.TRUE);
                    } else {
                        ((HomeViewModel) (GlobalErrorPresenter) presenter.getValue()).showConnectionError();
                    }
                    return fh.B_2.a;
                }
            case 5:
                {
                    Boolean result = Boolean.TRUE;
                    navigator.sendResult(result);
                    return fh.B_2.a;
                }
            case 6:
                {
                    // Cases 6, 8, 9, 10, 12, 13 and 14 send singleton objects rather than
                    // booleans, so the receiver must accept both kinds of result.
                    RemoveAll result = RemoveAll.INSTANCE;
                    navigator.sendResult(result);
                    return fh.B_2.a;
                }
            case 7:
                {
                    Boolean result = Boolean.TRUE;
                    navigator.sendResult(result);
                    return fh.B_2.a;
                }
            case 8:
                {
                    BackToFenmeLia result = BackToFenmeLia.INSTANCE;
                    navigator.sendResult(result);
                    return fh.B_2.a;
                }
            case 9:
                {
                    ConfirmAddToCart result = ConfirmAddToCart.INSTANCE;
                    navigator.sendResult(result);
                    return fh.B_2.a;
                }
            case 10:
                {
                    AddCard result = AddCard.INSTANCE;
                    navigator.sendResult(result);
                    return fh.B_2.a;
                }
            // Same connectivity gate as case 4: offline shows the error and sends nothing.
            case 11:
                {
                    ResultNavigator target = navigator;
                    fh.h_2 presenter = Q6.b_2.H(GlobalErrorPresenter.class);
                    if (((ConnectivityObserver) Q6.b_2.H(ConnectivityObserver.class).getValue()).isConnected()) {
                        target.sendResult(Boolean.TRUE);
                    } else {
                        ((HomeViewModel) (GlobalErrorPresenter) presenter.getValue()).showConnectionError();
                    }
                    return fh.B_2.a;
                }
            case 12:
                {
                    Save result = Save.INSTANCE;
                    navigator.sendResult(result);
                    return fh.B_2.a;
                }
            case 13:
                {
                    SkinProfileState result = SkinProfileState.INSTANCE;
                    navigator.sendResult(result);
                    return fh.B_2.a;
                }
            case 14:
                {
                    ContinueState result = ContinueState.INSTANCE;
                    navigator.sendResult(result);
                    return fh.B_2.a;
                }
            // Any action value outside 0 to 14, including negative ones, sends TRUE.
            default:
                {
                    Boolean result = Boolean.TRUE;
                    navigator.sendResult(result);
                    return fh.B_2.a;
                }
        }
    }
}
