package app.home5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.ui.util.ScreenComponents;
import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;
import io.intercom.android.sdk.models.Avatar;

/**
 * Holds two restart lambdas in one class. The mode value is fixed by whichever constructor ran.
 */
public final class AvatarRenderer implements vh.m {
    public final int mode;

    public final Modifier modifier;
    public final float size;
    public final int changed;
    public final int flags;

    /**
     * Field types depend on mode. Mode 0 holds two vh.n_2 and a TextStyle, while mode 1 holds an
     * Avatar, an fh.k_2 and a String.
     */
    public final Object avatar;
    public final Object content;
    public final Object name;

    public AvatarRenderer(vh.n_2 avatar, vh.n_2 content, Modifier modifier, float size, TextStyle name, int changed, int flags) {
        mode = 0;
        this.avatar = avatar;
        this.content = content;
        this.modifier = modifier;
        this.size = size;
        this.name = name;
        this.changed = changed;
        this.flags = flags;
    }

    public AvatarRenderer(Modifier modifier, Avatar avatar, fh.k_2 content, float size, String name, int changed, int flags) {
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
                Composer composer = (Composer)a;
                ((Integer) b).intValue();
                // Bit 0 is forced on before e0, so a stored 2 is passed as e0(3).
                int combinedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextStyle style = (TextStyle) this.name;
                int flags = this.flags;
                ScreenComponents.IconWithText((vh.n_2) this.avatar, (vh.n_2) this.content, this.modifier, this.size, style, composer, combinedFlags, flags);
                return fh.B_2.a;
            }
            // Mode 1 forwards the incoming changed value and returns the target's result. Mode 0
            // returns Unit.
            default: {
                Composer composer = (Composer)a;
                int changed_1 = ((Integer)b).intValue();
                Modifier modifier = this.modifier;
                Avatar avatar = (Avatar) this.avatar;
                fh.k_2 content = (fh.k_2) this.content;
                int changed = this.changed;
                int flags = this.flags;
                return BotAndHumansFacePileKt.d(modifier, avatar, content, this.size, (String) this.name, changed, flags, composer, changed_1);
            }
        }
    }
}
