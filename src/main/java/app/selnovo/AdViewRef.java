/*
 * Holds a View weakly, so keeping the reference does not prevent garbage collection.
 */
package app.selnovo;

import android.view.View;

import java.lang.ref.WeakReference;

public final class AdViewRef extends WeakReference<View> {
    public AdViewRef(View view) {
        super(view);
    }
}
