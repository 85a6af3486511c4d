package app.presentation;

public abstract class ContentTypeMapping {
    // Maps the ordinal of each wa.l constant to its switch case
    public static final int[] $SwitchMap$wa$l;

    static {
        // Unset ordinals stay 0 and match no case. A constant missing from wa.l is skipped instead
        // of failing class initialisation.
        int[] ordinals = new int[wa.l.values().length];
        try {
            ordinals[wa.l.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[wa.l.SingleSelect.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[wa.l.MultiSelect.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[wa.l.Html.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[wa.l.OutOfBand.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$wa$l = ordinals;
    }
}
