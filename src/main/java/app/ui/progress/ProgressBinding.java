/*
 * Holds the views of a progress layout: a ConstraintLayout root with a ProgressBar and a message
 * TextView. getRoot returns that root.
 */
package app.ui.progress;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The third argument is kept in messageView. No view is looked up or inflated here, so callers
     * must pass views that are already built.
     */
    public ProgressBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ProgressBar progressBar, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.messageView = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

}
