/*
 * Casts each emitted value to a list of strings and stores it as the view model's current images.
 */
package app.beauty.ui

import kotlinx.coroutines.flow.FlowCollector

class ImageListCollector<T> constructor(private val viewModel: BeautyViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val l = value as List<String>
        viewModel.imagesState.value = l
    }
}
