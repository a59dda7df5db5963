/*
 * Collects app info into the SDK config, then, if the Play services AppSet class is present,
 * requests the app set ID and passes any result to a listener.
 */
package com.applovin.impl;

import android.content.Context;

import com.applovin.impl.sdk.SdkConfigManager;
import com.google.android.gms.appset.AppSet;

public abstract class AppSetIdInitializer {

    private static void fetchAppSetId(Context context) {
        SdkConfigManager.update(AppInfoCollector.collect(context));
        // Checking for the class first means builds without that library return before any AppSet
        // call is made.
        if (!ClassAvailabilityChecker.isClassAvailable("com.google.android.gms.appset.AppSet")) {
            return;
        }
        try {
            // The ID arrives asynchronously; only success is listened for, so a failed request
            // produces no callback.
            AppSet.getClient(context).getAppSetIdInfo().addOnSuccessListener(new AppSetIdListener());
        } catch (Throwable th) {
            // The app set ID is optional; failures are ignored.
        }
    }

    public static void initialize(Context context) {
        fetchAppSetId(context);
    }

    public static void initializeAsync(Context context) {
        new Thread(new SdkInitTask(context, 0)).start();
    }
}
