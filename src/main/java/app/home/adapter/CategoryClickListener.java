/*
 * Passes the type of the captured category to the holder's category-click callback on each click.
 * The callback is fetched from the holder at click time rather than stored here.
 */
package app.home.adapter;

import android.view.View;

import com.elrino.facemagic.model.home.CategoryItemModel;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryItemModel category;
    public final CategoryViewHolder owner;

    public CategoryClickListener(CategoryViewHolder categoryViewHolder, CategoryItemModel categoryItemModel) {
        this.owner = categoryViewHolder;
        this.category = categoryItemModel;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getOnClickCategoryItem().invoke(this.category.getType());
    }
}
