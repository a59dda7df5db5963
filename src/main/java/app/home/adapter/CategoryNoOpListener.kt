/*
 * Callback taking a CategoryModel and a String that ignores both arguments.
 */
package app.home.adapter

import com.elrino.facemagic.model.home.CategoryModel

class CategoryNoOpListener : (CategoryModel, String) -> Unit {
    override fun invoke(categoryModel: CategoryModel, string: String) {}
}
