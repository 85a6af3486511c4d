/*
 * Composable content with two modes, chosen by which constructor is used. The navigator
 * constructor sets kind 0, which draws an account entry: its label comes from the my_account
 * string resource, plus icon resource ids, a click callback kept across recompositions and nested
 * content built from the view model. The String constructor sets kind 1, which draws a text input
 * with its value, change handler, text style, source, cursor brush and decoration. The same
 * generic fields hold different objects in each mode, so the casts in invoke must match the
 * constructor used.
 */
package app.history;

import A1.Y_2;

import G0.Composer;
import G0.ComposerImpl;
import G0.f0_2;

import H4.s_2;

import Z0.h0_2;

import app.account.TapActionLambda;
import app.analytics.EventLogger;
import app.norbevo.CallbackAdapter;
import app.navigation2.AppNavigator;
import app.orderdelivery.ComposeContent;
import app.session.SessionHolder;
import app.theme.AppColors;
import app.theme4.ThemeLocals;

import com.evvolio.android.R;

import fh.Unit;

import kotlin.jvm.functions.Function1;

import productdetails.actions.ComposeContentLambda;

import r0.e0_2;

import v0.T_2;

public final class SearchBarContent implements vh.Function2 {
    /**
     * 0 for the account entry and 1 for the text input. Any value other than 0 takes the
     * text-input branch.
     */
    public final int kind;
    /**
     * Holds the HistoryViewModel in mode 0 and the h0.l source in mode 1.
     */
    public final Object owner;
    public final Object action;
    public final Object extra;
    public final boolean showIcon;
    /**
     * Holds the f0_2 state in mode 0 and the T_2 style in mode 1.
     */
    public final Object style;
    /**
     * Holds the AppNavigator in mode 0 and the current String in mode 1.
     */
    public final Object text;

    public SearchBarContent(String str, Function1 function1, boolean z, Y_2 textStyle, h0.l source, T_2 style) {
        this.kind = 1;
        this.text = str;
        this.action = function1;
        this.showIcon = z;
        this.extra = textStyle;
        this.owner = source;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Content is built unless the low two bits of the second argument equal 2 and y()
                // returns true; in that case only L() is called. For example, an argument of 6 has
                // low bits 2, so the branch depends on y().
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).y()) {
                    // The outline icon is passed only when showIcon is set; otherwise null goes in
                    // its place.
                    Integer num = this.showIcon ? Integer.valueOf((int) R.drawable.person_in_individual_account_icon_32) : null;
                    String string = P4.g_2.Z(composer, R.string.my_account);
                    Integer valueOf = Integer.valueOf((int) R.drawable.person_in_individual_account_icon_filled_32);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.R(-1633490746);
                    EventLogger logger = (EventLogger) this.action;
                    boolean changed = composerImpl.g(logger);
                    AppNavigator navigator = (AppNavigator) this.text;
                    boolean invalid = changed | composerImpl.i(navigator);
                    Object remembered = composerImpl.H();
                    // The cached TapActionLambda is rebuilt and stored only when the logger or
                    // navigator has changed or the cache still holds the G0.l.a marker. Otherwise
                    // the same callback object is reused.
                    if (invalid || remembered == G0.l.a) {
                        remembered = new TapActionLambda(logger, navigator, 4);
                        composerImpl.b0(remembered);
                    }
                    vh.Function0 clickCallback = (vh.Function0) remembered;
                    composerImpl.q(false);
                    SessionHolder session = (SessionHolder) this.extra;
                    // The nested ComposeContentLambda receives the view model, session, navigator
                    // and state, so the content below the entry sees the same objects.
                    s_2.c(null, navigator, string, num, valueOf, 0L, 0L, null, clickCallback, session, 0.0f, null, null, false, null, O0.c_2.b(544816074, new ComposeContentLambda((HistoryViewModel) this.owner, session, navigator, (f0_2) this.style, 5), composerImpl), composerImpl, 0, 196608, 31969);
                } else {
                    ((ComposerImpl) composer).L();
                }
                return Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) obj;
                // Same skip test as in mode 0.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).y()) {
                    String text = (String) this.text;
                    String value = text;
                    // A null text is shown as an empty value, while the decoration at 220 still
                    // receives the raw, possibly null, text.
                    if (value == null) {
                        value = "";
                    }
                    S0.s_2 modifier = xh.a_2.V(1, composer2, androidx.compose.foundation.layout.d_2.j(S0.p_2.a, 0.0f, 9, 1), false);
                    e0_2 keyboardOptions = new e0_2(0, 0, 7, 119);
                    // The cursor brush color is the primary color of the dark palette when
                    // ThemeLocals reports a dark theme, and of the light palette otherwise.
                    long color = (ThemeLocals.isDarkTheme(composer2) ? AppColors.darkColors : AppColors.lightColors).primary;
                    h0_2 cursorBrush = new h0_2(color);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.R(-1633490746);
                    Function1 onValueChange = (Function1) this.action;
                    boolean changed2 = composerImpl2.g(onValueChange);
                    Object remembered2 = composerImpl2.H();
                    // The CallbackAdapter wrapping onValueChange is recreated only when the
                    // function changes or no cached value exists yet. This keeps the same handler
                    // object across recompositions.
                    if (changed2 || remembered2 == G0.l.a) {
                        remembered2 = new CallbackAdapter(onValueChange, 10);
                        composerImpl2.b0(remembered2);
                    }
                    Function1 function12 = (Function1) remembered2;
                    composerImpl2.q(false);
                    h0.l source = (h0.l) this.owner;
                    O0.b_2 decoration = O0.c_2.b(-889547164, new ComposeContent(text, source, (T_2) this.style, 23), composerImpl2);
                    // The same source object is passed here and to the decoration, so both refer
                    // to one instance.
                    r0.i_2.b(value, function12, modifier, this.showIcon, false, (Y_2) this.extra, keyboardOptions, null, false, 0, 0, null, null, source, cursorBrush, decoration, composerImpl2, 1572864, 199680, 8080);
                } else {
                    ((ComposerImpl) composer2).L();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets up mode 0. The navigator is stored in text and the logger in action, as the casts in
     * invoke's first branch expect.
     */
    public SearchBarContent(AppNavigator navigator, EventLogger logger, SessionHolder session, boolean z, HistoryViewModel viewModel, f0_2 state) {
        this.kind = 0;
        this.text = navigator;
        this.action = logger;
        this.extra = session;
        this.showIcon = z;
        this.owner = viewModel;
        this.style = state;
    }
}
