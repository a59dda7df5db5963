/*
 * Supplies the fixed set of tutorial photo examples, built once on the first read of
 * suggestedPhotoList.
 */
@file:JvmName("SuggestedPhotoKt")

package com.elrino.beauty_full.common.fitting.ui.tutorial.model

val suggestedPhotoList: List<SuggestedPhoto> by lazy {
    createSuggestedPhotoList()
}

private fun createSuggestedPhotoList(): List<SuggestedPhoto> {
    // Order is kept as listed: the three acceptable examples first, then the three unacceptable
    // ones.
    return listOf(
        SuggestedPhoto(true, R.drawable.img_suggestion_full_body),
        SuggestedPhoto(true, R.drawable.img_suggestion_front_camera),
        SuggestedPhoto(true, R.drawable.img_suggestion_fit_girl),
        SuggestedPhoto(false, R.drawable.img_suggestion_portrait),
        SuggestedPhoto(false, R.drawable.img_suggestion_angle),
        SuggestedPhoto(false, R.drawable.img_suggestion_pose),
    )
}
