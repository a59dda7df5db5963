/*
 * Declares the setup and navigation hooks of a screen, including forwarding an optional uri and an
 * image path.
 */
package app.camera;

import photopicker.config.PhotoPickerConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScreenNavigationCallbacks {
    @NotNull
    PhotoPickerConfig setUpConfig();
    void setupUI();
    void openNextScreen(@Nullable String uri, @NotNull String imagePath);
    void onBack();
    void onClickClose();
}
