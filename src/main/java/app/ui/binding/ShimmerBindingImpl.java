/*
 * Data binding for a frame that can hold a shimmer skeleton placeholder and a slider split label.
 * The public constructor maps the layout into four slots, and checkBindings checks the skeleton's
 * required children and returns the frame for the base class. The private constructor then clears
 * tags, registers the root and schedules a first bind. Later rebinds only reset the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrino.facemagic.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewbinding.ViewBindings;

public final class ShimmerBindingImpl extends BaseFrameBinding {

    /**
     * Tells mapBindings which slot each id fills: the skeleton goes to slot 2 and the slider split
     * label to slot 3.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = (long) 0x1;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = (long) 0x0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == (long) 0x0) {
                return false;
            }
            return true;
        }
    }


    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_skeleton, 0x2);
        viewIdMap.put(R.id.tv_slider_split, 0x3);
    }


    /**
     * This initializer runs after the super constructor returns and before the rest of the
     * constructor body. The flag is therefore -1 until invalidateAll at the end of the constructor
     * sets it to 1.
     */
    public long dirtyFlags = -0x1;

    @NonNull
    public final FrameLayout rootFrame;


    public ShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a four-element array; slot 0 becomes rootFrame and slot 1 the frame
        // passed to the base class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 0x4, null, ShimmerBindingImpl.viewIdMap));
    }

    private ShimmerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] localObjects) {
        // checkBindings runs as an argument to super, so a missing skeleton child aborts
        // construction before any field here is assigned.
        super(bindingComponent, view, checkBindings(localObjects));

        this.frameLayout.setTag(null);

        this.rootFrame = (FrameLayout) localObjects[0x0];

        this.rootFrame.setTag(null);

        // Associates the root view with this binding, after which invalidateAll requests the first
        // rebind.
        this.setRootTag(view);
        this.invalidateAll();
    }

    // Verifies that the included skeleton layout has all of its required child views.
    private static FrameLayout checkBindings(Object[] localObjects) {
        FrameLayout frameLayout = (FrameLayout) localObjects[0x1];
        // A null skeleton slot skips the whole check, so a layout without the skeleton still
        // binds.
        Object skeleton = localObjects[0x2];
        skeletonCheck:
        {
            if (skeleton != null) {
                View camera = (View) skeleton;
                int missingId = R.id.iv_skeleton_camera;
                // Each nested test sets missingId before looking up its child, so the error names
                // the first absent child. If the camera image and title exist but the action
                // button does not, the message names R.id.btn_skeleton_action.
                if ((ImageView) ViewBindings.findChildViewById(camera, R.id.iv_skeleton_camera) != null) {
                    missingId = R.id.tv_skeleton_title;
                    if ((TextView) ViewBindings.findChildViewById(camera, R.id.tv_skeleton_title) != null) {
                        missingId = R.id.btn_skeleton_action;
                        if ((AppCompatButton) ViewBindings.findChildViewById(camera, R.id.btn_skeleton_action) != null) {
                            missingId = R.id.tv_skeleton_desc;
                            if ((TextView) ViewBindings.findChildViewById(camera, R.id.tv_skeleton_desc) != null) {
                                missingId = R.id.view_skeleton_content;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(camera, R.id.view_skeleton_content) != null) {
                                    // The skeleton root is cast to ShimmerFrameLayout, which
                                    // throws ClassCastException if it is any other type.
                                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) camera;
                                    missingId = R.id.text_skeleton_label;
                                    if ((TextView) ViewBindings.findChildViewById(camera, R.id.text_skeleton_label) != null) {
                                        break skeletonCheck;
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = camera.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        TextView sliderSplit = (TextView) localObjects[0x3];
        // Returns slot 1, the frame layout the base class constructor receives.
        return frameLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
