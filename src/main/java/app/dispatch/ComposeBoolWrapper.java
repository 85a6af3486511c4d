package app.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import scan.UiScreensKt;

/**
 * Composable lambda that shows a labeled row, with the last flag false or true depending on {@code kind}.
 */
public final class ComposeBoolWrapper implements Function2 {
    /**
     * 0 draws the row with its sixth argument false. Any other value draws it with true.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    public final String tag;
    public final boolean showDivider;
    public final ComposableLambda onClick;

    public ComposeBoolWrapper(String str, String str2, String str3, boolean z, ComposableLambda composableLambda, int i) {
        this.kind = i;
        title = str;
        subtitle = str2;
        tag = str3;
        showDivider = z;
        onClick = composableLambda;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        switch (this.kind) {
            case 0:
                // When the low two bits of the int are 2 and composerImpl.getSkipping() is true, L() is
                // called and the row is not drawn. For example, 6 may skip, while 7 always draws.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // 196608 is 0x30000 and is passed directly, without going through r_2.e0.
                UiScreensKt.LabeledRow(this.title, this.subtitle, this.tag, null, this.showDivider, false, this.onClick, composer2, 196608);
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                UiScreensKt.LabeledRow(this.title, this.subtitle, this.tag, null, this.showDivider, true, this.onClick, composer2, 196608);
                return Unit.INSTANCE;
        }
    }
}
