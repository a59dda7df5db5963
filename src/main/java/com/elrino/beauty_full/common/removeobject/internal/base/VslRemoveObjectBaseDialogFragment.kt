package com.elrino.beauty_full.common.removeobject.internal.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

/**
 * Base modal dialog fragment for remove object module
 */
abstract class VslRemoveObjectBaseDialogFragment<V : ViewDataBinding> : DialogFragment() {
    /**
     * Reference to the binding for accessing views in the layout.
     * The type V is specified in the class declaration to enable type-safe access to views.
     */
    lateinit var binding: V

    /**
     * The layout resource ID that will be used for this dialog fragment.
     * Must be provided by subclasses to specify which layout to inflate.
     */
    abstract fun getLayoutId(): Int

    /**
     * Called to create the view hierarchy for the dialog fragment.
     *
     * This method is responsible for inflating the layout and initializing the binding
     * that will be used to access views throughout the lifecycle of the fragment.
     *
     * @param inflater The LayoutInflater used to inflate the layout
     * @param container The parent container that the fragment's UI will be attached to
     * @param savedInstanceState This Bundle contains the data the fragment's UI may choose to restore
     * @return The root view for the fragment's UI, or null if no UI is created
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Create binding with inflated views
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false,
            null
        )
        // binding is assigned before this return, so initView() in onViewCreated can use it.
        // Reading it before onCreateView throws. A recreated view replaces the binding.
        return binding.root
    }

    /**
     * Called immediately after onCreateView has returned, allowing UI initialization.
     *
     * This method initializes the UI components of the dialog by calling initView().
     * Since initView() modifies UI elements, it must be called after the view hierarchy
     * has been created, which is why it's called here rather than in onCreateView().
     *
     * @param view The View returned by onCreateView
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super, and again every time the view is recreated. Listeners and state set
        // here must be safe to apply to a fresh binding.
        initView()
    }

    /**
     * Initializes the UI components and sets up behavior for the dialog.
     *
     * This method should be implemented by subclasses to:
     * - Set up view listeners
     * - Initialize UI elements and their properties
     * - Load any data needed for display
     * - Configure observers or callbacks
     */
    abstract fun initView()
}
