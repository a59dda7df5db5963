/*
 * View binding over two image views: the first image view is itself the root that getRoot returns,
 * not a container, and the second is kept alongside it as secondaryImage.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class IconItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView secondaryImage;

    public IconItemBinding(@NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2) {
        this.imageView = appCompatImageView;
        this.secondaryImage = appCompatImageView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.imageView;
    }
}
