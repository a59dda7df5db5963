/*
 * Implements AdLogger's create by passing the component container to the Firebase
 * TransportRegistrar method OoO0o and returning its result.
 */
package app.session;

import com.google.firebase.datatransport.TransportRegistrar;

import i0.AdLogger;
import i0.AppComponent;

public final class TransportFactory implements AdLogger {
    @Override
    public Object create(AppComponent componentContainer) {
        return TransportRegistrar.OoO0o(componentContainer);
    }
}
