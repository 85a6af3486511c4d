/*
 * Single shared composable body that draws one icon from a fixed painter resource with no content
 * description and null or zero for the remaining options, returning Unit.
 */
package app.ui.placeholder;

import app.compose.JavaInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PlaceholderIconLambda implements Function2 {
    public static final PlaceholderIconLambda instance = new PlaceholderIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // If the low two bits of the flags are 2 and the composer may skip, the group is skipped
        // and no icon is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            JavaInterop.Icon(PainterResources_androidKt.painterResource(2131231234, composer, 0), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
