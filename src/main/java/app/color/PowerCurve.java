/*
 * Raises the input to the exponent after clamping negatives to zero, so negative inputs give 0, or
 * 1 when the exponent is 0.
 */
package app.color;

public final class PowerCurve implements AdConfig {
    public final double exponent;

    public PowerCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override // app.color.AdConfig
    public final double apply(double value) {
        if (value < 0.0d) {
            value = 0.0d;
        }
        return Math.pow(value, this.exponent);
    }
}
