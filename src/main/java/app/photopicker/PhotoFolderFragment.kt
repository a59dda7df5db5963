package app.photopicker

/**
 * The picker activity and its helpers name the photo/folder screen PhotoFolderFragment.
 */
typealias PhotoFolderFragment = PickPhotoFragment
