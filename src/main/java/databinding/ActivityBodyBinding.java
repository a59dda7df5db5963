/*
 * Binds layout activity_body to fourteen typed fields: bind looks up thirteen children one after
 * another, from img_body_back to rv_body_items, and keeps them with the ConstraintLayout root.
 * inflate produces the view tree and calls bind, so callers get either a fully populated binding
 * or a NullPointerException naming the first id the layout lacks. The lookups include two plain
 * Views (v_body_loading, v_body_top_divider), a ConstraintLayout Group and a CustomImagePreview,
 * each typed only through the generic return of findChildViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrino.facemagic.R;
import com.elrino.facemagic.ui.widget.CustomImagePreview;

/**
 * View binding of layout/activity_body.xml.
 */
public final class ActivityBodyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to id img_body_back.
     */
    @NonNull
    public final AppCompatImageView primaryIcon;

    @NonNull
    public final AppCompatTextView tvChangePhoto;

    /**
     * Bound to btn_body_save; it is typed as a text view, so the view at that id must be an
     * AppCompatTextView or a subclass.
     */
    @NonNull
    public final AppCompatTextView btnSave;

    @NonNull
    public final AppCompatImageView imgReport;

    /**
     * Bound to id img_body_preview; its declared type is the app's CustomImagePreview, so the
     * layout must use that class at this id.
     */
    @NonNull
    public final CustomImagePreview imvPreview;

    @NonNull
    public final View vLoading;

    /**
     * A ConstraintLayout Group bound to group_body_loading; changing its visibility affects the
     * views it references in the layout.
     */
    @NonNull
    public final Group groupLoading;

    @NonNull
    public final AppCompatTextView txtBeautyGenFalse;

    @NonNull
    public final AppCompatTextView tvWatermark;

    @NonNull
    public final AppCompatImageView imvClose;

    @NonNull
    public final AppCompatTextView tvTitleNone;

    @NonNull
    public final View topDivider;

    @NonNull
    public final RecyclerView itemList;

    /**
     * Takes its arguments in the same order as the lookups in bind; keep the two in step when a
     * view is added or removed.
     */
    private ActivityBodyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView primaryIcon, @NonNull AppCompatTextView tvChangePhoto, @NonNull AppCompatTextView btnSave, @NonNull AppCompatImageView imgReport, @NonNull CustomImagePreview imvPreview, @NonNull View vLoading, @NonNull Group groupLoading, @NonNull AppCompatTextView txtBeautyGenFalse, @NonNull AppCompatTextView tvWatermark, @NonNull AppCompatImageView imvClose, @NonNull AppCompatTextView tvTitleNone, @NonNull View topDivider, @NonNull RecyclerView itemList) {
        this.rootView = rootView;
        this.primaryIcon = primaryIcon;
        this.tvChangePhoto = tvChangePhoto;
        this.btnSave = btnSave;
        this.imgReport = imgReport;
        this.imvPreview = imvPreview;
        this.vLoading = vLoading;
        this.groupLoading = groupLoading;
        this.txtBeautyGenFalse = txtBeautyGenFalse;
        this.tvWatermark = tvWatermark;
        this.imvClose = imvClose;
        this.tvTitleNone = tvTitleNone;
        this.topDivider = topDivider;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent only provides layout params; attachToParent with a null
        // parent makes the addView call throw.
        View root = inflater.inflate(R.layout.activity_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBodyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the failing id behind for the error
        // message, and later views are not searched.
        missingId: {
            id = R.id.img_body_back;
            AppCompatImageView primaryIcon = ViewBindings.findChildViewById(rootView, id);
            if (primaryIcon == null) {
                break missingId;
            }

            id = R.id.tv_body_change_photo;
            AppCompatTextView tvChangePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePhoto == null) {
                break missingId;
            }

            id = R.id.btn_body_save;
            AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.img_body_report;
            AppCompatImageView imgReport = ViewBindings.findChildViewById(rootView, id);
            if (imgReport == null) {
                break missingId;
            }

            id = R.id.img_body_preview;
            // findChildViewById is generic, so a view of another class at this id fails with
            // ClassCastException here instead of returning null.
            CustomImagePreview imvPreview = ViewBindings.findChildViewById(rootView, id);
            if (imvPreview == null) {
                break missingId;
            }

            id = R.id.v_body_loading;
            View vLoading = ViewBindings.findChildViewById(rootView, id);
            if (vLoading == null) {
                break missingId;
            }

            id = R.id.group_body_loading;
            // Group is a helper view in ConstraintLayout, so it is found like any other child by
            // its id.
            Group groupLoading = ViewBindings.findChildViewById(rootView, id);
            if (groupLoading == null) {
                break missingId;
            }

            id = R.id.txt_body_gen_false;
            AppCompatTextView txtBeautyGenFalse = ViewBindings.findChildViewById(rootView, id);
            if (txtBeautyGenFalse == null) {
                break missingId;
            }

            id = R.id.tv_body_watermark;
            AppCompatTextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
            if (tvWatermark == null) {
                break missingId;
            }

            id = R.id.imv_body_close;
            AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
            if (imvClose == null) {
                break missingId;
            }

            id = R.id.tv_body_title_none;
            AppCompatTextView tvTitleNone = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNone == null) {
                break missingId;
            }

            // Twelfth lookup; the plain View type accepts whatever class the layout puts at
            // v_body_top_divider.
            id = R.id.v_body_top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.rv_body_items;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if activity_body's root is not a
            // ConstraintLayout.
            return new ActivityBodyBinding((ConstraintLayout) rootView, primaryIcon, tvChangePhoto, btnSave, imgReport, imvPreview, vLoading, groupLoading, txtBeautyGenFalse, tvWatermark, imvClose, tvTitleNone, topDivider, itemList);
        }
        // Example: if all views up to img_body_report exist but img_body_preview does not, id is
        // R.id.img_body_preview and the message ends with package:id/img_body_preview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
