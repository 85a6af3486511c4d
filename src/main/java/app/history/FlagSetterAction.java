/*
 * Zero-argument callback that asks a HistoryViewModel to refresh with true.
 */
package app.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetterAction implements Function0 {
    public final int kind;
    public final HistoryViewModel owner;

    public FlagSetterAction(HistoryViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Any kind value, whether 0 or not, leads to the same refresh(true) call and returns Unit.
        switch (this.kind) {
            case 0:
                this.owner.refresh(true);
                return Unit.INSTANCE;
            default:
                this.owner.refresh(true);
                return Unit.INSTANCE;
        }
    }
}
