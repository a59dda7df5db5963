package app.gallery.listener

import app.photopicker.PickPhotoFragment

/**
 * Lets the folder list act on the picker screen that shows it.
 */
class FolderSelectListener(val fragment: PickPhotoFragment) {
    val picker: PickPhotoFragment
        get() = fragment
}
