/*
 * Replays StringResolver.resolveSeeded with a stored kind, long seed and int when invoked with a
 * Composer. It discards the caller's int and passes updateChangedFlags(1).
 */
package app.ui.product;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import keyevent.StringResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeededContentLambda implements Function2 {
    public final int kind;
    public final long seed;
    public final int changedBits;

    /**
     * The seed is the last constructor argument but the second argument of resolveSeeded.
     */
    public SeededContentLambda(int k, int i, int i6, long j) {
        this.kind = k;
        this.seed = j;
        this.changedBits = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        StringResolver.resolveSeeded(this.kind, this.seed, this.changedBits, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
