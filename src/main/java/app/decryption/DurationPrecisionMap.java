/*
 * Fills the table once, at class load: Minutes gets case 1, Seconds gets case 2, and any other
 * constant keeps 0.
 */
package app.decryption;

import com.evvolio.android.data.model.EvvolioDuration;

// Maps EvvolioDuration.Precision ordinals to switch case indices.
public abstract class DurationPrecisionMap {
    public static final int[] $SwitchMap$com$evvolio$android$data$model$EvvolioDuration$Precision;

    static {
        int[] map = new int[EvvolioDuration.Precision.values().length];
        try {
            // A constant missing at runtime throws NoSuchFieldError, which is caught so that its
            // slot simply stays 0.
            map[EvvolioDuration.Precision.Minutes.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EvvolioDuration.Precision.Seconds.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evvolio$android$data$model$EvvolioDuration$Precision = map;
    }
}
