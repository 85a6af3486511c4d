/*
 * On each call, builds a background Modifier with the stored color and rounded shape on the empty
 * Modifier.Companion inside a replace group with a fixed key. It returns that Modifier, not Unit.
 */
package app.home5;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.compose.JavaInterop;

public final class BackgroundModifierProvider implements Function2 {
    public final long color;
    public final RoundedCornerShape shape;

    public BackgroundModifierProvider(long color, RoundedCornerShape shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer)a;
        ((Number)b).intValue();

        // The cast requires the Composer to be a ComposerImpl; the start and end group calls stay
        // paired around building the modifier.
        ComposerImpl composer_2 = (ComposerImpl)composer;
        composer_2.startReplaceGroup(-288194438);
        Modifier modifier = JavaInterop.background(Modifier.Companion, this.color, this.shape);
        composer_2.endReplaceGroup();
        return modifier;
    }
}
