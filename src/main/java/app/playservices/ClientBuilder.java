/*
 * Client factory that the Play services Api machinery calls to build its connection client. It
 * treats the options object as TelemetryLoggingOptions and creates a zap client from the context,
 * looper, settings, options and both connection callbacks.
 */
package app.playservices;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.zap;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // This cast requires that the Api was declared with TelemetryLoggingOptions as its options
        // type; any other options object throws ClassCastException here.
        TelemetryLoggingOptions telemetryLoggingOptions = (TelemetryLoggingOptions) options;
        return new zap(context, looper, settings, telemetryLoggingOptions, connectionCallbacks, connectionFailedListener);
    }
}
