/*
 * Base for API calls whose result type is Status itself. createFailedResult returns the failure
 * Status unchanged as the call's result.
 */
package app.playservices;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class StatusApiMethod extends ApiMethodBase {
    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final Result createFailedResult(Status status) {
        return status;
    }

    public StatusApiMethod(Api api, GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }
}
