/*
 * Returns a deferred action chosen by index. Index 0 runs EraseActivity's exploreMore on the
 * target. Any other index treats the target as a QuestionActivity and enables its continue button
 * only when at least one template item is active.
 */
package com.elrino.beauty_full.common.removeobject.internal.ui.screen

import inflater.EnhanceUiConfigFactory
import question.QuestionActivity

fun dispatchFunction(index: Int, target: EnhanceUiConfigFactory): () -> Any? {
    return {
        when (index) {
            0 -> EraseActivity.exploreMore(target as EraseActivity)
            else -> (target as QuestionActivity).run {
                val hasSelection = templateAdapter.value.getActiveItems().isNotEmpty()
                continueButton.value.isEnabled = hasSelection
                // The button is enabled before the continue state is updated, so the update sees
                // the new enabled value.
                updateContinueState()
                Unit
            }
        }
    }
}
