package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The generated-binding base as the app's data-binding mapper uses it: the mapper builds the
 * bindings itself (the generated constructors are inlined there), so it needs the base's view
 * mapping, which androidx.databinding.ViewDataBinding only offers to its subclasses.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Maps the views of an inflated data-binding layout (see androidx ViewDataBinding.mapBindings). */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /**
     * Links an included layout's binding to the binding that contains it (what the generated
     * constructor's setContainedBinding does), so the included binding's rebinds go through the
     * containing one. The field is private in androidx.databinding.ViewDataBinding.
     */
    public static void setContainingBinding(androidx.databinding.ViewDataBinding included,
            androidx.databinding.ViewDataBinding containing) {
        try {
            java.lang.reflect.Field field =
                    androidx.databinding.ViewDataBinding.class.getDeclaredField("mContainingBinding");
            field.setAccessible(true);
            field.set(included, containing);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
