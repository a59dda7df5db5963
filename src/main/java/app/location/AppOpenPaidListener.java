/*
 * Orders ActivityTransition objects by activity type and then by transition type, both ascending.
 */
package app.location;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

public final class AppOpenPaidListener implements Comparator {
    public final int compare(Object obj, Object obj2) {
        ActivityTransition activityTransition = (ActivityTransition) obj;
        ActivityTransition activityTransition2 = (ActivityTransition) obj2;
        // A null element makes checkNotNull throw a NullPointerException instead of being sorted.
        Preconditions.checkNotNull(activityTransition);
        Preconditions.checkNotNull(activityTransition2);
        int activityType = activityTransition.getActivityType();
        int activityType2 = activityTransition2.getActivityType();
        if (activityType == activityType2) {
            int transitionType = activityTransition.getTransitionType();
            int transitionType2 = activityTransition2.getTransitionType();
            if (transitionType == transitionType2) {
                return 0;
            }
            // Equal activity types fall back to transition type; for example (3, 1) against (3, 0)
            // returns 1, so (3, 0) sorts first.
            return transitionType < transitionType2 ? -1 : 1;
        } else if (activityType < activityType2) {
            return -1;
        } else {
            return 1;
        }
    }
}
