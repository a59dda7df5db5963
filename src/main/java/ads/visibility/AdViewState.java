/*
 * Per-pass visibility state shared between the tracker's session classification and its view-tree
 * walk. It records which sessions are visible or not and why, which views lie on a visible ad
 * view's chain to the root, and which views are friendly obstructions. The tracker clears all of
 * it except viewFocusStates at the end of every pass.
 */
package ads.visibility;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

import registry.FriendlyObstruction;

public final class AdViewState {

    /**
     * Links one obstruction view to the visible session ids that declared it, in the order those
     * sessions were met.
     */
    public static final class ObstructionInfo {

        public final FriendlyObstruction obstruction;
        public final ArrayList<String> sessionIds;

        public ObstructionInfo(FriendlyObstruction obstruction, String sessionId) {
            this.sessionIds = new ArrayList<>();
            this.obstruction = obstruction;
            sessionIds.add(sessionId);
        }
    }

    // Set once an ad view has been reached in the current walk, so later views count as obstructions.
    public boolean isDirty;

    public final HashMap<View, String> adViewToSessionId = new HashMap<>();
    public final HashSet<String> visibleSessionIds = new HashSet<>();
    public final HashSet<View> parentViews = new HashSet<>();
    public final HashSet<String> notVisibleSessionIds = new HashSet<>();

    public final HashMap<View, ObstructionInfo> friendlyObstructions = new HashMap<>();
    public final HashMap<String, View> notVisibleViews = new HashMap<>();
    public final HashMap<String, String> notVisibleReasons = new HashMap<>();
    /**
     * Keys are held weakly and this map is never cleared by the tracker, so the focus flag of an
     * ad view carries over from pass to pass.
     */
    public final WeakHashMap viewFocusStates = new WeakHashMap<>();
}
