package app.torbefen.ui

import android.os.Parcelable
import com.elrino.facemagic.model.beauty.BeautyModel
import kotlinx.parcelize.Parcelize

/**
 * The style list of the beauty-effect screen and the index of the chosen effect; kept in the
 * saved state so it survives recreation.
 */
@Parcelize
data class ListStyle(
    val list: List<BeautyModel>? = null,
    val updatedIndex: Int = -1
) : Parcelable
