/*
 * Forwarding screen with no UI of its own: as soon as setup runs it opens either the photo picker
 * or the clothes editor, chosen by pref.isShowPickPhoto, then closes itself.
 */
package com.elrino.beauty_full.common.clothes.ui.vslclothes

import android.content.Intent
import app.ui.binding.ObjectBindingBase
import com.elrino.beauty_full.common.clothes.R
import com.elrino.beauty_full.common.clothes.base.BaseActivity
import com.elrino.beauty_full.common.clothes.ui.editclothes.VslEditClothesActivity
import com.elrino.beauty_full.common.clothes.ui.pickphoto.VslPickPhotoActivity

abstract class VslClothesActivity : BaseActivity<ObjectBindingBase>() {
    override fun getLayoutId(): Int = R.layout.object_activity_temp

    /**
     * Subclasses supply the image path handed to the editor when the picker is skipped.
     */
    open fun getPathImageWithoutPickPhoto() = ""

    override fun setupUI() {
        val that = this@VslClothesActivity
        val intent =
            Intent(that, if (pref.isShowPickPhoto) VslPickPhotoActivity::class.java else VslEditClothesActivity::class.java).apply {
                // The path extra is only sent to the editor; the picker starts without it.
                if (!pref.isShowPickPhoto) putExtra("path_image_origin", getPathImageWithoutPickPhoto())
            }
        startActivity(intent)
        // Disabling both animations makes the hand-off look like a single screen.
        overridePendingTransition(0, 0)
        finish()
    }
}
