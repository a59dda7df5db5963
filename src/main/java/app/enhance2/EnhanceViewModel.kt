package app.enhance2

import app.base2.CoroutineViewModel
import com.elrino.aigenerate.network.repository.enhance.EnhanceRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import network.response.NetworkResult

class EnhanceViewModel(
    private val aiServiceRepository: EnhanceRepository
) : CoroutineViewModel() {
    val enhanceUseCase = MutableStateFlow<GenerateState>(GenerateState.Loading)
    /**
     * Read-only view of enhanceUseCase; collectors see Loading until another state is set.
     */
    val enhanceFlow = enhanceUseCase.asStateFlow()
    internal val enhanceRepository: EnhanceRepository get() = aiServiceRepository

    /**
     * Sends the image to the enhance service; the flow ends in Success with the enhanced image's
     * path or in Failure with the service's code and message.
     */
    fun handleEnhanceImage(path: String) {
        enhanceUseCase.value = GenerateState.Loading
        viewModelScope.launch {
            enhanceUseCase.value = when (val result = aiServiceRepository.genEnhanceImageAi(path)) {
                is NetworkResult.SuccessResult ->
                    result.data?.let { GenerateState.Success(it.absolutePath) } ?: GenerateState.Failure(null, null)
                is NetworkResult.ErrorResult -> GenerateState.Failure(result.code, result.error.message)
            }
        }
    }

}
