/*
 * A selected beauty item is either shown from a result it already has, or turned into a background
 * request for a new image. The tapped index is written into the view model's style list first. If
 * the item already has a result path, it goes straight to thumbnailState. Otherwise selectedState
 * becomes Loading and a viewModelScope coroutine checks the network, builds FaceBeautyParams for
 * the current tool, and calls aiRepository.getFaceBeautyAi. On success it stores the path in that
 * list item, commits selectedIndex and publishes Success. On failure it rolls the list back to the
 * previous selectedIndex and publishes Error.
 */
package app.torbefen.ui

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.helper.AnalyticsLogger
import app.logging.Logger
import app.ui.action.ResourceState
import app.view2.isNetworkAvailable
import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyParam
import com.elrino.facemagic.App
import com.elrino.facemagic.model.beauty.BeautyModel
import com.elrino.facemagic.ui.torbefen.TorbeFenActivity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.model.FaceBeautyParams
import network.response.NetworkResult
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

/**
 * Xử lý khi người dùng chọn một hiệu ứng làm đẹp trong danh sách:
 * dùng lại ảnh kết quả đã có, hoặc gọi API getFaceBeautyAi để tạo ảnh mới.
 */
class BeautyItemSelectListener(
    private val activity: TorbeFenActivity
) : (BeautyModel, Int) -> Unit {

    /**
     * updatedIndex is the tapped position and is applied to the list before the outcome is known.
     * selectedIndex changes only after a successful request, so it is the value the failure paths
     * roll back to.
     */
    override fun invoke(model: BeautyModel, updatedIndex: Int) {
        // 1. Cập nhật thông tin trạng thái chọn ban đầu
        activity.viewModel.updateListStyle(
            ListStyle(
                list = activity.viewModel.styleListState.value.list,
                updatedIndex = updatedIndex
            )
        )
        
        // Nếu đã có ảnh kết quả từ trước → hiển thị ngay lập tức
        if (model.imageResultPath != null) {
            // On this cached path, selectedState and selectedIndex are left as they are, and no
            // request or analytics event is made.
            activity.viewModel.thumbnailState.update { model.imageResultPath }
            return
        }
        
        // 3. Khởi động trạng thái xoay tròn & Chạy tiến trình nền
        val mark = TimeSource.Monotonic.markNow()
        // Loading is set synchronously, before launch, so observers see it before any background
        // work runs.
        activity.viewModel.selectedState.update { ResourceState.Loading }
        
        // The coroutine runs in the view model's scope, which cancels it when the view model is
        // cleared.
        activity.viewModel.viewModelScope.launch {
            val isOnline = App.getInstance().isNetworkAvailable()
            if (!isOnline) {
                // Each analytics event is built and logged only when an analytics instance is
                // present.
                if (AnalyticsLogger.firebaseAnalytics != null) {
                    val bundle = Bundle().apply {
                        putString("generated_status", "failed")
                    }
                    AnalyticsLogger.firebaseAnalytics?.logEvent("generate_image", bundle)
                }
                
                // Khôi phục ảnh gốc
                activity.viewModel.updateListStyle(
                    ListStyle(
                        list = activity.viewModel.styleListState.value.list,
                        updatedIndex = activity.viewModel.selectedIndex
                    )
                )
                activity.viewModel.selectedState.update { ResourceState.Error("") }
                // This leaves only the coroutine; the listener call itself has already returned.
                return@launch
            }
            
            val imagePathOrUrl = activity.viewModel.generatedImagePath ?: ""
            // The tool key decides which single request field gets a value. For example, "v line"
            // with IntParam(3) gives vLine = 3 and leaves the other five fields null.
            val selectedFeatureKey = activity.viewModel.selectedTool
            
            // Chỉ lấy giá trị cho công cụ đang chọn; sai kiểu tham số thì báo lỗi
            val paramValue = model.param
            // If the parameter has the wrong type, IllegalArgumentException is thrown. Nothing in
            // this method catches it, so none of the state updates below run.
            val eyes: Int? = if (selectedFeatureKey == "eyes") {
                when (paramValue) {
                    is BeautyParam.IntParam -> paramValue.value
                    is BeautyParam.BooleanParam -> throw IllegalArgumentException("Cannot cast BooleanParam to ${Int::class.simpleName}")
                    is BeautyParam.StringParam -> throw IllegalArgumentException("Cannot cast StringParam to ${Int::class.simpleName}")
                }
            } else null
            val vline: Int? = if (selectedFeatureKey == "v line") {
                when (paramValue) {
                    is BeautyParam.IntParam -> paramValue.value
                    is BeautyParam.BooleanParam -> throw IllegalArgumentException("Cannot cast BooleanParam to ${Int::class.simpleName}")
                    is BeautyParam.StringParam -> throw IllegalArgumentException("Cannot cast StringParam to ${Int::class.simpleName}")
                }
            } else null
            val smile: Int? = if (selectedFeatureKey == "smile") {
                when (paramValue) {
                    is BeautyParam.IntParam -> paramValue.value
                    is BeautyParam.BooleanParam -> throw IllegalArgumentException("Cannot cast BooleanParam to ${Int::class.simpleName}")
                    is BeautyParam.StringParam -> throw IllegalArgumentException("Cannot cast StringParam to ${Int::class.simpleName}")
                }
            } else null
            val teeth: Boolean? = if (selectedFeatureKey == "teeth") {
                when (paramValue) {
                    is BeautyParam.IntParam -> throw IllegalArgumentException("Cannot cast IntParam to ${Boolean::class.simpleName}")
                    is BeautyParam.BooleanParam -> paramValue.value
                    is BeautyParam.StringParam -> throw IllegalArgumentException("Cannot cast StringParam to ${Boolean::class.simpleName}")
                }
            } else null
            // The StringParam value is cast to String when it is read.
            val lips: String? = if (selectedFeatureKey == "lips") {
                when (paramValue) {
                    is BeautyParam.IntParam -> throw IllegalArgumentException("Cannot cast IntParam to ${String::class.simpleName}")
                    is BeautyParam.BooleanParam -> throw IllegalArgumentException("Cannot cast BooleanParam to ${String::class.simpleName}")
                    is BeautyParam.StringParam -> paramValue.value as String
                }
            } else null
            // Both the "smooth" and "skin" tool keys feed the same smooth field.
            val smooth: Boolean? = if (selectedFeatureKey == "smooth" || selectedFeatureKey == "skin") {
                when (paramValue) {
                    is BeautyParam.IntParam -> throw IllegalArgumentException("Cannot cast IntParam to ${Boolean::class.simpleName}")
                    is BeautyParam.BooleanParam -> paramValue.value
                    is BeautyParam.StringParam -> throw IllegalArgumentException("Cannot cast StringParam to ${Boolean::class.simpleName}")
                }
            } else null
            
            val faceBeautyParams = FaceBeautyParams(
                pathImageOrigin = imagePathOrUrl,
                eyes = eyes,
                vLine = vline,
                lipsColor = lips,
                smile = smile,
                teethWhitening = teeth,
                smooth = smooth,
                null
            )
            
            // This call suspends until the repository returns a NetworkResult. Only SuccessResult
            // is handled as success; every other result type falls into the else branch.
            val networkRes = activity.viewModel.aiRepository.getFaceBeautyAi(faceBeautyParams)
            
            when (networkRes) {
                is NetworkResult.SuccessResult -> {
                    // The list is read again after the call, so the update builds on its current
                    // contents rather than a copy taken before the wait. If the list is null, the
                    // stored path and selectedIndex are skipped, but Success is still published.
                    val oldList = activity.viewModel.styleListState.value.list
                    if (oldList != null) {
                        val newList = oldList.toMutableList()
                        // Only imageResultPath of the tapped item is replaced. Selecting that item
                        // again therefore takes the early-return branch with no request. A null
                        // data value throws here.
                        newList[updatedIndex] = newList[updatedIndex].copy(
                            imageResultPath = networkRes.data!!.path
                        )
                        Logger.logDebug("call api genFaceBeauty, listStyle: $newList")
                        
                        // selectedIndex is committed before the list update, so a later failed
                        // request rolls back to this item.
                        activity.viewModel.selectedIndex = updatedIndex
                        activity.viewModel.updateListStyle(
                            ListStyle(list = newList, updatedIndex = updatedIndex)
                        )
                    }
                    
                    // This event carries no parameters and is sent whenever the result is a
                    // success.
                    AnalyticsLogger.firebaseAnalytics?.logEvent("generate_beauty_plus", null)
                    
                    if (AnalyticsLogger.firebaseAnalytics != null) {
                        val bundle = Bundle().apply {
                            putString("generated_status", "success")
                        }
                        AnalyticsLogger.firebaseAnalytics?.logEvent("generate_image", bundle)
                    }
                    
                    // Success carries the same path that was just stored in the list item.
                    activity.viewModel.selectedState.update { 
                        ResourceState.Success(networkRes.data!!.path) 
                    }
                    
                    // The elapsed time is converted to fractional seconds, then to text; for
                    // example, two and a half seconds becomes "2.5".
                    val len = mark.elapsedNow().toDouble(DurationUnit.SECONDS).toString()
                    
                    if (AnalyticsLogger.firebaseAnalytics != null) {
                        val bundle = Bundle().apply {
                            putString("generate_time", len)
                        }
                        AnalyticsLogger.firebaseAnalytics?.logEvent("time_to_generate", bundle)
                    }
                }
                
                else -> {
                    // Every non-success result, whatever its subtype, is handled here the same way
                    // as the offline case above.
                    if (AnalyticsLogger.firebaseAnalytics != null) {
                        val bundle = Bundle().apply {
                            putString("generated_status", "failed")
                        }
                        AnalyticsLogger.firebaseAnalytics?.logEvent("generate_image", bundle)
                    }
                    
                    // Khôi phục ảnh gốc
                    activity.viewModel.updateListStyle(
                        ListStyle(
                            list = activity.viewModel.styleListState.value.list,
                            updatedIndex = activity.viewModel.selectedIndex
                        )
                    )
                    // Error is published after the rollback, so observers reacting to it already
                    // see the previous selection.
                    activity.viewModel.selectedState.update { 
                        ResourceState.Error("") 
                    }
                }
            }
        }
    }
}
