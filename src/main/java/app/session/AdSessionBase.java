/*
 * Declares the abstract start, registerAdView and finish contract that AdSession implements.
 */
package app.session;

import android.view.View;

public abstract class AdSessionBase {

    public abstract void finish();

    public abstract void registerAdView(View view);

    public abstract void start();

}
