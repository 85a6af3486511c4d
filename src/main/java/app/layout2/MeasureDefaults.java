package app.layout2;

import android.view.View;

public abstract class MeasureDefaults {

    // Measure spec with size 0 and mode UNSPECIFIED
    public static final int UNSPECIFIED_SPEC = View.MeasureSpec.makeMeasureSpec(0, 0);
}
