/*
 * Gathers the views of an erase screen into final fields fixed at construction: a button, a
 * constraint group, preview and close images, a toolbar panel, a list, status text, the erase view
 * and several plain views. The toolbar panel is held as its own nested binding rather than as a
 * view, so its inner views are reached through that binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.beauty_full.common.removeobject.internal.ui.widgets.EraseView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class EraseControlsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Constraint helper group: changing its visibility applies to every view it references.
     */
    @NonNull
    public final Group toolGroup;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ButtonBaseBinding toolbarPanel;

    @NonNull
    public final LinearLayout controlsContainer;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View separator;

    @NonNull
    public final EraseView eraseView;

    @NonNull
    public final View overlayView;

    @NonNull
    public final View maskView;

    public EraseControlsBinding(DataBindingComponent bindingComponent, View view, AppCompatButton actionButton, Group toolGroup, ImageView previewImage, AppCompatImageView closeIcon, ButtonBaseBinding toolbarPanel, LinearLayout controlsContainer, RecyclerView itemList, TextView statusText, View separator, EraseView eraseView, View overlayView, View maskView) {
        // One local field slot is reserved, so one observable can be registered for change
        // callbacks; the other abstract bindings here pass zero.
        super(bindingComponent, view, 1);
        this.actionButton = actionButton;
        this.toolGroup = toolGroup;
        this.previewImage = previewImage;
        this.closeIcon = closeIcon;
        this.toolbarPanel = toolbarPanel;
        this.controlsContainer = controlsContainer;
        this.itemList = itemList;
        this.statusText = statusText;
        this.separator = separator;
        this.eraseView = eraseView;
        this.overlayView = overlayView;
        this.maskView = maskView;
    }
}
