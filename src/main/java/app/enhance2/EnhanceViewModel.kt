package app.enhance2

import app.base2.CoroutineViewModel
import com.elrino.aigenerate.network.repository.enhance.EnhanceRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class EnhanceViewModel(
    private val aiServiceRepository: EnhanceRepository
) : CoroutineViewModel() {
    val enhanceUseCase = MutableStateFlow<GenerateState>(GenerateState.Loading)
    /**
     * Read-only view of enhanceUseCase; collectors see Loading until another state is set.
     */
    val enhanceFlow = enhanceUseCase.asStateFlow()

}
