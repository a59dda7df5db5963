package com.elrino.beauty_full.common.beautify.core.ui.common.adapter

import app.databinding.ItemThumbnailBinding
import app.databinding.ThumbnailItemBinding

// The item views under their layout ids' names, as the adapters read them.
internal val ItemThumbnailBinding.imvOption get() = imageView
internal val ItemThumbnailBinding.tvTitleOption get() = titleText
internal val ThumbnailItemBinding.txtTitle get() = titleText
