/*
 * Hands out ViewModels through one shared factory, scoped to the caller's ViewModelStoreOwner.
 */
package com.elrino.beauty_full.common.expand.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelContainer {
    private val viewModelFactory = ViewModelFactory()

    fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, viewModelClass: Class<T>): T {
        // A new provider is built each call. The owner's ViewModelStore still caches instances, so
        // the same owner and class return the same object.
        return ViewModelProvider(owner, viewModelFactory)[viewModelClass]
    }
}
