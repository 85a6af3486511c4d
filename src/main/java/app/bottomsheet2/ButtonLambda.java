package app.bottomsheet2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Desc: Composable lambda that passes its stored arguments to `UiHelpers.InfoDialog`
 *       along with the updated change flags. */
public final class ButtonLambda implements Function2 {

    // ##### PROPERTIES #####
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Modifier icon;
    public final float size;
    public final String label;
    public final Function0 action;
    public final int flags;                    // Change flags of the caller
    public final int mask;

    // ##### CONSTRUCTOR #####
    public ButtonLambda(
            int kind,
            String title,
            String subtitle,
            Modifier icon,
            float size,
            String label,
            Function0 action,
            int flags,
            int mask) {

        // The constructor takes kind first, unlike ActionLambda, so positional callers must not
        // swap the two orders.
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.size = size;
        this.label = label;
        this.action = action;
        this.flags = flags;
        this.mask = mask;
    }

    // ##### METHODS #####
    @Override
    /* Desc: Invoke the lambda, delegating to `UiHelpers.InfoDialog`.
     * Params: composer - composer instance for UI rendering
     *         changed - recomposition flags */
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;

        // Mark the stored flags as changed for the delegated composable
        int changed3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        // Delegate rendering with all stored parameters
        UiHelpers.InfoDialog(
                kind,
                title,
                subtitle,
                icon,
                size,
                label,
                action,
                composer2,
                changed3,
                mask);

        return Unit.INSTANCE;
    }
}
