/*
 * Runs one enhance request for the view model: it stops early when offline, or else calls the
 * repository and maps the result into a GenerateState on enhanceUseCase, logging analytics events
 * for each outcome.
 */
package app.enhance2

import app.helper.AnalyticsLogger
import app.view2.isNetworkAvailable
import com.elrino.facemagic.App
import network.response.NetworkResult
import app.enhance2.EnhanceViewModel as EnhanceGeneratingViewModel

suspend fun EnhanceGeneratingViewModel.enhanceImage(imagePath: String, tag: String) {
    // When offline, this exits before any repository call, and the failure is tagged network
    // rather than service.
    if (!App.getInstance().isNetworkAvailable()) {
        AnalyticsLogger.logGenerateImage("failed")
        AnalyticsLogger.logGenerateImageFail("network")
        enhanceUseCase.value = GenerateState.Failure(9999, "unknown_error_message")
        return
    }
    when (val result = enhanceRepository.genEnhanceImageAi(imagePath)) {
        is NetworkResult.SuccessResult -> {
            AnalyticsLogger.logTimeToGenerate(tag)
            AnalyticsLogger.logEventName("generate_enhance")
            AnalyticsLogger.logGenerateImage("success")
            // A success whose data is null is still reported as a failure with code 9999.
            enhanceUseCase.value = result.data?.let { GenerateState.Success(it.path) }
                ?: GenerateState.Failure(9999, "unknown_error_message")
        }
        is NetworkResult.ErrorResult -> {
            AnalyticsLogger.logTimeToGenerate(tag)
            AnalyticsLogger.logGenerateImage("failed")
            AnalyticsLogger.logGenerateImageFail("service")
            enhanceUseCase.value = GenerateState.Failure(result.code, result.error.message)
        }
    }
}
