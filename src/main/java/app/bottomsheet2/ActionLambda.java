package app.bottomsheet2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.ui.common.ComposeModifiers;
import app.ui.util.SkinProfileUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Desc: Composable lambda that forwards its captured arguments with updated change flags
 *       to `SkinProfileUiKt.InfoCard` (kind 0) or `ComposeModifiers.InfoTile` (any other kind). */
public final class ActionLambda implements Function2 {

    // ##### PROPERTIES #####
    public final int kind;                       // Selects which composable is invoked
    /**
     * Every field except kind is passed in the same order to both composables, so the two target
     * signatures must stay matched.
     */
    public final int count;
    public final String title;
    public final String subtitle;
    public final Modifier icon;
    public final float size;
    public final ComposableLambda style;
    public final int flags;                      // Change flags of the caller
    public final int mask;

    // ##### CONSTRUCTOR #####
    public ActionLambda(
            int count,
            String title,
            String subtitle,
            Modifier icon,
            float size,
            ComposableLambda style,
            int flags,
            int mask,
            int kind) {

        // The constructor takes kind last, unlike ButtonLambda, which takes it first.
        this.kind = kind;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.size = size;
        this.style = style;
        this.flags = flags;
        this.mask = mask;
    }

    // ##### METHODS #####
    @Override
    /* Desc: Invoke the lambda, passing the stored arguments to the composable chosen by kind.
     * Params: composer - composer for UI rendering
     *         changed - recomposition flags */
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;

        // Mark the stored flags as changed for the delegated composable
        int changed3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        // Only 0 selects InfoCard; any other value, negative ones included, selects InfoTile.
        switch (kind) {
            case 0:
                SkinProfileUiKt.InfoCard(
                        count,
                        title,
                        subtitle,
                        icon,
                        size,
                        style,
                        composer2,
                        changed3,
                        mask);
                return Unit.INSTANCE;

            default:
                ComposeModifiers.InfoTile(
                        count,
                        title,
                        subtitle,
                        icon,
                        size,
                        style,
                        composer2,
                        changed3,
                        mask);
                return Unit.INSTANCE;
        }
    }
}
