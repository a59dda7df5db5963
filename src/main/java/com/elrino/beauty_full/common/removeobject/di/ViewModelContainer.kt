/*
 * Hands out ViewModels scoped to a caller's ViewModelStore, always built through one shared
 * ViewModelFactory. getViewModel gives a ViewModelProvider the owner's store and, when the owner
 * offers them, its default creation extras. It then looks the instance up under a key built from
 * the class, so repeat calls for the same owner and class return the stored instance.
 */
package com.elrino.beauty_full.common.removeobject.di

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelContainer {
    private val viewModelFactory = ViewModelFactory()

    fun <T : ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        viewModelClass: Class<T>
    ): T {
        val provider = ViewModelProvider(
            store = owner.viewModelStore,
            factory = viewModelFactory,
            defaultCreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                // The factory builds each SavedStateHandle from these extras. Owners that lack
                // them get Empty extras instead.
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        )
        val modelClass = viewModelClass.kotlin
        // The default key is built from the class's canonical name
        val canonicalName = viewModelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass)
    }
}
