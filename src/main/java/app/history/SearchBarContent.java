package app.history;

import H4.s_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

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

/**
 * Two shapes share these fields: kind 0 renders an account header, kind 1 a text field. Each
 * field's type depends on the constructor that set kind, so casts in invoke must match it.
 */
public final class SearchBarContent implements vh.Function2 {
    public final int kind;
    public final Object owner;
    public final Object action;
    public final Object extra;
    public final boolean showIcon;
    public final Object style;
    public final Object text;

    /**
     * Builds kind 1: text is a possibly null string, action the change callback, extra the text
     * style, owner the source and style the decoration style.
     */
    public SearchBarContent(String str, Function1 function1, boolean z, TextStyle textStyle, h0.l source, T_2 style) {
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
                // The body is skipped, and L() called instead, only when the low two bits of the
                // second argument equal 2 and y() returns true.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The outline icon appears only when showIcon is set; the filled one is always
                    // passed.
                    Integer num = this.showIcon ? Integer.valueOf((int) R.drawable.person_in_individual_account_icon_32) : null;
                    String string = StringResources_androidKt.stringResource(R.string.my_account, composer, 0);
                    Integer valueOf = Integer.valueOf((int) R.drawable.person_in_individual_account_icon_filled_32);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1633490746);
                    EventLogger logger = (EventLogger) this.action;
                    boolean changed = composerImpl.changed(logger);
                    AppNavigator navigator = (AppNavigator) this.text;
                    boolean invalid = changed | composerImpl.changedInstance(navigator);
                    Object remembered = composerImpl.rememberedValue();
                    // The click action is rebuilt only when the logger or navigator changed, or
                    // the slot still holds Composer.Companion.getEmpty(); otherwise the earlier instance is reused.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new TapActionLambda(logger, navigator, 4);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    vh.Function0 clickCallback = (vh.Function0) remembered;
                    // Closes the group opened by R above; the two calls stay paired.
                    composerImpl.endReplaceGroup();
                    SessionHolder session = (SessionHolder) this.extra;
                    s_2.c(null, navigator, string, num, valueOf, 0L, 0L, null, clickCallback, session, 0.0f, null, null, false, null, ComposableLambdaKt.rememberComposableLambda(544816074, true, new ComposeContentLambda((HistoryViewModel) this.owner, session, navigator, (MutableState) this.style, 5), composerImpl, 54), composerImpl, 0, 196608, 31969);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    String text = (String) this.text;
                    String value = text;
                    // A null text is shown as an empty field, while the decoration below still
                    // receives the original, possibly null, text.
                    if (value == null) {
                        value = "";
                    }
                    Modifier modifier = xh.a_2.V(1, composer2, androidx.compose.foundation.layout.d_2.j(Modifier.Companion, 0.0f, 9, 1), false);
                    e0_2 keyboardOptions = new e0_2(0, 0, 7, 119);
                    // Cursor colour follows the theme's primary colour, so it switches with dark
                    // mode.
                    long color = (ThemeLocals.isDarkTheme(composer2) ? AppColors.darkColors : AppColors.lightColors).primary;
                    SolidColor cursorBrush = new SolidColor(color);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.startReplaceGroup(-1633490746);
                    Function1 onValueChange = (Function1) this.action;
                    boolean changed2 = composerImpl2.changed(onValueChange);
                    Object remembered2 = composerImpl2.rememberedValue();
                    // The adapter is recreated only when the change callback differs or nothing is
                    // stored yet.
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new CallbackAdapter(onValueChange, 10);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    Function1 function12 = (Function1) remembered2;
                    composerImpl2.endReplaceGroup();
                    h0.l source = (h0.l) this.owner;
                    ComposableLambda decoration = ComposableLambdaKt.rememberComposableLambda(-889547164, true, new ComposeContent(text, source, (T_2) this.style, 23), composerImpl2, 54);
                    r0.i_2.b(value, function12, modifier, this.showIcon, false, (TextStyle) this.extra, keyboardOptions, null, false, 0, 0, null, null, source, cursorBrush, decoration, composerImpl2, 1572864, 199680, 8080);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 0: text holds the navigator, action the logger, extra the session, owner the
     * view model and style the state.
     */
    public SearchBarContent(AppNavigator navigator, EventLogger logger, SessionHolder session, boolean z, HistoryViewModel viewModel, MutableState state) {
        this.kind = 0;
        this.text = navigator;
        this.action = logger;
        this.extra = session;
        this.showIcon = z;
        this.owner = viewModel;
        this.style = state;
    }
}
