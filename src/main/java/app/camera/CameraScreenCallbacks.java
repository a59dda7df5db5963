/*
 * Declares what a camera screen provides: a camera-click handler and its PhotoPickerConfig.
 */
package app.camera;

import photopicker.config.PhotoPickerConfig;

import org.jetbrains.annotations.NotNull;

public interface CameraScreenCallbacks {
    void clickCamera();

    @NotNull
    PhotoPickerConfig getModuleConfig();

}
