/*
 * Picks one of five modifier-only composables by kind and invokes it with the stored modifier and
 * the given Composer. Kinds 0 to 3 map to fixed targets, and any other kind falls through to
 * EmptyStateBanner. The caller's int is discarded. Each branch supplies its own flags value: 7 for
 * kinds 0 and 2, and 1 for the rest.
 */
package app.ui.product;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import layout.Modifier2;

import app.home3.SectionComposablesKt;

import keyevent.StringResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatchLambda implements Function2 {
    public final int kind;
    public final Modifier2 modifier;

    /**
     * The third int becomes kind, and the one modifier is shared by every branch.
     */
    public ActionDispatchLambda(Modifier2 modifier, int i, int i10) {
        this.kind = i10;
        this.modifier = modifier;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                StringResolver.resolve(this.modifier, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                android.support.v4.media.session.b_2.u(this.modifier, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(7);
                app.ui.util.ProductScreens.LoadingPlaceholder(this.modifier, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                SectionComposablesKt.LoadingIndicator(this.modifier, composer, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            // Any kind other than 0 to 3, including a negative value, lands here.
            default:
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                app.ui.util.ScreenComponents.EmptyStateBanner(this.modifier, composer, iUpdateChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}
