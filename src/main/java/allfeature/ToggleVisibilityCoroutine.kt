/*
 * Sets isVisibleChanged to the negation of isVisible and leaves isVisible unchanged.
 */
package allfeature

import androidx.compose.runtime.MutableState

suspend fun toggleVisibilityCoroutine(
    isVisible: MutableState<Boolean>,
    isVisibleChanged: MutableState<Boolean>,
) {
    isVisibleChanged.value = !isVisible.value
}
