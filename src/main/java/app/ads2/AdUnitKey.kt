/*
 * Parcelable sealed key that identifies an ad unit by its id string alone.
 */
package app.ads2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AdUnitKey : Parcelable {

    @Parcelize
    data class OnlyId(val adUnitId: String) : AdUnitKey()

}
