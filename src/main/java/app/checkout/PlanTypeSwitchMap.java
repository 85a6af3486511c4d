package app.checkout;

import app.plan.PlanType;

public abstract class PlanTypeSwitchMap {
    public static final int[] $SwitchMap$app$plan$PlanType;

    static {
        // Indexed by ordinal: Min maps to 1, Full to 2, and any other constant stays 0.
        int[] is = new int[PlanType.values().length];
        try {
            is[PlanType.Min.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlanType.Full.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$plan$PlanType = is;
    }
}
