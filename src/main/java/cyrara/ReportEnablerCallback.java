/*
 * Feature-check callback: when the result is true and the static OO0OO00O0o check also passes, it
 * registers three handlers with FeatureManager, a FensaTixController for CrashReport, an
 * ErrorReportCallback for ErrorReport and a FeatureListener built with 1 for AnrReport.
 */
package cyrara;

import com.facebook.internal.FeatureManager;

import crash.report.FensaTixController;
import crashreport.ErrorReportCallback;

import app.ads.FeatureListener;

public final class ReportEnablerCallback implements FeatureManager.Callback {
    public ReportEnablerCallback() {
    }

    @Override
    public final void onCompleted(boolean z) {
        com.facebook.OoOOOo_2 instance = com.facebook.OoOOOo_2.Ooo0000o;
        // If either check fails, no handler is registered.
        if (z && com.facebook.OOO0OOOoOO_2.OO0OO00O0o()) {
            FensaTixController fensaTixController = new FensaTixController();
            FeatureManager.Ooo0000o(fensaTixController, FeatureManager.Feature.CrashReport);
            ErrorReportCallback errorReportCallback = new ErrorReportCallback();
            FeatureManager.Ooo0000o(errorReportCallback, FeatureManager.Feature.ErrorReport);
            FeatureListener bugReport = new FeatureListener(1);
            FeatureManager.Ooo0000o(bugReport, FeatureManager.Feature.AnrReport);
        }
    }
}
