/*
 * One-argument callback that casts its argument to ToolsBeautyModel and passes it to
 * ToolsBeautyAdapter.ignoreItemClick, returning that result.
 */
package com.elrino.beauty_full.common.beautify.core.ui.common.adapter;

import com.elrino.beauty_full.common.beautify.core.domain.model.ToolsBeautyModel;

import kotlin.jvm.functions.Function1;

public final class ToolsBeautyMapper implements Function1 {
    public ToolsBeautyMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a ToolsBeautyModel throws ClassCastException here.
        return ToolsBeautyAdapter.ignoreItemClick((ToolsBeautyModel) obj);
    }
}
