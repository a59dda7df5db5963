/*
 * Either a piecewise curve over AdResponse parameters or a dependency factory over a ServiceKey,
 * depending on which type params holds.
 */
package app.color;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import components.DependencyContainer;
import components.InstanceFactory;
import components.ServiceKey;

public final class PiecewiseCurve implements AdConfig, InstanceFactory {
    public final Object params;

    public PiecewiseCurve(Object params) {
        this.params = params;
    }

    @Override // app.color.AdConfig
    public double apply(double value) {
        AdResponse adResponse = (AdResponse) this.params;
        // At or above the breakpoint the result is (gain*value + offset) raised to exponent. Below
        // it the value is scaled linearly, so linearGain 0.5 maps 0.02 to 0.01.
        return value >= adResponse.breakpoint ? Math.pow((adResponse.gain * value) + adResponse.offset, adResponse.exponent) : value * adResponse.linearGain;
    }

    @Override // components.InstanceFactory
    public Object create(DependencyContainer container) {
        // Creation is delegated to RemoteConfigRegistrar.Ooo0000o with the key and container.
        return RemoteConfigRegistrar.Ooo0000o((ServiceKey) this.params, container);
    }
}
