package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.elrino.beauty_full.common.clothes.widget.RoundedCornerImageView;

import bindingcore.BindingBase;
import bindingcore.BindingComponent;

/**
 * This RoundedCornerImageView comes from the clothes widget package, not the fitting one used by
 * ItemRoundedPhotoBinding. The two are distinct types.
 */
public abstract class AbstractItemCornerBinding extends BindingBase {

    public static final int ROOT_INDEX = 0;

    @NonNull
    public final RoundedCornerImageView cornerImage;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final View separatorView;

    /**
     * All three references are final and assigned only here.
     */
    public AbstractItemCornerBinding(BindingComponent bindingComponent, View root, RoundedCornerImageView cornerImage, AppCompatTextView nameText, View separatorView) {
        super(root, 0, bindingComponent);
        this.cornerImage = cornerImage;
        this.nameText = nameText;
        this.separatorView = separatorView;
    }
}
