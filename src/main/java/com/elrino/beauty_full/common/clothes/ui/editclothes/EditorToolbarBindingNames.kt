package com.elrino.beauty_full.common.clothes.ui.editclothes

import app.databinding.EditorToolbarBinding

// VslEditClothesActivity reads these views of its binding (layout vsl_beauty_activity_edit_clothes)
// under their layout ids' names; the binding's constructor takes them in id order.
internal val EditorToolbarBinding.imgCompare get() = nextButton
internal val EditorToolbarBinding.imgPreview get() = redoButton
internal val EditorToolbarBinding.imgReport get() = undoButton
internal val EditorToolbarBinding.ltvLoading get() = animationLoading
internal val EditorToolbarBinding.toolsRecycler get() = toolsRecyclerView
internal val EditorToolbarBinding.colorsRecycler get() = colorsRecyclerView
internal val EditorToolbarBinding.txtTitleFailed get() = titleText
internal val EditorToolbarBinding.txtTitleLoading get() = subTitleText
internal val EditorToolbarBinding.txtTitleNone get() = labelText
internal val EditorToolbarBinding.vLoading get() = overlayView
