/*
 * Abstract base for Play services API calls. It hands the Api descriptor and client straight to
 * BaseImplementation.ApiMethodImpl, and subclasses add execution and failure handling.
 */
package app.playservices;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class ApiMethodBase extends BaseImplementation.ApiMethodImpl {
    public ApiMethodBase(Api api, GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }
}
