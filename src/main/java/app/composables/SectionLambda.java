/*
 * Replays a call to ComposeUtilsKt.chipFlowRow with a stored item list, modifier, horizontal and
 * vertical spacing and two flag words. It serves as the Function2 that Compose invokes with a
 * Composer and an Integer.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.compose.ComposeUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SectionLambda implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final float horizontalSpacing;
    public final float verticalSpacing;
    public final int changedFlags;
    public final int defaultFlags;

    public SectionLambda(List list, Modifier modifier2, float f10, float f11, int i, int i2) {
        this.items = list;
        this.modifier = modifier2;
        this.horizontalSpacing = f10;
        this.verticalSpacing = f11;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The stored changed flags get bit 1 set before going through updateChangedFlags, so flags
        // of 0 become 1 and odd flags pass in unchanged; defaultFlags goes through as stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        ComposeUtilsKt.chipFlowRow(this.items, this.modifier, this.horizontalSpacing, this.verticalSpacing, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
