package com.elrino.beauty_full.common.beautify.core.ui.common.dialog.action

import app.databinding.ContentFrameBinding

// The dialog reads ContentFrameBinding's views under their layout ids' names; inflateBinding hands
// them to the constructor in this order.
internal val ContentFrameBinding.btnClose get() = iconImage
internal val ContentFrameBinding.tvContent get() = titleText
internal val ContentFrameBinding.tvNegative get() = subtitleText
internal val ContentFrameBinding.tvPositive get() = valueText
internal val ContentFrameBinding.tvTitle get() = actionText
