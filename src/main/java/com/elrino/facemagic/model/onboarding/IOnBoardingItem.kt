/*
 * Sealed set of onboarding entries: a content page with title and image Ints plus an
 * OnboardingPage index, and a field-less full-screen-ad item. Only the content page is Parcelable,
 * packed as three ints.
 */
package com.elrino.facemagic.model.onboarding

import android.os.Parcel
import android.os.Parcelable

sealed class IOnBoardingItem {
    data class OnBoardingModel(
        val title: Int,
        val img: Int,
        @OnboardingPage val pageIndex: Int,
    ) : IOnBoardingItem(),
        Parcelable {

        /**
         * Write order must match createFromParcel's read order of title, img, pageIndex;
         * reordering would swap values silently.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(title)
            parcel.writeInt(img)
            parcel.writeInt(pageIndex)

        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int =
            0

        companion object CREATOR : Parcelable.Creator<OnBoardingModel> {
            override fun createFromParcel(parcel: Parcel): OnBoardingModel =
                OnBoardingModel(parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<OnBoardingModel?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Single shared instance with no state, and it is not Parcelable.
     */
    data object OnBoardingAdsFull : IOnBoardingItem()
}
