/*
 * A one-shot location listener: the first batch of results completes the task with its last
 * location, and the callback then unregisters itself from the fused client. Changes in
 * availability are ignored.
 */
package app.location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LastLocationCallback extends LocationCallback {

    public final FusedLocationProviderClient fusedClient;

    public final TaskCompletionSource source;

    public LastLocationCallback(FusedLocationProviderClient fusedLocationProviderClient, TaskCompletionSource taskCompletionSource) {
        this.fusedClient = fusedLocationProviderClient;
        this.source = taskCompletionSource;
    }

    public final void onLocationAvailability(LocationAvailability locationAvailability) {
    }

    // Delivers the first location and stops listening.
    public final void onLocationResult(LocationResult locationResult) {
        // trySetResult does not throw if a later batch arrives before the removal below takes
        // effect; a batch with no location yields null.
        this.source.trySetResult(locationResult.getLastLocation());
        // Unregistering here means one request produces at most one result for the task.
        this.fusedClient.removeLocationUpdates(this);
    }
}
