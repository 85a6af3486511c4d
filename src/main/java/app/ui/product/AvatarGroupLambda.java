/*
 * Replays one of three composables chosen by kind, each with a modifier, a float size and two
 * ints. value and tint are untyped and cast per branch: two Strings for kind 0, a List and a
 * TextStyle2 for kind 1, and a List and a DisposableScope otherwise. The first two branches
 * discard the incoming int, set the lowest bit on changedBits and pass flags separately. The
 * default branch forwards the raw int and returns whatever AvatarTriangleGroupKt.b returns,
 * instead of Unit.
 */
package app.ui.product;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import typography.TextStyle2;

import layout.Modifier2;

import graphics.DisposableScope;

import app.ui.compose.ComposeUtilsKt;

import io.intercom.android.sdk.m5.components.AvatarTriangleGroupKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarGroupLambda implements Function2 {
    public final int kind;
    public final Modifier2 modifier;
    public final float size;
    public final int changedBits;
    public final int flags;
    public final Object value;
    public final Object tint;

    /**
     * The argument order is (value, modifier, tint, size, changedBits, flags, kind), with kind
     * last.
     */
    public AvatarGroupLambda(Object obj, Modifier2 modifier2, Object obj2, float f6, int i, int i6, int i10) {
        this.kind = i10;
        this.value = obj;
        this.modifier = modifier2;
        this.tint = obj2;
        this.size = f6;
        this.changedBits = i;
        this.flags = i6;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For changedBits 4 this converts 5, and flags is passed unchanged as the final
                // argument.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                float f6 = this.size;
                int i = this.flags;
                android.support.v4.media.session.b_2.x((String) this.value, this.modifier, (String) this.tint, f6, composer, iUpdateChangedFlags, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                List list = (List) this.value;
                float f9 = this.size;
                int i6 = this.flags;
                ComposeUtilsKt.chipRow(list, this.modifier, (TextStyle2) this.tint, f9, composer2, iUpdateChangedFlags2, i6);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                List list2 = (List) this.value;
                Modifier2 modifier2 = this.modifier;
                // Here changedBits and flags go through untouched, and the caller's int is passed
                // last instead of a derived value.
                return AvatarTriangleGroupKt.b(list2, modifier2, (DisposableScope) this.tint, this.size, this.changedBits, this.flags, composer3, iIntValue);
        }
    }
}
