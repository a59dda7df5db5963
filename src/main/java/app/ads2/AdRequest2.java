/*
 * Pairs an AdManager with an App in two final fields set at construction.
 */
package app.ads2;

import com.elrino.facemagic.App;

public final class AdRequest2 {
    public final App app;
    public final AdManager listener;

    public AdRequest2(AdManager ad, App app) {
        this.listener = ad;
        this.app = app;
    }
}
