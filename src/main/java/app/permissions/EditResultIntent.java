/*
 * Reads the EditResult stored under image_path_was_gen with the typed getParcelableExtra overload.
 * That overload returns null when the extra is absent or of another class.
 */
package app.permissions;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.elrino.beauty_full.common.beautify.core.ui.edit.BaseEditActivity;

public final class EditResultIntent {

    public static Object getEditResult(@NonNull Intent intent) {
        return intent.getParcelableExtra(
            "image_path_was_gen",
            BaseEditActivity.EditResult.class
        );
    }
}
