package app.feedback;

import androidx.compose.runtime.DisposableEffectResult;

public final class RegistrationHandle implements DisposableEffectResult {
    public final int kind;
    public final String key;
    public final StateHolder holder;

    public RegistrationHandle(StateHolder stateHolder, String str, int i) {
        this.kind = i;
        this.holder = stateHolder;
        this.key = str;
    }

    @Override
    public final void dispose() {
        // Kind 0 removes the key from committed, any other kind from pending. The key must match
        // the one registered.
        switch (this.kind) {
            case 0:
                this.holder.committed.remove(this.key);
                break;
            default:
                this.holder.pending.remove(this.key);
                break;
        }
    }
}
