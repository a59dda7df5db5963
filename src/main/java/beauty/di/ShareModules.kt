/*
 * Registers factory definitions, so every request builds a new view model. Constructor arguments
 * are resolved by type from the Koin graph, and the passed parameters go unused.
 */
package beauty.di

import allfeature.AllFeatureViewModel
import com.elrino.beauty_full.internal.ui.activity.share.ShareViewModel
import org.koin.dsl.module

object ShareModules {
    val shareModule =
        module {
            factory { params ->
                ShareViewModel(
                    get(),
                    get(),
                    get(),
                )
            }
            factory { params ->
                AllFeatureViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
                )
            }
        }
}
