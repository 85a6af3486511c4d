/*
 * Stores every argument for AppUtils.ReviewFormContent plus three int values, and on each invoke
 * repeats that call with the Composer it is handed. The stored change flags are run through
 * RecomposeScopeImplKt.updateChangedFlags on each call and are never read from the incoming second
 * argument. The kind switch picks between two identical calls, so kind has no effect on what is
 * rendered.
 */
package app.layout2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.shared.ui.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Desc: Composable lambda that forwards its captured arguments to 'AppUtils.ReviewFormContent'
         together with the updated change flags. */

public final class LayoutLambda implements Function2 {

    /**
     * Read only by the switch in invoke; any value, including 0, leads to the same
     * ReviewFormContent call.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * Despite its name this holds a ViewStateHolder passed as the second argument; invoke's
     * Composer parameter shadows it, which is why the calls read this.composer.
     */
    public final ViewStateHolder composer;
    public final Function0 content;
    public final LayoutState state;
    public final LayoutStyle style;
    public final CheckoutState theme;
    public final Function1 callback;
    public final PaddingValues colors;
    public final GetCheckoutTotalContinuation shape;
    public final ComposableLambda padding;
    /**
     * Becomes the first changed argument after updateChangedFlags; extraFlags feeds the second,
     * and mask is passed through unchanged.
     */
    public final int flags;
    public final int extraFlags;
    public final int mask;

    /**
     * Parameter order differs from field order: kind is the last argument here although it is the
     * first field.
     */
    public LayoutLambda(
            Modifier modifier,
            ViewStateHolder composer,
            Function0 content,
            LayoutState state,
            LayoutStyle style,
            CheckoutState theme,
            Function1 callback,
            PaddingValues colors,
            GetCheckoutTotalContinuation shape,
            ComposableLambda padding,
            int flags,
            int extraFlags,
            int mask,
            int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.composer = composer;
        this.content = content;
        this.state = state;
        this.style = style;
        this.theme = theme;
        this.callback = callback;
        this.colors = colors;
        this.shape = shape;
        this.padding = padding;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;

        // The lowest bit is ORed in before updating, so stored flags of 6 become 7; extraFlags on
        // the next line gets no such bit.
        int composerFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int extraComposerFlags = RecomposeScopeImplKt.updateChangedFlags(extraFlags);

        // Both kinds render the same composable
        switch (kind) {
            case 0:
                AppUtils.ReviewFormContent(
                        modifier,
                        this.composer,
                        content,
                        state,
                        style,
                        theme,
                        callback,
                        colors,
                        shape,
                        padding,
                        composer2,
                        composerFlags,
                        extraComposerFlags,
                        mask);
                return Unit.INSTANCE;

            // Identical to case 0, so a change to one branch must be mirrored here to keep both
            // kinds rendering alike.
            default:
                AppUtils.ReviewFormContent(
                        modifier,
                        this.composer,
                        content,
                        state,
                        style,
                        theme,
                        callback,
                        colors,
                        shape,
                        padding,
                        composer2,
                        composerFlags,
                        extraComposerFlags,
                        mask);
                return Unit.INSTANCE;
        }
    }
}
