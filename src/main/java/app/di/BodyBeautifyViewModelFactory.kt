package app.di

import app.body.BodyViewModel
import app.helper.DownloadImageHelper
import ads.RewardAdHelper
import androidx.lifecycle.SavedStateHandle
import com.elrino.aigenerate.ServiceFactory
import com.elrino.aigenerate.network.repository.bodybeautify.BodyBeautifyRepository
import kotlin.jvm.functions.Function2

class BodyBeautifyViewModelFactory : Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any> {
    override fun invoke(viewModel: d4.OoO0o_2, params: a4.Ooo0000o_2): Any {
        // computeIfAbsent keeps the first BodyBeautifyRepository in the shared map. Later view
        // models reuse it instead of calling the factory again.
        val instances = ServiceFactory.getServiceInstances()
            .computeIfAbsent(
                    BodyBeautifyRepository::class.java,
                    ServiceFactory.Ooo0000o(BodyBeautifyRepositoryFactory())
                ) as BodyBeautifyRepository

        // Each dependency is resolved with null qualifier and parameters. A missing or mistyped
        // binding fails here, before BodyViewModel is built.
        val savedStateHandle = viewModel.Ooo0000o(
            null,
            null,
            SavedStateHandle::class
        ) as SavedStateHandle
        val downloadImageHelper = viewModel.Ooo0000o(
            null,
            null,
            DownloadImageHelper::class
        ) as DownloadImageHelper
        val rewardAdsHelper = viewModel.Ooo0000o(
            null,
            null,
            RewardAdHelper::class
        ) as RewardAdHelper

        // The constructor order differs from the order in which dependencies are resolved.
        return BodyViewModel(
            instances,
            downloadImageHelper,
            rewardAdsHelper,
            savedStateHandle
        )
    }
}
