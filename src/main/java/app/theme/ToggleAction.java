package app.theme;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.VoiceInputLayoutKt;

public final class ToggleAction implements vh.a_2 {

    public final int variant;

    public final boolean suppressed;

    public final vh.a_2 action;

    public ToggleAction(int variant, vh.a_2 action, boolean suppressed) {
        this.variant = variant;
        this.suppressed = suppressed;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        fh.B_2 unit = fh.B_2.a;
        // Only variant 1 returns something other than unit.
        switch (this.variant) {
            // Variant 0 and the default branch behave identically: the action runs only when not
            // suppressed.
            case 0:
                if (!this.suppressed) {
                    this.action.invoke();
                }
                return unit;
            case 1:
                // The delegate's return value is passed straight back to the caller.
                return VoiceInputLayoutKt.g(this.suppressed, this.action);
            default:
                if (!this.suppressed) {
                    this.action.invoke();
                }
                return unit;
        }
    }
}
