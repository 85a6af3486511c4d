/*
 * Stores the arguments of a list composable call and replays them through b_2.o when invoked with
 * a Composer. The arguments are items, a timestamp, a style, a theme, an EmojiPagerSize and an
 * enabled flag. Unlike the fixed-flag lambdas, it keeps the caller's changed bits in flags.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import layout.ModifierCompanion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lists.IntProvider;

public final class ListContentLambda implements Function2 {
    public final List items;
    public final long timestampMillis;
    public final ModifierCompanion style;
    public final IntProvider theme;
    public final EmojiPagerSize size;
    public final boolean enabled;
    /**
     * These are the changed bits captured from the original call; they are only combined with 1
     * and converted before being passed on.
     */
    public final int flags;

    public ListContentLambda(List list, long j, ModifierCompanion modifierCompanion, IntProvider intProvider, EmojiPagerSize emojiPagerSize, boolean z, int i) {
        this.items = list;
        this.timestampMillis = j;
        this.style = modifierCompanion;
        this.theme = intProvider;
        this.size = emojiPagerSize;
        this.enabled = z;
        this.flags = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing with 1 sets the lowest bit before conversion. For example, stored flags 6 become
        // 7, and flags 7 stay 7.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        List list = this.items;
        long j = this.timestampMillis;
        ModifierCompanion modifierCompanion = this.style;
        IntProvider intProvider = this.theme;
        EmojiPagerSize emojiPagerSize = this.size;
        android.support.v4.media.session.b_2.o(list, j, modifierCompanion, intProvider, emojiPagerSize, this.enabled, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
