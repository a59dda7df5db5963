/*
 * One-argument callback bound to a BeautifySelectPhotoActivity that passes it, with the
 * PickPhotoSelection argument, to the static configureUi and returns the result.
 */
package com.elrino.beauty_full.common.beautify.template1.ui.photo;

import kotlin.jvm.functions.Function1;

import pickphoto.PickPhotoSelection;

public final class BeautifyPhotoResultFunction implements Function1 {
    public final BeautifySelectPhotoActivity activity;

    public BeautifyPhotoResultFunction(BeautifySelectPhotoActivity beautifyActivity) {
        this.activity = beautifyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a PickPhotoSelection.
        return BeautifySelectPhotoActivity.configureUi(
                this.activity,
                (PickPhotoSelection) obj
        );
    }
}
