/*
 * Restart lambda for showBanner that stores its two Booleans. kind only records which exit of
 * showBanner created it, and every branch makes the same call.
 */
package app.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleAction implements Function2 {
    public final int kind;
    public final boolean $isDarkTheme;
    public final boolean $context;

    public ToggleAction(int i, int i2, boolean z, boolean z2) {
        this.kind = i2;
        this.$isDarkTheme = z;
        this.$context = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // updateChangedFlags(1) sets bit 0, so showBanner keeps the stored Booleans
                // instead of looking them up again, as long as its defaults are still valid.
                ThemeComposables.showBanner(this.$isDarkTheme, this.$context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ThemeComposables.showBanner(this.$isDarkTheme, this.$context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ThemeComposables.showBanner(this.$isDarkTheme, this.$context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
