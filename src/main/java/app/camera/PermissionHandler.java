/*
 * Declares camera and photo permission handling: flags for auto-requesting and for the settings
 * dialog, grant checks, and actions that run through caller-supplied launchers.
 */
package app.camera;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface PermissionHandler {
    boolean getEnableAutoRequestPhotoPermission();
    boolean getEnableShowDialogGotoSettingPhoto();
    boolean isCameraPermissionGranted();
    boolean isPhotoPermissionGranted();

    /**
     * The caller owns the launcher, so results return to whichever screen registered it.
     */
    void openSettingDetail(@NotNull ActivityResultLauncher<Intent> launcher);
    void requestImagePermission(@NotNull ActivityResultLauncher<String[]> launcher);
}
