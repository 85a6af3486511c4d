/*
 * Holds the arguments of one composable call and replays that call through H4.s_2.h when invoked
 * with a Composer and an int.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ScreenCallback implements Function2 {
    public final int flags;
    public final int maxCount;
    public final boolean enabled;
    public final long timestamp;
    public final Modifier cache;

    public ScreenCallback(final Modifier cache, final long timestamp, final boolean enabled, final int maxCount, final int flags) {
        this.cache = cache;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.maxCount = maxCount;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object second) {
        final Composer composer = (Composer) o;
        // Both casts throw ClassCastException if the caller passes anything but a Composer and an
        // Integer.
        final int n = (Integer) second;
        // maxCount has its lowest bit forced on before updateChangedFlags. For example, maxCount 6
        // becomes 7, while 7 stays 7.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.maxCount | 0x1);
        final boolean enabled = this.enabled;
        final int flags = this.flags;
        // flags goes through unchanged as the last argument, and the changed-flags value goes just
        // before it.
        H4.s_2.h(cache, timestamp, enabled, composer, updateChangedFlags, flags);
        return Unit.INSTANCE;
    }
}
