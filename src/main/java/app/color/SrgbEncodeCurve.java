package app.color;

public final class SrgbEncodeCurve implements AdConfig {
    // Power segment above the threshold, linear segment below; the sign is restored at the end.
    @Override // app.color.AdConfig
    public final double apply(double value) {
        double d = value < 0.0d ? -value : value;
        double d2 = 0.07739938080495357d;
        if (d >= 0.0031308049535603718d) {
            d = Math.pow(d, 0.4166666666666667d) - 0.05213270142180095d;
            d2 = 0.9478672985781991d;
        }
        // copySign restores the input's sign, so apply(-x) equals -apply(x), including signed
        // zeros.
        return Math.copySign(d / d2, value);
    }
}
