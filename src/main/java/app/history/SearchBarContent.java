package app.history;

import H4.s_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.selection.TextSelectionColors;

import app.account.TapActionLambda;
import app.analytics.EventLogger;
import app.norbevo.CallbackAdapter;
import app.navigation2.AppNavigator;
import app.orderdelivery.ComposeContent;
import app.session.SessionHolder;
import app.theme4.EvvolioColors;
import app.theme4.ThemeLocals;

import com.evvolio.android.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import productdetails.actions.ComposeContentLambda;


/**
 * Two shapes share these fields: kind 0 renders an account header, kind 1 a text field. Each
 * field's type depends on the constructor that set kind, so casts in invoke must match it.
 */
public final class SearchBarContent implements Function2 {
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
    public SearchBarContent(String str, Function1 function1, boolean z, TextStyle textStyle, MutableInteractionSource source, TextSelectionColors style) {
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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The body is skipped, and L() called instead, only when the low two bits of the
                // second argument equal 2 and y() returns true.
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).y()) {
                    // The outline icon appears only when showIcon is set; the filled one is always
                    // passed.
                    Integer num = this.showIcon ? Integer.valueOf((int) R.drawable.person_in_individual_account_icon_32) : null;
                    String string = StringResources_androidKt.stringResource(R.string.my_account, composer, 0);
                    Integer valueOf = Integer.valueOf((int) R.drawable.person_in_individual_account_icon_filled_32);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.R(-1633490746);
                    EventLogger logger = (EventLogger) this.action;
                    boolean changed = composerImpl.g(logger);
                    AppNavigator navigator = (AppNavigator) this.text;
                    boolean invalid = changed | composerImpl.i(navigator);
                    Object remembered = composerImpl.H();
                    // The click action is rebuilt only when the logger or navigator changed, or
                    // the slot still holds androidx.compose.runtime.Composer.Companion.getEmpty(); otherwise the earlier instance is reused.
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new TapActionLambda(logger, navigator, 4);
                        composerImpl.b0(remembered);
                    }
                    Function0 clickCallback = (Function0) remembered;
                    // Closes the group opened by R above; the two calls stay paired.
                    composerImpl.q(false);
                    SessionHolder session = (SessionHolder) this.extra;
                    s_2.c(null, navigator, string, num, valueOf, 0L, 0L, null, clickCallback, session, 0.0f, null, null, false, null, ComposableLambdaKt.rememberComposableLambda(544816074, true, new ComposeContentLambda((HistoryViewModel) this.owner, session, navigator, (MutableState) this.style, 5), composerImpl, 54), composerImpl, 0, 196608, 31969);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).L();
                }
                return Unit.INSTANCE;

            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer2).y()) {
                    String text = (String) this.text;
                    String value = text;
                    // A null text is shown as an empty field, while the decoration below still
                    // receives the original, possibly null, text.
                    if (value == null) {
                        value = "";
                    }
                    Modifier modifier = xh.a_2.V(1, composer2, androidx.compose.foundation.layout.d_2.j(Modifier.Companion, 0.0f, 9, 1), false);
                    KeyboardOptions keyboardOptions = new KeyboardOptions(0, 0, 7, 119);
                    // Cursor colour follows the theme's primary colour, so it switches with dark
                    // mode.
                    long color = (ThemeLocals.isDarkTheme(composer2) ? EvvolioColors.darkColors : EvvolioColors.lightColors).primary;
                    SolidColor cursorBrush = new SolidColor(color);
                    androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                    composerImpl2.R(-1633490746);
                    Function1 onValueChange = (Function1) this.action;
                    boolean changed2 = composerImpl2.g(onValueChange);
                    Object remembered2 = composerImpl2.H();
                    // The adapter is recreated only when the change callback differs or nothing is
                    // stored yet.
                    if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered2 = new CallbackAdapter(onValueChange, 10);
                        composerImpl2.b0(remembered2);
                    }
                    Function1 function12 = (Function1) remembered2;
                    composerImpl2.q(false);
                    MutableInteractionSource source = (MutableInteractionSource) this.owner;
                    ComposableLambda decoration = ComposableLambdaKt.rememberComposableLambda(-889547164, true, new ComposeContent(text, source, (TextSelectionColors) this.style, 23), composerImpl2, 54);
                    BasicTextFieldKt.BasicTextField(value, function12, modifier, this.showIcon, false, (TextStyle) this.extra, keyboardOptions, null, false, 0, 0, null, null, source, cursorBrush, decoration, composerImpl2, 1572864, 199680, 8080);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer2).L();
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
