/*
 * Converts between a value in an ascending float range and a log-scale position. logScale clamps
 * the value, normalizes it to 0..1, adds 0.1 and takes the natural log. expScale reverses this,
 * mapping back into the range and clamping. For the range 0..10, logScale(5) is ln(0.6) ≈ -0.511,
 * and expScale(-0.511) gives 5.
 */
package app.feedback;

import kotlin.ranges.RangesKt;

import kotlin.ranges.ClosedFloatingPointRange;

public final class LogScale {
    public final ClosedFloatingPointRange range;

    public LogScale(ClosedFloatingPointRange closedFloatRange) {
        this.range = closedFloatRange;
        ClosedFloatingPointRange<Float> bounds = closedFloatRange;
        // Equal or reversed bounds throw, which keeps the divisor in logScale above zero.
        if (!(bounds.getStart() < bounds.getEndInclusive())) {
            throw new IllegalArgumentException("Range must be ascending");
        }
    }

    public final float expScale(float f) {
        float fExp = ((float) Math.exp(f)) - 0.1f;
        ClosedFloatingPointRange<Float> bounds = this.range;
        return ((Number) RangesKt.coerceIn(Float.valueOf(bounds.getStart() + ((bounds.getEndInclusive() - bounds.getStart()) * fExp)), this.range)).floatValue();
    }

    /**
     * Output runs from ln(0.1) ≈ -2.303 at the range start to ln(1.1) ≈ 0.095 at its end.
     */
    public final float logScale(float f) {
        float fFloatValue = ((Number) RangesKt.coerceIn(Float.valueOf(f), this.range)).floatValue();
        ClosedFloatingPointRange<Float> bounds = this.range;
        return (float) Math.log(((fFloatValue - bounds.getStart()) / (bounds.getEndInclusive() - bounds.getStart())) + 0.1f);
    }
}
