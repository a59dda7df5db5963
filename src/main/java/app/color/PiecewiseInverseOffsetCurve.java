/*
 * Works like PiecewiseInverseCurve but subtracts a shift before inverting: highShift ahead of the
 * root on the power segment, and lowShift before dividing by linearGain.
 */
package app.color;

public final class PiecewiseInverseOffsetCurve implements AdConfig {
    public final AdResponse params;

    public PiecewiseInverseOffsetCurve(AdResponse params) {
        this.params = params;
    }

    @Override // app.color.AdConfig
    public final double apply(double value) {
        AdResponse params = this.params;
        double d = params.gain;
        // The segment test compares the unshifted input with breakpoint*linearGain.
        return value >= params.breakpoint * params.linearGain ? (Math.pow(value - params.highShift, 1.0d / params.exponent) - params.offset) / d : (value - params.lowShift) / params.linearGain;
    }
}
