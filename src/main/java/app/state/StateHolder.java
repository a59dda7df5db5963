/*
 * Lets an object export its state as a non-null Parcelable and restore it.
 */
package app.state;

import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface StateHolder {

    @NonNull
    Parcelable saveState();

    void restoreState();
}
