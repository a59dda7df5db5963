/*
 * Collects the view model's query for a possibly null photo id into a collector bound to the
 * fragment.
 */
package app.photopicker

import callback.PhotoByIdCollector

class QueryPhotoByIdLambda(private val fragment: PickPhotoFragment, private val id: Int?) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.queryPhotoById(id)
            .collect(PhotoByIdCollector(fragment))
    }
}
