/*
 * Pads a view by the system insets of the chosen type and returns the insets unchanged for further
 * dispatch.
 */
package app.view2

import android.view.View

import com.elrino.facemagic.model.TypeInsets

import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsPaddingListener(
    val insetsType: TypeInsets,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val systemInsets: Insets = insets
            .run {
                // Each TypeInsets case picks its own inset mask. The when is used as an
                // expression, so adding a TypeInsets case needs a branch here.
                when (insetsType) {
                    TypeInsets.StatusBar -> this.getInsets(1)
                    TypeInsets.NavigationBar -> this.getInsets(2)
                    TypeInsets.SystemBar -> this.getInsets(7)
                }
            }

        // This replaces any earlier padding on all four sides, including padding set in XML.
        v.setPadding(
            systemInsets.left,
            systemInsets.top,
            systemInsets.right,
            systemInsets.bottom,
        )
        return insets
    }
}
