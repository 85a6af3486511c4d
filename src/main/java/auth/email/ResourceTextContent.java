/*
 * Shows one of two string resources as a Text, chosen by the variant set at construction; the
 * shared instances first and second cover variants 0 and 1.
 */
package auth.email;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.compose2.ComposeNavUtils;
import app.compose.JavaInterop;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ResourceTextContent implements Function2 {
    /**
     * ComposableLambdas wraps second as primaryLambda and first as secondaryLambda, so the names
     * cross over.
     */
    public static final ResourceTextContent first = new ResourceTextContent(0);
    public static final ResourceTextContent second = new ResourceTextContent(1);
    public final int variant;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 reads one resource id and every other variant, including 1, reads the other.
        // Both branches skip the Text when the low two changed bits are 2 and the composer is
        // skipping.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    JavaInterop.Text(ComposeNavUtils.stringResource(composer, 2131951696), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer otherComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) otherComposer).getSkipping()) {
                    JavaInterop.Text(ComposeNavUtils.stringResource(otherComposer, 2131951695), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, otherComposer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) otherComposer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ResourceTextContent(int i) {
        this.variant = i;
    }
}
