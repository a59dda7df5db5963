/*
 * Curve that clamps its input to the range's min and max before applying the range's inner curve.
 * For example, with max 1 an input of 1.5 is evaluated as 1.
 */
package app.color;

import kotlin.ranges.RangesKt;

public final class ClampedCurve implements AdConfig {
    public final AppComponent clampRange;

    public ClampedCurve(AppComponent clampRange) {
        this.clampRange = clampRange;
    }

    @Override // app.color.AdConfig
    public final double apply(double value) {
        AppComponent clampRange = this.clampRange;
        return clampRange.curve.apply(RangesKt.coerceIn(value, clampRange.min, clampRange.max));
    }
}
