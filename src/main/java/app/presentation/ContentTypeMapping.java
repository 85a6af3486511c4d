package app.presentation;

public abstract class ContentTypeMapping {
    // Maps the ordinal of each com.stripe.android.stripe3ds2.transactions.UiType constant to its switch case
    public static final int[] $SwitchMap$wa$l;

    static {
        // Unset ordinals stay 0 and match no case. A constant missing from com.stripe.android.stripe3ds2.transactions.UiType is skipped instead
        // of failing class initialisation.
        int[] ordinals = new int[com.stripe.android.stripe3ds2.transactions.UiType.values().length];
        try {
            ordinals[com.stripe.android.stripe3ds2.transactions.UiType.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.stripe.android.stripe3ds2.transactions.UiType.SingleSelect.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.stripe.android.stripe3ds2.transactions.UiType.MultiSelect.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.stripe.android.stripe3ds2.transactions.UiType.Html.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[com.stripe.android.stripe3ds2.transactions.UiType.OutOfBand.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$wa$l = ordinals;
    }
}
