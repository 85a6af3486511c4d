package app.home5;

import app.ui.util.ScreenComponents;
import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;
import io.intercom.android.sdk.models.Avatar;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds two restart lambdas in one class. The mode value is fixed by whichever constructor ran.
 */
public final class AvatarRenderer implements Function2 {
    public final int mode;

    public final S0.s_2 modifier;
    public final float size;
    public final int changed;
    public final int flags;

    /**
     * Field types depend on mode. Mode 0 holds two Function3 and an A1.Y_2, while mode 1 holds an
     * Avatar, a Pair and a String.
     */
    public final Object avatar;
    public final Object content;
    public final Object name;

    public AvatarRenderer(Function3 avatar, Function3 content, S0.s_2 modifier, float size, A1.Y_2 name, int changed, int flags) {
        mode = 0;
        this.avatar = avatar;
        this.content = content;
        this.modifier = modifier;
        this.size = size;
        this.name = name;
        this.changed = changed;
        this.flags = flags;
    }

    public AvatarRenderer(S0.s_2 modifier, Avatar avatar, Pair content, float size, String name, int changed, int flags) {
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
        switch (mode) {
            case 0: {
                G0.m composer = (G0.m)a;
                ((Integer) b).intValue();
                // Bit 0 is forced on before e0, so a stored 2 is passed as e0(3).
                int combinedFlags = G0.r_2.e0(this.changed | 1);
                A1.Y_2 style = (A1.Y_2) this.name;
                int flags = this.flags;
                ScreenComponents.IconWithText((Function3) this.avatar, (Function3) this.content, this.modifier, this.size, style, composer, combinedFlags, flags);
                return Unit.INSTANCE;
            }
            // Mode 1 forwards the incoming changed value and returns the target's result. Mode 0
            // returns Unit.
            default: {
                G0.m composer = (G0.m)a;
                int changed_1 = ((Integer)b).intValue();
                S0.s_2 modifier = this.modifier;
                Avatar avatar = (Avatar) this.avatar;
                Pair content = (Pair) this.content;
                int changed = this.changed;
                int flags = this.flags;
                return BotAndHumansFacePileKt.d(modifier, avatar, content, this.size, (String) this.name, changed, flags, composer, changed_1);
            }
        }
    }
}
