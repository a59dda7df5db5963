/*
 * Builds a ViewModelProviderWrapper by casting the owner to ViewModelStoreOwner and passing its
 * store. An owner that does not implement that interface throws ClassCastException.
 */
package app.lifecycle2;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.oO0OO0000O_2;

public abstract class ViewModelHelper {
    @NonNull
    public static ViewModelProviderWrapper createProvider(@NonNull oO0OO0000O_2 owner) {
        return new ViewModelProviderWrapper(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
