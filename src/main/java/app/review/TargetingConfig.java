/*
 * Base parcelable for review info. Subclasses supply the pending intent and the no-op flag, this
 * class writes them out, and CREATOR reads them back as a ReviewInfo.
 */
package app.review;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("RestrictedApi")
public abstract class TargetingConfig implements Parcelable {
    public static final Parcelable.Creator<TargetingConfig> CREATOR = new ExpandUiConfigFactory();

    public abstract PendingIntent getPendingIntent();

    public abstract boolean isNoOp();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The field order here must match createFromParcel, which reads the intent first and then
        // the int.
        parcel.writeParcelable(getPendingIntent(), 0);
        parcel.writeInt(isNoOp() ? 1 : 0);
    }
}
