/*
 * Draws a red status tag holding a localized string, as a singleton composable body with no state.
 */
package profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import tag.TagColor;

import androidx.compose.foundation.layout.d_2;

import app.util3.AppHelpersKt;

import app.ui.compose2.ComposeNavUtils;

public final class ErrorMessageContent implements Function2 {
    public static final ErrorMessageContent INSTANCE = new ErrorMessageContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When the low two bits of the changed mask equal 2 and the composer is skipping, the
        // group is skipped instead of drawn again. Otherwise the tag is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            i = 3504;
            // The string is looked up by resource id through the composer, and the modifier comes
            // from d_2.l on Modifier.Companion.
            AppHelpersKt.StatusTag(ComposeNavUtils.getString2(composer, 2131952054), true, TagColor.RED, d_2.l(Modifier.Companion, 0.0f, 6, 0.0f, 0.0f, 13), null, 0L, composer, i, 48);
        }
        return Unit.INSTANCE;
    }
}
