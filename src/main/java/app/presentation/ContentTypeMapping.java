package app.presentation;

import com.stripe.android.stripe3ds2.transactions.UiType;

public abstract class ContentTypeMapping {
    // Maps the ordinal of each UiType constant to its switch case
    public static final int[] $SwitchMap$com$stripe$android$stripe3ds2$transactions$UiType;

    static {
        // Unset ordinals stay 0 and match no case. A constant missing from UiType is skipped instead
        // of failing class initialisation.
        int[] ordinals = new int[UiType.values().length];
        try {
            ordinals[UiType.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UiType.SingleSelect.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UiType.MultiSelect.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UiType.Html.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UiType.OutOfBand.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$stripe3ds2$transactions$UiType = ordinals;
    }
}
