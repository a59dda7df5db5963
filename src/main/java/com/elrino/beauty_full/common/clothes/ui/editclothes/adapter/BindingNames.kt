package com.elrino.beauty_full.common.clothes.ui.editclothes.adapter

import app.databinding.AbstractItemCornerBinding
import app.databinding.ImageTextBinding

// The item views under their layout ids' names, as the adapters read them.
internal val AbstractItemCornerBinding.txtTitleTools get() = nameText
internal val ImageTextBinding.txtStyleTitle get() = mTitle
