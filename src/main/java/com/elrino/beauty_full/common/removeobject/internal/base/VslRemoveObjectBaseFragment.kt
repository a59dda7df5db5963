package com.elrino.beauty_full.common.removeobject.internal.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

/**
 * Customized fragment for erase
 */
abstract class VslRemoveObjectBaseFragment<T : ViewDataBinding> : Fragment() {
    /**
     * Reference to the binding for accessing views in the layout.
     * The type T is specified in the class declaration to enable type-safe access to views.
     */
    lateinit var binding: T

    /**
     * Provides the layout resource ID that will be used for this fragment.
     * Must be implemented by subclasses to specify which layout to inflate.
     *
     * @return The layout resource ID to be inflated in the fragment
     */
    abstract val layoutId: Int

    /**
     * Helper method to check if the layout binding has been initialized.
     * Useful for safe access before binding is ready.
     *
     * @return `true` if the binding is initialized, `false` otherwise
     */
    fun isLayoutBindingInitialized(): Boolean {
        // Checks the lateinit reference only. It stays true after the view is destroyed, because
        // binding is never cleared and then refers to the old views.
        return this::binding.isInitialized
    }

    /**
     * Lifecycle method called to create and return the view hierarchy for this fragment.
     * Inflates the layout specified by [layoutId] and initializes the binding.
     *
     * @param inflater The LayoutInflater used to inflate the fragment's view
     * @param container The parent view that the fragment's UI will be attached to
     * @param savedInstanceState The previously saved state of the fragment
     * @return The root view of the inflated layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reassigned on each onCreateView. Code holding the previous binding keeps references to
        // views that are no longer shown.
        binding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false,
            null
        )
        return binding.root
    }

    /**
     * Lifecycle method called after the fragment's view has been created.
     *
     * Initializes the fragment's UI and behavior in the following order:
     * 1. setupData() - Loads and binds data to UI
     * 2. setupListener() - Sets up click listeners and interactions
     * 3. setupUI() - Configures UI elements
     *
     * @param view The View returned by onCreateView()
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order differs from the activity. Data is set up before listeners and UI, so
        // setupData must not depend on anything setupListener or setupUI prepares.
        setupData()
        setupListener()
        setupUI()
    }

    /**
     * Sets up view listeners for UI elements in this fragment.
     *
     * Override this method to attach click listeners, gesture detectors,
     * touch listeners, or other UI event handlers.
     */
    open fun setupListener() {}

    /**
     * Configures the UI elements of the fragment.
     *
     * Override this method to handle UI initialization tasks such as:
     * - Setting up RecyclerViews
     * - Customizing view appearances
     * - Initializing adapters
     * - Setting visibility of components
     */
    open fun setupUI() {}

    /**
     * Loads and binds data to the UI.
     *
     * Override this method to start data loading operations, refresh data,
     * or trigger initial data fetching from ViewModels or other data sources.
     */
    open fun setupData() {}
}
