/*
 * One-argument callback bound to a BeautifySelectPhotoActivity that passes it with a
 * PickPhotoResult to the static configureTypography and returns the result.
 */
package com.elrino.beauty_full.common.beautify.template1.ui.photo;

import kotlin.jvm.functions.Function1;

import pickphoto.PickPhotoResult;

public final class BeautifyPhotoErrorFunction implements Function1 {
    /**
     * Captured at construction and passed as the first argument on every invoke.
     */
    public final BeautifySelectPhotoActivity activity;

    public BeautifyPhotoErrorFunction(BeautifySelectPhotoActivity beautifySelectPhotoActivity) {
        this.activity = beautifySelectPhotoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return BeautifySelectPhotoActivity.configureTypography(
                this.activity,
                (PickPhotoResult) obj
        );
    }
}
