/*
 * Builds one dependency picked by an integer type, casting the untyped target per branch. Type 0
 * gives a folder adapter whose listener and config both come from the picker fragment, and type 1
 * gives an API repository. Any other type calls the share launcher's home click and returns Unit.
 */
package app.photopicker

import callback.FolderSelectListener
import com.elrino.beauty_full.common.expand.di.RepositoryContainer
import com.elrino.beauty_full.internal.ui.activity.share.ShareActivity
import app.gallery.folder.FolderAdapter

class DependencyLambda(private val target: Any?, private val type: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (type) {
            0 -> FolderAdapter(
                listener = FolderSelectListener(target as PickPhotoFragment),
                config = (target as PickPhotoFragment).moduleConfig2.config,
            )
            1 -> RepositoryContainer.createApiRepository(target as RepositoryContainer)
            else -> {
                (target as ShareActivity).shareLauncher.value.onHomeClicked(target)
                Unit
            }
        }
}
