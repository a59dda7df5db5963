/*
 * String names for dependency-injection qualifiers; a binding and every request for it must use
 * the same value.
 */
package com.elrino.beauty_full.common.beautify.core.di

object BeautyModuleQualifier {
    const val QUALIFIER_APP_NAME = "app_name"
    const val QUALIFIER_CURRENT_VERSION = "current_version"
    const val QUALIFIER_IO_COROUTINE_APP = "io_coroutine_app"
    const val QUALIFIER_APP_LINK = "app_link"
}
