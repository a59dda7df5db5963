/*
 * Adapts back-press handling to a lambda that ignores the callback it is given and asks the
 * activity to confirm exit.
 */
package app.ui.action

import androidx.activity.OnBackPressedCallback
import com.elrino.facemagic.ui.clothes.ClothesActivity

class BackPressedCallback(private val activity: ClothesActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) = activity.confirmExit()
}
