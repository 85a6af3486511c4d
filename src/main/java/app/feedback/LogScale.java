package app.feedback;

import Bh.d_2;
import Bh.e_2;

import app.work.ClampUtils;

public final class LogScale {
    public final e_2 range;

    public LogScale(e_2 closedFloatRange) {
        this.range = closedFloatRange;
        d_2 bounds = (d_2) closedFloatRange;
        // The check is strict, so a range whose two ends are equal is rejected.
        if (!(bounds.a < bounds.b)) {
            throw new IllegalArgumentException("Range must be ascending");
        }
    }

    /**
     * Inverse of logScale. The result is clamped, so inputs outside [ln 0.1, ln 1.1] land on the
     * range ends.
     */
    public final float expScale(float f) {
        float fExp = ((float) Math.exp(f)) - 0.1f;
        d_2 bounds = (d_2) this.range;
        return ((Number) ClampUtils.coerceInRange(Float.valueOf(bounds.a + ((bounds.b - bounds.a) * fExp)), this.range)).floatValue();
    }

    public final float logScale(float f) {
        float fFloatValue = ((Number) ClampUtils.coerceInRange(Float.valueOf(f), this.range)).floatValue();
        d_2 bounds = (d_2) this.range;
        // For the range 0..10, an input of 0 gives ln 0.1 ≈ -2.303 and an input of 10 gives ln 1.1
        // ≈ 0.095. The 0.1 offset keeps the log finite at the lower bound.
        return (float) Math.log(((fFloatValue - bounds.a) / (bounds.b - bounds.a)) + 0.1f);
    }
}
