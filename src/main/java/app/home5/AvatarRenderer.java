/*
 * Re-calls one of two composables with arguments captured at construction, choosing by mode, which
 * only the constructor sets. Mode 0 goes to ScreenComponents.IconWithText with the stored changed
 * mask (bit 0 set, run through updateChangedFlags) and returns Unit. Mode 1 goes to
 * BotAndHumansFacePileKt.d with the raw stored changed value plus the caller's Integer, and
 * returns whatever that call returns.
 */
package app.home5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.ui.util.ScreenComponents;
import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;
import io.intercom.android.sdk.models.Avatar;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AvatarRenderer implements Function2 {
    public final int mode;

    public final Modifier modifier;
    public final float size;
    public final int changed;
    public final int flags;

    /**
     * Field types depend on mode. Mode 0 holds two Function3 and a TextStyle, while mode 1 holds an
     * Avatar, a Pair and a String.
     */
    public final Object avatar;
    public final Object content;
    public final Object name;

    /**
     * Mode 0 constructor: the two Function3 go to avatar and content, and the TextStyle is kept in
     * name.
     */
    public AvatarRenderer(Function3 avatar, Function3 content, Modifier modifier, float size, TextStyle name, int changed, int flags) {
        mode = 0;
        this.avatar = avatar;
        this.content = content;
        this.modifier = modifier;
        this.size = size;
        this.name = name;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Mode 1 constructor; here the Modifier comes first, unlike the mode 0 constructor where it
     * follows the two functions.
     */
    public AvatarRenderer(Modifier modifier, Avatar avatar, Pair content, float size, String name, int changed, int flags) {
        mode = 1;
        this.modifier = modifier;
        this.avatar = avatar;
        this.content = content;
        this.size = size;
        this.name = name;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Any mode other than 0 takes the default branch; the constructors only ever assign 0 or
        // 1.
        switch (mode) {
            case 0: {
                Composer composer = (Composer)a;
                ((Integer) b).intValue();
                int combinedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextStyle style = (TextStyle) this.name;
                int flags = this.flags;
                ScreenComponents.IconWithText((Function3) this.avatar, (Function3) this.content, this.modifier, this.size, style, composer, combinedFlags, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)a;
                // Unlike mode 0, this branch passes the caller's Integer on as a separate last
                // argument instead of discarding it.
                int changed_1 = ((Integer)b).intValue();
                Modifier modifier = this.modifier;
                Avatar avatar = (Avatar) this.avatar;
                Pair content = (Pair) this.content;
                int changed = this.changed;
                int flags = this.flags;
                return BotAndHumansFacePileKt.d(modifier, avatar, content, this.size, (String) this.name, changed, flags, composer, changed_1);
            }
        }
    }
}
