/*
 * Raises the input to 1/exponent after clamping negatives to zero. For example, exponent 2 turns 9
 * into 3 and -4 into 0.
 */
package app.color;

public final class InversePowerCurve implements AdConfig {
    public final double exponent;

    public InversePowerCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override // app.color.AdConfig
    public final double apply(double value) {
        if (value < 0.0d) {
            value = 0.0d;
        }
        return Math.pow(value, 1.0d / this.exponent);
    }
}
