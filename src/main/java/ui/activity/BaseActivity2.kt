package ui.activity

import O00OO0.O0oOO0_2
import Oo000.Oo0OOOO0OO_2
import Oo000.OooOooO_2
import Oo000.o0000oOOO_2
import content.ActivityContent
import oOoOOoo.oOOOO_2
import oOoOOoo.oOoOOoo_2
import oo0O0oOOO0.OooOOOOo0_2

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

abstract class BaseActivity2  : oOoOOoo_2() {
    /**
     * Subclasses may override this to change the status bar color only.
     */
    open var barColor: Long = OooOOOOo0_2.o0OOo

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        oOOOO_2.Ooo0000o(this, null, 3)
        o0000oOOO_2.Ooo0000o(window, false)
        val wrapper1 = OooOooO_2(window.decorView)
        // Each SDK tier gets its own controller; the last branch covers levels below 26.
        when {
            Build.VERSION.SDK_INT >= 35 ->  Oo0OOOO0OO_2.OOOO0O_2(window, wrapper1)
            Build.VERSION.SDK_INT >= 30 ->  Oo0OOOO0OO_2.oO0O00_2(window, wrapper1)
            Build.VERSION.SDK_INT >= 26 ->  Oo0OOOO0OO_2.OO0OO00O0o_2(window, wrapper1)
            else ->  Oo0OOOO0OO_2.OoO0o_2(window, wrapper1)
        }.apply {
            OOOO0O(1)
            OOOO0O(2)
            oO0O00(true)
            OO0OO00O0o(true)
            OoOOOo()

            // Both colors are overwritten later in this block, so transparent holds only until
            // then.
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT

            // layoutInDisplayCutoutMode exists only from API 28, so older levels skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

            Oo0OOOO0OO_2(window, window.decorView).apply {
                OoO0o()
                Ooo0000o(1)
                Ooo0000o(2)
            }

            // Read and write back through the open accessors
            val color = barColor
            barColor = color

            val rgb = oo0O0oOOO0.OooOooO_2.oO0oO0Ooo(color)
            Color.red(rgb)
            Color.green(rgb)
            Color.blue(rgb)

            // The status bar follows barColor, but the navigation bar always uses the default
            // constant, whatever a subclass sets.
            window.statusBarColor = oo0O0oOOO0.OooOooO_2.oO0oO0Ooo(color)
            window.navigationBarColor = oo0O0oOOO0.OooOooO_2.oO0oO0Ooo(OooOOOOo0_2.o0OOo)
        }

        val wrapper2 = OooOooO_2(window.decorView)
        when {
            Build.VERSION.SDK_INT >= 35 ->  Oo0OOOO0OO_2.OOOO0O_2(window, wrapper2)
            Build.VERSION.SDK_INT >= 30 ->  Oo0OOOO0OO_2.oO0O00_2(window, wrapper2)
            Build.VERSION.SDK_INT >= 26 ->  Oo0OOOO0OO_2.OO0OO00O0o_2(window, wrapper2)
            else ->  Oo0OOOO0OO_2.OoO0o_2(window, wrapper2)
        }.oO0O00(true)

        val content = ActivityContent(this)
        o00o0.Ooo0000o_2.Ooo0000o(this, ooOO00O00O.Ooo0000o_2(645345194, true, content))
    }

    /**
     * The method is final, so every resume re-runs these calls and subclasses cannot skip them.
     */
    final override fun onResume() {
        super.onResume()
        val wrapper = OooOooO_2(window.decorView)
        when {
            Build.VERSION.SDK_INT >= 35 ->  Oo0OOOO0OO_2.OOOO0O_2(window, wrapper)
            Build.VERSION.SDK_INT >= 30 ->  Oo0OOOO0OO_2.oO0O00_2(window, wrapper)
            Build.VERSION.SDK_INT >= 26 ->  Oo0OOOO0OO_2.OO0OO00O0o_2(window, wrapper)
            else ->  Oo0OOOO0OO_2.OoO0o_2(window, wrapper)
        }.apply {
            Ooo0000o(1)
            Ooo0000o(2)

            OoOOOo()
        }
    }

    abstract fun onContentChanged(it: Int, it2: O0oOO0_2?)


}
