/*
 * Lists the permissions the app can ask for, each with its own title text, explanation text and
 * illustration. The enum implements Parcelable by hand so a constant can be passed in an Intent or
 * Bundle. writeToParcel stores only the constant name, and Creator turns that name back into the
 * matching constant.
 */
package com.elrino.facemagic.model.permission

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elrino.facemagic.R

enum class PermissionRequest(
    @StringRes val title: Int,
    @StringRes val content: Int,
    @DrawableRes val image: Int
) : Parcelable {
    CAMERA(
        R.string.permission_camera_title,
        R.string.permission_camera_content,
        R.drawable.ic_permission_camera,
    ),
    STORAGE(
        R.string.permission_storage_title,
        R.string.permission_storage_content,
        R.drawable.ic_permission_storage,
    ),
    NOTIFICATION(
        R.string.permission_notification_title,
        R.string.permission_notification_content,
        R.drawable.ic_permission_notification,
    ),
    ;

    override fun describeContents(): Int {
        // Returns 0 because nothing written to the parcel is a file descriptor.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The resource ids are not written to the parcel. They come back from the constant itself,
        // so renaming a constant breaks any parcel written under the old name.
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<PermissionRequest> {
        override fun createFromParcel(parcel: Parcel): PermissionRequest {
            // Throws NullPointerException if the parcel holds a null string. Throws
            // IllegalArgumentException if the name matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PermissionRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PermissionRequest> = Creator()
    }
}
