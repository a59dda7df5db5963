/*
 * Builds views for layout inflation. Public factory methods create fixed widget types, and
 * createView instantiates any other view class by name through reflection, caching each public
 * (Context, AttributeSet) constructor in a static map shared by all instances.
 * DeclaredOnClickListener resolves a click handler by method name on the first click, walking up
 * the ContextWrapper chain, and then invokes it on every click. Attribute id arrays and package
 * prefixes are kept as static constants.
 */
package app.inflater;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import collection.ConstructorMap;

public class ViewInflater {
    public static final Class<?>[] CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};
    public static final int[] ON_CLICK_ATTRS = new int[]{16843375};
    public static final int[] HEADING_ATTRS = new int[]{android.R.attr.accessibilityHeading};
    public static final int[] PANE_TITLE_ATTRS = new int[]{android.R.attr.accessibilityPaneTitle};
    public static final int[] FOCUSABLE_ATTRS = new int[]{android.R.attr.screenReaderFocusable};
    public static final String[] WIDGET_PREFIXES = new String[]{"android.widget.", "android.view.", "android.webkit."};
    /**
     * Keyed by the bare name without its prefix. Example: "Button" resolved with prefix
     * "android.widget." is cached under "Button", and a later lookup of "Button" gets that
     * constructor whatever prefix it passes.
     */
    public static final ConstructorMap<String, Constructor<? extends View>> CONSTRUCTOR_MAP = new ConstructorMap<>();
    /**
     * Passed as the constructor arguments, so it must hold the Context and AttributeSet before
     * createView runs; being shared per instance, one inflater should not run createView on
     * several threads at once.
     */
    public final Object[] constructorArgs = new Object[2];

    public static final class DeclaredOnClickListener implements View.OnClickListener {
        public final View hostView;
        public final String methodName;
        public Context resolvedContext;
        public Method resolvedMethod;

        public DeclaredOnClickListener(@NonNull View hostView, @NonNull String methodName) {
            this.hostView = hostView;
            this.methodName = methodName;
        }

        @Override
        public final void onClick(@NonNull View view) {
            // The method is resolved once; later clicks reuse resolvedMethod and resolvedContext.
            if (this.resolvedMethod == null) {
                Context context = this.hostView.getContext();
                while (true) {
                    if (context == null) {
                        int id = this.hostView.getId();
                        // An id of -1 means the view has none, so the message leaves the id out.
                        String resName = id == -1 ? "" : " with id '" + this.hostView.getContext().getResources().getResourceEntryName(id) + "'";
                        throw new IllegalStateException(
                                "Could not find method " + this.methodName +
                                        "(View) in a parent or ancestor Context for android:onClick attribute defined on view " +
                                        this.hostView.getClass() + resName);
                    }
                    try {
                        // Restricted contexts are skipped without a lookup, and the search moves
                        // on to the base context.
                        if (!context.isRestricted()) {
                            // getMethod sees only public methods, inherited ones included, that
                            // take a single View parameter.
                            Method method = context.getClass().getMethod(this.methodName, new Class[]{View.class});
                            if (method != null) {
                                this.resolvedMethod = method;
                                this.resolvedContext = context;
                                break;
                            }
                        }
                    } catch (NoSuchMethodException e) {
                        // not declared here, look in the wrapped context
                    }
                    // Unwrapping stops at the first context that is not a ContextWrapper; if no
                    // context declares the method, the loop ends with null and throws above.
                    if (context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                    } else {
                        context = null;
                    }
                }
            }
            try {
                // Access and invocation failures are rethrown as IllegalStateException with the
                // original exception as the cause.
                this.resolvedMethod.invoke(this.resolvedContext, new Object[]{view});
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException("Could not execute method for android:onClick", e);
            }
        }
    }

    /**
     * Each factory builds a new widget from context and attrs; being public and non-final, they
     * can be overridden in a subclass to supply other widgets.
     */
    @NonNull
    public AppCompatButton createButton(Context context, AttributeSet attrs) {
        return new AppCompatButton(context, attrs);
    }

    @NonNull
    public OOo0o0oO0.OoOOOo_2 createEditText(Context context, AttributeSet attrs) {
        return new OOo0o0oO0.OoOOOo_2(context, attrs);
    }

    @NonNull
    public OOo0o0oO0.OO0OO00O0o_2 createImageView(Context context, AttributeSet attrs) {
        return new OOo0o0oO0.OO0OO00O0o_2(context, attrs);
    }

    @NonNull
    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        return new AppCompatTextView(context, attrs);
    }

    @NonNull
    public OOo0o0oO0.oO00o_2 createCheckBox(Context context, AttributeSet attrs) {
        return new OOo0o0oO0.oO00o_2(context, attrs);
    }

    public final View createView(Context context, String name, String prefix) throws ClassNotFoundException, InflateException {
        // A cache hit skips class loading and the constructor lookup.
        Constructor<? extends View> constructor = CONSTRUCTOR_MAP.get(name);
        try {
            if (constructor == null) {
                ClassLoader classLoader = context.getClassLoader();
                // The class is loaded without being initialised, and asSubclass rejects a non-View
                // class. Example: name "Button" with prefix "android.widget." loads
                // android.widget.Button; a null prefix uses the name as given.
                Class<? extends View> viewClass = Class.forName(prefix != null ? prefix.concat(name) : name, false, classLoader).asSubclass(View.class);
                constructor = viewClass.getConstructor(CONSTRUCTOR_SIGNATURE);
                CONSTRUCTOR_MAP.put(name, constructor);
            }
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
