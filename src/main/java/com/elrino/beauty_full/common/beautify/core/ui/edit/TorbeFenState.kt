package com.elrino.beauty_full.common.beautify.core.ui.edit

import android.os.Parcelable
import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyModel
import kotlinx.parcelize.Parcelize

sealed interface TorbeFenState : Parcelable {

  /**
   * A selectedPosition of -1 means no style is selected.
   */
  @Parcelize
  data class StyleState(
    val styles: List<BeautyModel> = emptyList(),
    val selectedPosition: Int = -1
  ) : TorbeFenState

  /**
   * This type does not implement TorbeFenState and is not Parcelable, so it cannot be saved as
   * a detail state.
   */
  data class StyleReportState(
    val isReported: Boolean = false,
    val isOpenReportScreen: Boolean? = null
  )

  sealed interface ProcessState : TorbeFenState {

    @Parcelize
    data object Loading : ProcessState

    @Parcelize
    data class Error(val message: String, val errorCode: Int? = null) : ProcessState

    @Parcelize
    data class Success(val imagePath: String) : ProcessState
  }
}
