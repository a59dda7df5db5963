package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingContract;

public final class SearchBinding implements BindingContract {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final AppCompatImageView pasteIcon;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatEditText searchEdit;
    @NonNull
    public final RecyclerView searchList;

    /**
     * Order is root, edit text, clear icon, paste icon, two lists, button, text; the image views
     * and the lists share types, so swapping them compiles but binds the wrong view.
     */
    public SearchBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatEditText appCompatEditText, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatTextView appCompatTextView) {
        this.rootLayout = linearLayout;
        this.searchEdit = appCompatEditText;
        this.clearIcon = appCompatImageView;
        this.pasteIcon = appCompatImageView2;
        this.listView = recyclerView;
        this.searchList = recyclerView2;
        this.actionButton = appCompatButton;
        this.emptyText = appCompatTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The LinearLayout is the root.
        return this.rootLayout;
    }
}
