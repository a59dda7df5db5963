package app.view2

import android.view.View

import com.elrino.facemagic.model.TypeInsets

import geometry.SharedStateSingleton

import viewtree.NextAction
import viewtree.WindowInsetsWrapper

class InsetsPaddingListener(
    val insetsType: TypeInsets,
) : NextAction {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsWrapper,
    ): WindowInsetsWrapper {
        val systemInsets: SharedStateSingleton = insets.impl
            .run {
                when (insetsType) {
                    TypeInsets.StatusBar -> this.getInsets(1)
                    TypeInsets.NavigationBar -> this.getInsets(2)
                    TypeInsets.SystemBar -> this.getInsets(7)
                }
            }

        // Replaces all four paddings with the inset values, discarding any padding set earlier.
        v.setPadding(
            systemInsets.left,
            systemInsets.top,
            systemInsets.right,
            systemInsets.bottom,
        )
        // The same insets are returned, so nothing is consumed here and later listeners still see
        // them.
        return insets
    }
}
