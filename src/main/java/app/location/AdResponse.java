/*
 * Turns the status-based result of a location settings check into the outcome of a Task. A success
 * completes the task with a LocationSettingsResponse. A status the user can resolve fails it with
 * a ResolvableApiException, and any other status fails it with a plain ApiException.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AdResponse implements BaseImplementation.ResultHolder {

    public final TaskCompletionSource<LocationSettingsResponse> source;

    public AdResponse(TaskCompletionSource<LocationSettingsResponse> taskCompletionSource) {
        this.source = taskCompletionSource;
    }

    /**
     * Any failed status becomes a plain ApiException, even one that has a resolution.
     */
    public final void setFailedResult(Status status) {
        ApiException apiException = new ApiException(status);
        this.source.setException(apiException);
    }

    public final void setResult(Object obj) {
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) obj;
        Status status = locationSettingsResult.getStatus();
        if (status.isSuccess()) {
            this.source.setResult(new LocationSettingsResponse(locationSettingsResult));
        } else if (status.hasResolution()) {
            this.source.setException(new ResolvableApiException(status));
        } else {
            this.source.setException(new ApiException(status));
        }
    }
}
