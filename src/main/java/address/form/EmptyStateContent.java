/*
 * Renders a single Text whose string comes from resource 2131951755, through two shared instances,
 * Default (variant 0) and Alternate (variant 1). Both branches of invoke run identical code, so
 * either instance shows the same text.
 */
package address.form;

import app.compose.JavaInterop;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;

public final class EmptyStateContent implements Function2 {
    public static final EmptyStateContent Default = new EmptyStateContent(0);
    public static final EmptyStateContent Alternate = new EmptyStateContent(1);
    public final int variant;

    /**
     * Any variant other than 0 takes the second branch of invoke.
     */
    public EmptyStateContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                // When the low two bits of changed equal 2 and the composer reports that it is
                // skipping, skipToGroupEnd is called and no Text is emitted. Otherwise the text is
                // rendered.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    JavaInterop.Text(StringResources_androidKt.stringResource(2131951755, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same call as the first branch, so a change to one branch is not reflected in
                    // the other.
                    JavaInterop.Text(StringResources_androidKt.stringResource(2131951755, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
