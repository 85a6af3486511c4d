package app.layout2;

import kotlin.jvm.functions.Function1;

/* Desc: Holds eleven mutable state values; six of them start with the given callbacks,
         the others start as null. */

public final class StateHolder implements StateActions {

    public final G0.m0_2 title;
    public final G0.m0_2 subtitle;
    public final G0.m0_2 hint;
    public final G0.m0_2 error;
    public final G0.m0_2 onClick;
    public final G0.m0_2 onChange;
    public final G0.m0_2 loading;
    public final G0.m0_2 onDismiss;
    public final G0.m0_2 onConfirm;
    public final G0.m0_2 onCancel;
    public final G0.m0_2 onRetry;

    /* Desc  - Wraps each initial value in a mutable state.
       Params - Function1 onClick, onChange, onDismiss, onConfirm, onCancel, onRetry */
    public StateHolder(
            Function1 onClick, Function1 onChange, Function1 onDismiss,
            Function1 onConfirm, Function1 onCancel, Function1 onRetry) {

        // Title, subtitle, hint and error always start as null, so readers must cope with null
        // until a value is set.
        this.title = G0.r_2.Q(null, G0.X_2.f);
        this.subtitle = G0.r_2.Q(null, G0.X_2.f);
        this.hint = G0.r_2.Q(null, G0.X_2.f);
        this.error = G0.r_2.Q(null, G0.X_2.f);

        // Callback arguments are stored as given, with no null check, so a null callback stays
        // null in its state.
        this.onClick = G0.r_2.Q(onClick, G0.X_2.f);
        this.onChange = G0.r_2.Q(onChange, G0.X_2.f);
        // Loading also starts as null rather than a boolean.
        this.loading = G0.r_2.Q(null, G0.X_2.f);

        this.onDismiss = G0.r_2.Q(onDismiss, G0.X_2.f);
        this.onConfirm = G0.r_2.Q(onConfirm, G0.X_2.f);
        this.onCancel = G0.r_2.Q(onCancel, G0.X_2.f);
        this.onRetry = G0.r_2.Q(onRetry, G0.X_2.f);
    }

    @Override
    public void clear() {}

    @Override
    public void dismiss() {}

    @Override
    public void reset() {}
}
