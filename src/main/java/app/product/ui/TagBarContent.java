/*
 * Re-invokes TagBar.show each time Compose calls it with a composer. It passes a fixed set of
 * captured arguments: the text, the select callback, three click callbacks, the modifier, the
 * footer state and two booleans.
 */
package app.product.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import cart2.CartFooterDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TagBarContent implements Function2 {
    public final boolean enabled;
    public final String mbsCodeText;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function1 onSelect;
    public final Function0 onTertiaryClick;
    public final Modifier modifier;
    public final CartFooterDetails state;
    public final boolean visible;

    public TagBarContent(String mbsCodeText, Function1 onSelect, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onTertiaryClick, Modifier modifier, CartFooterDetails state, boolean enabled, boolean visible, int changed) {
        this.mbsCodeText = mbsCodeText;
        this.onSelect = onSelect;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on are always updateChangedFlags(1), with only the lowest bit set.
        // Beforehand, the second argument must be a non-null Integer, or the cast and getClass
        // call throw.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TagBar.show(this.mbsCodeText, this.onSelect, this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, this.modifier, this.state, this.enabled, this.visible, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
