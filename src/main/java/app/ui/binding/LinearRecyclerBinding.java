/*
 * Holds direct references to an image view and a RecyclerView inside a LinearLayoutCompat root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView listView;

    /**
     * The RecyclerView argument is stored as listView; no lookup or null check happens here.
     */
    public LinearRecyclerBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.listView = recyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the LinearLayoutCompat passed to the constructor.
        return rootView;
    }
}
