/*
 * A body lambda that turns the shared MutableWindowInsets into PaddingValues covering only the
 * horizontal and bottom sides. It hands them, with the Composer and a zero changed mask, to the
 * wrapped content lambda, which receives padding and does not read the insets itself. The whole
 * group is skipped when nothing changed and the composer is skipping.
 */
package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.MutableWindowInsets;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsKt;
import app.compose.JavaInterop;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemScope implements Function2 {
    public final MutableWindowInsets insets;
    public final ComposableLambda content;

    public ItemScope(MutableWindowInsets insets, ComposableLambda content) {
        this.insets = insets;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // 0xF | 0x20 = 0x2F leaves out the top side bit, 0x10, so content gets no padding for
            // the top inset.
            int sides = 0xF | 0x20; // WindowInsetsSides.Horizontal + Bottom
            PaddingValues paddingValues = WindowInsetsKt.asPaddingValues(JavaInterop.only(insets, sides), composer, 0);
            // A changed mask of 0 tells content that no parameter is known to be unchanged, so it
            // compares the padding values itself.
            Integer num = 0;
            content.invoke(paddingValues, composer, num);
        }
        return Unit.INSTANCE;
    }
}
