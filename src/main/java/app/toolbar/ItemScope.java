package app.toolbar;

import G0.q_2;

import androidx.compose.foundation.layout.LimitInsets;
import androidx.compose.foundation.layout.MutableWindowInsets;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemScope implements Function2 {
    public final MutableWindowInsets insets;
    public final O0.b_2 content;

    public ItemScope(MutableWindowInsets insets, O0.b_2 content) {
        this.insets = insets;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.m composer = (G0.m) obj;
        q_2 composerImpl;
        // When the low two bits equal 2 and the composer check is true, content is not called at
        // all.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (q_2) composer).y()) {
            composerImpl.L();
        } else {
            int sides = q6.b_2.i | 0x20;
            PaddingValues paddingValues = WindowInsetsKt.asPaddingValues(new LimitInsets(insets, sides), composer);
            // content always receives 0 as its flags.
            Integer num = 0;
            content.invoke(paddingValues, composer, num);
        }
        return Unit.INSTANCE;
    }
}
