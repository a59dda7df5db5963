/*
 * Inverts PiecewiseCurve. The breakpoint is compared in output space as breakpoint*linearGain,
 * then the power segment is undone by root, offset and gain, or the linear one by division.
 */
package app.color;

public final class PiecewiseInverseCurve implements AdConfig {
    public final AdResponse params;

    public PiecewiseInverseCurve(AdResponse params) {
        this.params = params;
    }

    @Override // app.color.AdConfig
    public final double apply(double value) {
        AdResponse params = this.params;
        return value >= params.breakpoint * params.linearGain ? (Math.pow(value, 1.0d / params.exponent) - params.offset) / params.gain : value / params.linearGain;
    }
}
