/*
 * Status-returning API call that, when executed, takes the zah client's service, casts it to zal,
 * and calls zae with a StatusResultStub bound to this call. The stub then turns the status code it
 * receives back into this call's result.
 */
package app.playservices;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.service.zah;
import com.google.android.gms.common.internal.service.zal;

public final class ServiceExecuteOp extends StatusApiMethod {
    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zal) ((zah) anyClient).getService()).zae(new StatusResultStub(this));
    }

    public ServiceExecuteOp(Api api, GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }
}
