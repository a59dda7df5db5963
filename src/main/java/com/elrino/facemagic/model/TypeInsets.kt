/*
 * Lists three inset kinds: status bar, navigation bar and system bar.
 */
package com.elrino.facemagic.model

enum class TypeInsets {
    StatusBar, NavigationBar, SystemBar
}
