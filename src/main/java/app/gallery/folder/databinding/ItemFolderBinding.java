/*
 * Holds the views of a folder row so an adapter can set the cover image, folder name and photo
 * count without looking views up again. Unlike the other bindings in this package it has a public
 * constructor and no inflate or bind, so the caller builds the views and passes them in.
 */
package app.gallery.folder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a folder row of the picker's folder list (cover, name, photo count).
 */
public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView folderImage;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView folderCount;

  public ItemFolderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView folderImage,
      @NonNull TextView folderName, @NonNull TextView folderCount) {
    this.rootView = rootView;
    this.folderImage = folderImage;
    this.folderName = folderName;
    this.folderCount = folderCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
