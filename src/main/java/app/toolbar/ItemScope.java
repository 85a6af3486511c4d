package app.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import fh.B_2;

import gh.r_2;

import i0.i0_2;
import i0.q0_2;
import i0.r0_2;

public final class ItemScope implements vh.m {
    public final r0_2 insets;
    public final ComposableLambda content;

    public ItemScope(r0_2 insets, ComposableLambda content) {
        this.insets = insets;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When the low two bits equal 2 and the composer check is true, content is not called at
        // all.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
            composerImpl.skipToGroupEnd();
        } else {
            int sides = q6.b_2.i | 0x20;
            i0_2 paddingValues = r_2.m(new q0_2(insets, sides), composer);
            // content always receives 0 as its flags.
            Integer num = 0;
            content.invoke(paddingValues, composer, num);
        }
        return B_2.a;
    }
}
