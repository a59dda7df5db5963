/*
 * Lists the choices for which system-bar insets the base activity uses to pad its root.
 */
package com.elrino.beauty_full.common.beautify.core.ui.base

enum class TypeInsets {
    StatusBar,
    NavigationBar,
    SystemBar
}
