package photopicker.listener

/**
 * The picker host (PickPhotoBaseActivity) as the picker's screens and dialogs see it.
 */
typealias PickPhotoModuleCallBack = app.camera.CameraScreenCallbacks
