/*
 * Holds the text views of holder_suggestion that are handed to its constructor; getRoot returns
 * rootView as the view that ViewBinding users attach.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of holder_suggestion: the chip text is the root view itself.
 */
public final class HolderSuggestionBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;
    @NonNull
    public final AppCompatTextView subtitleText;

    public HolderSuggestionBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored field, so every call gives back the same view.
        return rootView;
    }
}
