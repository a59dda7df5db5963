package ads.admob;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * Closes the manager's "loading ad" dialog once the interstitial is up, unless its activity is
 * already destroyed.
 */
public final class EnhanceUiConfigFactory implements Runnable {
    public final RewardedAdManager manager;
    public final Context context;

    public EnhanceUiConfigFactory(RewardedAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        Dialog dialog = manager.adListener;
        if (dialog != null && dialog.isShowing() && !(context instanceof Activity && ((Activity) context).isDestroyed())) {
            dialog.dismiss();
        }
    }
}
