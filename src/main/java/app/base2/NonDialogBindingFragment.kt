package app.base2

import androidx.databinding.ViewDataBinding
import app.enhance2.EnhanceGeneratingFragment

/**
 * Fragment base with a check for whether this instance is an EnhanceGeneratingFragment.
 */
abstract class NonDialogBindingFragment<T : ViewDataBinding> : BindingFragment<T>() {

    /**
     * @return `true` if this fragment is not an [EnhanceGeneratingFragment], `false` otherwise.
     */
    fun isNotNavigationHost(): Boolean = this !is EnhanceGeneratingFragment

}
