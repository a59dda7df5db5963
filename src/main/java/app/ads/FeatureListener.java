/*
 * Reacts to an on/off notification, and the constructor's mode chooses what it drives. Mode 0
 * copies the value into FeatureSwitch.enabledFlag. Any other mode starts Tracker and a 500 ms
 * Poller loop on the first enable and ignores disables. Each step is skipped while
 * CrashReporter.isReported is true for its class, and any Throwable goes to CrashReporter.report
 * for that class instead of propagating.
 */
package app.ads;

import android.widget.LinearLayout;
import android.widget.Space;

import com.facebook.OOO0OOOoOO_2;
import com.facebook.OoOOOo_2;
import com.facebook.internal.oOOOO_2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import fensatix.CrashReporter;
import feature.FeatureSwitch;
import sg.bigo.ads.ad.interstitial.e.b.a_2;
import tracking.Poller;
import tracking.Tracker;

public final class FeatureListener implements oOOOO_2.Ooo0000o_2 {
    /**
     * Chooses the branch in OoO0o: 0 for the feature flag, any other value for tracking. It is
     * fixed at construction.
     */
    public final int mode;

    public FeatureListener(int i) {
        this.mode = i;
    }

    /**
     * Adds spacer to the container with LinearLayout params; for example w=0, h=10, g=1f lets it
     * take a weighted share of the spare width in a horizontal row.
     */
    public static void addSpaceView(int w, int h, float g, a_2 linear, Space spacer) {
        linear.addView(spacer, new LinearLayout.LayoutParams(w, h, g));
    }

    @Override // com.facebook.internal.oOOOO_2.Ooo0000o_2
    public void OoO0o(boolean enabled) {
        switch (this.mode) {
            case 0:
                // Both branches write the received value, so the flag ends up equal to the latest
                // notification unless FeatureSwitch is reported or set throws.
                if (enabled) {
                    FeatureSwitch featureSwitch = FeatureSwitch.INSTANCE;
                    if (!CrashReporter.isReported(FeatureSwitch.class)) {
                        try {
                            FeatureSwitch.enabledFlag.set(true);
                        } catch (Throwable th) {
                            CrashReporter.report(FeatureSwitch.class, th);
                        }
                    }
                } else {
                    FeatureSwitch featureSwitch = FeatureSwitch.INSTANCE;
                    if (!CrashReporter.isReported(FeatureSwitch.class)) {
                        try {
                            FeatureSwitch.enabledFlag.set(false);
                        } catch (Throwable th2) {
                            CrashReporter.report(FeatureSwitch.class, th2);
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    AtomicBoolean startedFlag = Tracker.started;
                    Class<Tracker> trackerClass = Tracker.class;
                    // Holding Tracker.class makes concurrent enable callbacks run this block one
                    // at a time.
                    synchronized (trackerClass) {
                        if (!CrashReporter.isReported(trackerClass)) {
                            try {
                                // Start only once
                                if (!Tracker.started.getAndSet(true)) {
                                    OoOOOo_2 sdk = OoOOOo_2.Ooo0000o;
                                    // started is already true here even when this check fails, so
                                    // later callbacks never retry Tracker.start.
                                    if (OOO0OOOoOO_2.OO0OO00O0o()) {
                                        Tracker.start();
                                    }
                                    int count = Poller.count;
                                    Class<Poller> cls = Poller.class;
                                    if (!CrashReporter.isReported(cls)) {
                                        try {
                                            // Polling starts whether or not Tracker.start ran. It
                                            // runs first at once, then 500 ms after each run ends;
                                            // a failure here is reported against Poller, not
                                            // Tracker.
                                            Poller.executor.scheduleWithFixedDelay(Poller.pollTask, 0L, 500L, TimeUnit.MILLISECONDS);
                                        } catch (Throwable th3) {
                                            CrashReporter.report(cls, th3);
                                        }
                                    }
                                }
                            } catch (Throwable th4) {
                                CrashReporter.report(trackerClass, th4);
                            }
                        }
                    }
                }
                return;
        }
    }
}
