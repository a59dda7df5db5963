/*
 * Creates or retrieves view models in an owner's view-model store through one shared factory, so
 * instances live as long as that store. It rebuilds the key ViewModelProvider uses by default, so
 * a request for the same class made elsewhere with the default key resolves to the same instance.
 */
package com.elrino.beauty_full.common.enhance.di

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelContainer {

    private val viewModelFactory = ViewModelFactory()

    fun <T : ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        viewModelClass: Class<T>,
    ): T {
        // Owners such as activities and fragments provide default creation extras, such as
        // saved-state access; other owners get none.
        val defaultViewModelCreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModelProvider = ViewModelProvider(
            owner.viewModelStore,
            viewModelFactory,
            defaultViewModelCreationExtras,
        )
        // Default key that ViewModelProvider uses for a class
        val canonicalName = viewModelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key must match this exact prefix plus the canonical name; any other key would store
        // a second instance of the same class.
        return viewModelProvider["androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", viewModelClass]
    }
}
