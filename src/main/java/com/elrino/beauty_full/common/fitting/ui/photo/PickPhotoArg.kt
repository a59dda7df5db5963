/*
 * Wraps an ActionLauncher as a Parcelable argument. Writing delegates to the action's own parcel
 * methods, and reading restores it using this class's class loader.
 */
package com.elrino.beauty_full.common.fitting.ui.photo

import android.os.Parcel
import android.os.Parcelable
import com.elrino.beauty_full.common.fitting.ui.model.ActionLauncher

data class PickPhotoArg(
    val action: ActionLauncher
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(action, flags)
    }

    companion object CREATOR : Parcelable.Creator<PickPhotoArg> {
        override fun createFromParcel(source: Parcel): PickPhotoArg {
            // The non-null assertion throws if the parcel holds a null action.
            return PickPhotoArg(source.readParcelable<ActionLauncher>(PickPhotoArg::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<PickPhotoArg?> {
            return arrayOfNulls(size)
        }
    }
}
