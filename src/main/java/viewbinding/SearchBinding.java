/*
 * View binding for the layout R.layout.activity_feedback. inflate builds the tree, bind finds
 * seven required children under a LinearLayout root, and the constructor stores them. A root
 * passed straight to bind must already hold every child. The first child that is missing stops
 * binding with a NullPointerException that names its resource.
 */
package viewbinding;

import com.elrino.facemagic.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SearchBinding implements ViewBinding {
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
     * Parameter order matters: clearIcon and pasteIcon share a type, as do listView and
     * searchList, so swapping either pair compiles but binds the wrong views.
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
        return this.rootLayout;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent; the caller must add the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false is always passed to the inflater, and the view is added by hand
        // afterwards, so the LinearLayout root is what bind receives. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before it searches, so after a break id names the view that was not
        // found.
        missingId: {
            // Order is search_edit, clear_icon, paste_icon, list_view, search_list, action_button,
            // empty_text. If list_view is missing, id stays R.id.list_view and the last three
            // children are never looked up.
            id = R.id.search_edit;
            AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }
            id = R.id.clear_icon;
            AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }
            id = R.id.paste_icon;
            AppCompatImageView pasteIcon = ViewBindings.findChildViewById(rootView, id);
            if (pasteIcon == null) {
                break missingId;
            }
            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.search_list;
            RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
            if (searchList == null) {
                break missingId;
            }
            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.empty_text;
            AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after every child is found, so a root of
            // another type throws ClassCastException at this point.
            return new SearchBinding((LinearLayout) rootView, searchEdit, clearIcon, pasteIcon, listView, searchList, actionButton, emptyText);
        }
        // Reached only through a break; the resource name, in package:type/entry form, makes the
        // failure message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
