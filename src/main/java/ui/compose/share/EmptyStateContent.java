/*
 * Compose content lambda that draws one icon centered in its enclosing Box. It loads the painter
 * and content description from resources, then applies padding 4 and size 20.
 */
package ui.compose.share;

import app.compose.JavaInterop;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.graphics.painter.Painter;

import app.ui.compose2.ComposeNavUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateContent implements Function2 {

    public EmptyStateContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When the low two bits of the changed flags are 2 and the composer allows skipping, the
        // previous output is kept instead of being drawn again.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Painter painter = PainterResources_androidKt.painterResource(2131231135, composer, 0);
            String contentDescription = ComposeNavUtils.getString2(composer, 2131952063);
            Modifier modifier = JavaInterop.size(JavaInterop.padding(Modifier.Companion, 4), 20);
            // BoxScopeInstance.align applies only to a child of a Box, so this lambda is meant as
            // Box content.
            Alignment alignment = Alignment.Companion.getCenter();
            JavaInterop.Icon(painter, contentDescription, BoxScopeInstance.INSTANCE.align(modifier, alignment), 0L, composer, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
