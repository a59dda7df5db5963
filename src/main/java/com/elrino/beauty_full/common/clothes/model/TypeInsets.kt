/*
 * Enumerates three system inset kinds that callers can select between.
 */
package com.elrino.beauty_full.common.clothes.model

enum class TypeInsets {
    StatusBar,
    NavigationBar,
    SystemBar
}
