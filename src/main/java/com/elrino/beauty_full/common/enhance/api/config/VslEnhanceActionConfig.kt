package com.elrino.beauty_full.common.enhance.api.config

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Interface callback phục vụ cho các hành động người dùng và logging của module Enhance.
 *
 * Chức năng:
 * - Thông báo nút back vật lý
 * - Thông báo nút gen enhance
 * - Log kết quả enhance
 * - Xử lý lỗi generate
 *
 */
interface VslEnhanceActionConfig {
    /**
     * Activity is held weakly and may be gone; check the reference before use.
     */
    fun actionAfterApprove(
        id: String?,
        path: String?,
        activityRef: WeakReference<Activity>,
        origin: String,
        removeType: String,
        tempId: String,
        sdkVersion: String,
    )

    fun backNavigationClick(navigation: String?, activityRef: WeakReference<Activity>)

    fun logGenerateResult(type: String, reason: String, duration: Long)

    fun onBackClick()

    /**
     * errorCode may be null when no code is available.
     */
    fun onFailure(context: Activity, errorMessage: String, errorCode: String?)

    fun onGenEnhanceClick(tabName: String)
}
