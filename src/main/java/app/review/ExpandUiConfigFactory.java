/*
 * Rebuilds a ReviewInfo from a parcel in the order TargetingConfig writes it: first the pending
 * intent, then an int flag.
 */
package app.review;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExpandUiConfigFactory implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(TargetingConfig.class.getClassLoader());
        int i = parcel.readInt();
        boolean z = false;
        // Any nonzero int makes isNoOp true, and writeToParcel writes only 1 or 0.
        if (i != 0) {
            z = true;
        }
        return new ReviewInfo(pendingIntent, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TargetingConfig[i];
    }
}
