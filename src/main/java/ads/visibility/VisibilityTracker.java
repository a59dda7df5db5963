/*
 * Works out, on the main thread every 200 ms, which registered ad sessions are visible and reports
 * the result through a shared task queue. Each pass sorts every active session from
 * TargetingConfig.instance into visible or not visible, filling the shared AdViewState. It then
 * queues one report for each not-visible session, and either one report that walks all root view
 * trees for the visible sessions or a single other task when no session is visible. processView
 * reads the state built by the sorting step, so that step must run first, and all per-pass state
 * is cleared before the listeners are told.
 */
package ads.visibility;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.ooOO0OOO_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import adsession.AdConfig;
import collector.ViewStateCollector;
import processing.ProcessorHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import publisher.AdLogger;
import publisher.AdRequestBuilder;
import publisher.EnhanceUiConfigFactory;
import publisher.ExpandUiConfigFactory;
import publisher.QueuedTask;
import registry.FriendlyObstruction;
import registry.TargetingConfig;
import util.JsonUtils;
import util.ViewUtils;

public final class VisibilityTracker {

    /**
     * A listener of this kind gets onAfterTreeProcessed right after its own onTreeProcessed,
     * within the same pass.
     */
    public interface PostUpdateListener extends UpdateListener {
        void onAfterTreeProcessed();
    }

    public interface UpdateListener {
        void onTreeProcessed();
    }

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Both runnables read and write only this instance, so every pass works on its state.
     */
    public static final VisibilityTracker INSTANCE = new VisibilityTracker();

    /**
     * Counts the views emitted into the visible report during a pass and is reset to zero when
     * each pass starts.
     */
    public int processedViewCount;
    public final ooOO0OOO_2 processors;

    public final AdViewState adViewState;
    /**
     * Told at the end of every pass, in list order.
     */
    public final ArrayList listeners;
    public final ArrayList cache;

    /**
     * Set at the start of a pass; the elapsed time handed toward the listeners is measured from
     * it.
     */
    public long startTimeNanos;
    /**
     * Its queue receives every report task of every pass.
     */
    public final SessionContext sessionContext = new SessionContext(new ExpandUiConfigFactory());

    /**
     * Stays null until start runs; while it is null, pollRunnable neither runs a pass nor
     * reschedules itself.
     */
    public static Handler handler = null;
    /**
     * One full pass; it runs on the main looper because start and pollRunnable post it there.
     */
    public static final Runnable processTreeRunnable = new Runnable() {
        @Override
        public final void run() {
            VisibilityTracker visibilityTracker = VisibilityTracker.INSTANCE;
            visibilityTracker.processedViewCount = 0;
            visibilityTracker.cache.clear();
            TargetingConfig registryAtStart = TargetingConfig.instance;
            if (registryAtStart != null) {
                for (AdConfig adConfig : Collections.unmodifiableCollection(registryAtStart.sessions)) {
                    adConfig.getClass();
                }
            }
            VisibilityTracker.INSTANCE.startTimeNanos = System.nanoTime();
            AdViewState adViewState = VisibilityTracker.INSTANCE.adViewState;
            TargetingConfig sessionRegistry = TargetingConfig.instance;

            // The per-pass collections are aliased locally. The first pass starts with new, empty
            // ones, and every pass empties them at its end.
            HashMap<View, AdViewState.ObstructionInfo> hashMap = adViewState.friendlyObstructions;
            HashMap<View, String> hashMap2 = adViewState.adViewToSessionId;
            HashSet<View> hashSet = adViewState.parentViews;
            HashMap<String, View> hashMap3 = adViewState.notVisibleViews;
            HashMap<String, String> hashMap4 = adViewState.notVisibleReasons;
            HashSet<String> hashSet2 = adViewState.visibleSessionIds;
            HashSet<String> hashSet3 = adViewState.notVisibleSessionIds;
            if (sessionRegistry != null) {
                Collection<AdConfig> collection = Collections.unmodifiableCollection(sessionRegistry.sessions);
                for (AdConfig adConfig : collection) {
                    View view = adConfig.adViewRef.get();

                    // Inactive sessions are skipped entirely and appear in neither report.
                    if (adConfig.isActive()) {
                        String str = adConfig.adSessionId;
                        String str2 = null;
                        // A session whose view has been collected is reported as not visible with
                        // reason noAdView, but no view is stored for it.
                        if (view == null) {
                            hashSet3.add(str);
                            hashMap4.put(str, "noAdView");
                        } else {
                            if (!view.isAttachedToWindow()) {
                                str2 = "notAttached";
                            } else {
                                // The focus state lasts across passes. Regaining focus drops the
                                // entry. The first pass without focus stores false, so the ad is
                                // still walked, and processView then turns the entry to true. From
                                // the next pass on without focus, the reason becomes
                                // noWindowFocus.
                                boolean booleanValue;
                                if (view.hasWindowFocus()) {
                                    adViewState.viewFocusStates.remove(view);
                                    booleanValue = false;
                                } else {
                                    WeakHashMap weakHashMap = adViewState.viewFocusStates;
                                    if (weakHashMap.containsKey(view)) {
                                        booleanValue = ((Boolean) weakHashMap.get(view)).booleanValue();
                                    } else {
                                        booleanValue = false;
                                        weakHashMap.put(view, false);
                                    }
                                }

                                if (booleanValue) {
                                    str2 = "noWindowFocus";
                                } else {
                                    View view2 = view;
                                    // Ancestors are gathered on the side and merged into
                                    // parentViews only if the whole chain up to the root gives no
                                    // reason, so a hidden chain marks no parent views.
                                    HashSet<View> hashSet4 = new HashSet<>();
                                    // Walk up to the root; the first view with a reason makes the ad not visible.
                                    while (view2 != null) {
                                        String notVisibleReason = ViewUtils.notVisibleReason(view2);
                                        if (notVisibleReason != null) {
                                            str2 = notVisibleReason;
                                            break;
                                        }
                                        hashSet4.add(view2);
                                        ViewParent parent = view2.getParent();
                                        view2 = parent instanceof View ? (View) parent : null;
                                    }
                                    if (str2 == null) {
                                        hashSet.addAll(hashSet4);
                                    }
                                }
                            }

                            // Only visible sessions register their ad view and their friendly
                            // obstructions for the walk.
                            if (str2 == null) {
                                hashSet2.add(str);
                                hashMap2.put(view, str);
                                for (FriendlyObstruction friendlyObstruction : (ArrayList<FriendlyObstruction>) adConfig.obstructions) {
                                    View view3 = friendlyObstruction.viewRef.get();
                                    if (view3 != null) {

                                        // An obstruction view shared by several visible sessions
                                        // gets one entry that lists each of their ids.
                                        AdViewState.ObstructionInfo obstructionInfo = hashMap.get(view3);
                                        if (obstructionInfo != null) {
                                            obstructionInfo.sessionIds.add(str);
                                        } else {
                                            hashMap.put(view3, new AdViewState.ObstructionInfo(friendlyObstruction, str));
                                        }
                                    }
                                }
                            } else if (str2 != "noWindowFocus") {
                                hashSet3.add(str);
                                hashMap3.put(str, view);
                                hashMap4.put(str, str2);
                            }
                        }
                    }
                }
            }
            // One timestamp is shared by every task queued in this pass.
            long nanoTime = System.nanoTime();
            ooOO0OOO_2 processors = VisibilityTracker.INSTANCE.processors;
            ProcessorHolder processorHolder = (ProcessorHolder) processors.O0oOO0;
            SessionContext sessionContext = VisibilityTracker.INSTANCE.sessionContext;

            // Each not-visible session gets its own AdLogger task. The task carries an
            // empty-bounds root, a set holding only that id and, when a reason is present, one
            // child that describes the stored view with the id and the reason added.
            if (hashSet3.size() > 0) {
                Iterator<String> it = hashSet3.iterator();
                while (it.hasNext()) {
                    String str3 = it.next();
                    JSONObject jsonObject = JsonUtils.createBounds(0, 0, 0, 0);
                    View view = hashMap3.get(str3);
                    String str4 = hashMap4.get(str3);
                    if (str4 != null) {
                        JSONObject viewState = ((ViewStateCollector) processors.o00o0).collectState(view);
                        try {
                            viewState.put("adSessionId", str3);
                        } catch (JSONException e) {
                            com.google.android.gms.internal.play_billing.OoO0o_2.OoO0o("Error with setting ad session id", e);
                        }
                        try {
                            viewState.put("notVisibleReason", str4);
                        } catch (JSONException e) {
                            com.google.android.gms.internal.play_billing.OoO0o_2.OoO0o("Error with setting not visible reason", e);
                        }
                        JsonUtils.addChild(jsonObject, viewState);
                    }
                    JsonUtils.finishState(jsonObject);
                    HashSet<String> hashSet4 = new HashSet<>();
                    hashSet4.add(str3);
                    QueuedTask task = new AdLogger(sessionContext, hashSet4, jsonObject, nanoTime);
                    // Every task queued in this pass goes through the same steps: link it to the
                    // queue, append it to pendingTasks, and call runNext only when currentTask is
                    // null.
                    ExpandUiConfigFactory expandUiConfigFactory = sessionContext.adSession;
                    task.queue = expandUiConfigFactory;
                    expandUiConfigFactory.pendingTasks.add(task);
                    if (expandUiConfigFactory.currentTask == null) {
                        expandUiConfigFactory.runNext();
                    }
                }
            }
            // All visible sessions share one report, whose root children are the walked trees of
            // each distinct root view that holds an ad view.
            if (hashSet2.size() > 0) {
                JSONObject jsonObject2 = JsonUtils.createBounds(0, 0, 0, 0);
                ArrayList<View> arrayList = new ArrayList<>();
                TargetingConfig targetingConfig = TargetingConfig.instance;
                if (targetingConfig != null) {

                    // The identity map is sized from twice the session count plus three, since at
                    // most one root is stored per session.
                    int size = targetingConfig.sessions.size() * 2;
                    IdentityHashMap<View, View> identityHashMap = new IdentityHashMap<>(size + 3);
                    Collection<AdConfig> adConfigs = Collections.unmodifiableCollection(targetingConfig.sessions);
                    sessionLoop:
                    for (AdConfig adConfig : adConfigs) {
                        View view4 = adConfig.adViewRef.get();
                        if (view4 != null) {

                            // A detached or unshown ad view, or one with any zero-alpha view on
                            // its chain to the root (the ad view included), keeps its root out of
                            // the walk. Its session id still stays in the visible set.
                            if (!view4.isAttachedToWindow() || !view4.isShown()) {
                                continue;
                            }

                            // Skip ad views that are hidden by a fully transparent view on the way to the root.
                            View view5 = view4;
                            while (view5 != null) {
                                if (view5.getAlpha() == 0.0f) {
                                    continue sessionLoop;
                                }
                                ViewParent parent2 = view5.getParent();
                                view5 = parent2 instanceof View ? (View) parent2 : null;
                            }
                            View rootView = view4.getRootView();
                            // Roots are compared by identity, so two ads in the same window add
                            // their shared root only once.
                            if (rootView == null || identityHashMap.containsKey(rootView)) {
                                continue;
                            } else {
                                identityHashMap.put(rootView, rootView);
                                // Keep the root views ordered by their z value.
                                float z = rootView.getZ();
                                // This is an insertion step that is stable for equal z values.
                                // With roots at z 0 and 2 and a new root at z 1, i2 starts at 2
                                // and moves to 1 because 2 > 1, then stops because 0 is not > 1,
                                // which gives 0, 1, 2. A new root at z 2 would be placed after the
                                // existing one.
                                int i2 = arrayList.size();
                                while (i2 > 0 && arrayList.get(i2 - 1).getZ() > z) {
                                    i2--;
                                }
                                arrayList.add(i2, rootView);
                            }

                        }
                    }
                }
                // Roots are walked from lowest to highest z. Once an ad view has been met, isDirty
                // is set, so the views in later roots are emitted as obstructions.
                Iterator<View> it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    VisibilityTracker.INSTANCE.processView(it2.next(), (ViewStateCollector) processorHolder.processor, jsonObject2, false);
                }

                JsonUtils.finishState(jsonObject2);
                QueuedTask task = new AdRequestBuilder(sessionContext, hashSet2, jsonObject2, nanoTime);
                ExpandUiConfigFactory expandUiConfigFactory = sessionContext.adSession;
                task.queue = expandUiConfigFactory;
                expandUiConfigFactory.pendingTasks.add(task);
                if (expandUiConfigFactory.currentTask == null) {
                    expandUiConfigFactory.runNext();
                }
            } else {
                // With no visible session, an EnhanceUiConfigFactory task is queued in place of a
                // visible report; not-visible reports from this pass are already ahead of it.
                QueuedTask task2 = new EnhanceUiConfigFactory(sessionContext);
                ExpandUiConfigFactory expandUiConfigFactory2 = sessionContext.adSession;
                task2.queue = expandUiConfigFactory2;
                expandUiConfigFactory2.pendingTasks.add(task2);
                if (expandUiConfigFactory2.currentTask == null) {
                    expandUiConfigFactory2.runNext();
                }
            }
            // Emptying these collections and resetting isDirty leaves a clean state for the next
            // pass; viewFocusStates is left alone, so it carries over.
            hashMap2.clear();
            hashMap.clear();
            hashMap3.clear();
            hashSet.clear();
            hashSet2.clear();
            hashSet3.clear();
            hashMap4.clear();
            adViewState.isDirty = false;
            long nanoTime2 = System.nanoTime() - VisibilityTracker.INSTANCE.startTimeNanos;
            if (VisibilityTracker.INSTANCE.listeners.size() > 0) {
                Iterator it3 = VisibilityTracker.INSTANCE.listeners.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    UpdateListener updateListener = (UpdateListener) it3.next();
                    TimeUnit.NANOSECONDS.toMillis(nanoTime2);
                    updateListener.onTreeProcessed();
                    if (updateListener instanceof PostUpdateListener) {
                        ((PostUpdateListener) updateListener).onAfterTreeProcessed();
                    }
                }
            }
        }
    };

    /**
     * While handler is set, each run posts one pass and reschedules itself 200 ms later, so passes
     * repeat until handler is null.
     */
    public static final Runnable pollRunnable = new Runnable() {
        @Override
        public final void run() {
            Handler handler = VisibilityTracker.handler;
            if (handler != null) {
                handler.post(VisibilityTracker.processTreeRunnable);
                VisibilityTracker.handler.postDelayed(VisibilityTracker.pollRunnable, 200);
            }
        }
    };

    public VisibilityTracker() {
        this.listeners = new ArrayList<>();
        this.cache = new ArrayList<>();
        this.adViewState = new AdViewState();
        this.processors = new ooOO0OOO_2();
    }

    // Starts the periodic walk on the main thread; each pass re-posts itself after 200 ms.
    public static void start() {
        // The null check makes repeated calls do nothing. The first pass runs right away and
        // polling begins 200 ms later.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            handler.post(processTreeRunnable);
            handler.postDelayed(pollRunnable, 200L);
        }
    }

    /**
     * Adds view, and depending on its role its descendants, as children of jSONObject, using
     * AdViewState built earlier in the same pass. A view that has a not-visible reason is dropped
     * together with its whole subtree. The flag z is combined with this view's own obstruction
     * status and handed down to the children.
     */
    public final void processView(View view, ViewStateCollector viewStateCollector, JSONObject jSONObject, boolean z) {
        if (ViewUtils.notVisibleReason(view) == null) {
            AdViewState adViewState = this.adViewState;
            // A view on a visible ad's chain to the root is a parent view. Any other view is an
            // obstruction once an ad view has been emitted, and before that it is underlying, and
            // it is skipped together with its subtree.
            ViewRole viewRole = adViewState.parentViews.contains(view) ? ViewRole.PARENT_VIEW : adViewState.isDirty ? ViewRole.OBSTRUCTION_VIEW : ViewRole.UNDERLYING_VIEW;
            if (viewRole != ViewRole.UNDERLYING_VIEW) {
                JSONObject viewState = viewStateCollector.collectState(view);
                JsonUtils.addChild(jSONObject, viewState);
                HashMap<View, String> adViewToSessionId = adViewState.adViewToSessionId;
                String sessionId;
                // An empty map means every visible ad view has already been emitted, so the lookup
                // is skipped. Removing the entry makes a view count as an ad only the first time
                // it is met.
                if (adViewToSessionId.size() == 0) {
                    sessionId = null;
                } else {
                    sessionId = adViewToSessionId.get(view);
                    if (sessionId != null) {
                        adViewToSessionId.remove(view);
                    }
                }
                boolean z2 = true;
                boolean z3 = false;
                if (sessionId != null) {
                    try {
                        viewState.put("adSessionId", sessionId);
                    } catch (JSONException e) {
                        com.google.android.gms.internal.play_billing.OoO0o_2.OoO0o("Error with setting ad session id", e);
                    }
                    // The flag is true when the view has no focus entry, which happens when it had
                    // focus during classification. If an entry exists, it is set to true so that
                    // the next pass without focus reports noWindowFocus.
                    WeakHashMap weakHashMap = adViewState.viewFocusStates;
                    boolean hasWindowFocus = false;
                    if (weakHashMap.containsKey(view)) {
                        weakHashMap.put(view, Boolean.TRUE);
                    } else {
                        hasWindowFocus = true;
                    }
                    try {
                        viewState.put("hasWindowFocus", Boolean.valueOf(hasWindowFocus));
                    } catch (JSONException e2) {
                        com.google.android.gms.internal.play_billing.OoO0o_2.OoO0o("Error with setting not visible reason", e2);
                    }
                    // From here on, every view off the parent chains is emitted as an obstruction.
                    // The ad view's own children are not walked, since that happens only in the
                    // non-ad branch.
                    adViewState.isDirty = true;
                } else {
                    HashMap<View, AdViewState.ObstructionInfo> hashMap = adViewState.friendlyObstructions;
                    AdViewState.ObstructionInfo obstructionInfo = hashMap.get(view);
                    // The entry is removed so that only the first time a view is met is it tagged
                    // as a friendly obstruction.
                    if (obstructionInfo != null) {
                        hashMap.remove(view);
                    }
                    if (obstructionInfo != null) {

                        FriendlyObstruction friendlyObstruction = obstructionInfo.obstruction;
                        JSONArray jSONArray = new JSONArray();
                        Iterator<String> it = obstructionInfo.sessionIds.iterator();
                        while (it.hasNext()) {

                            jSONArray.put(it.next());
                        }
                        try {
                            viewState.put("isFriendlyObstructionFor", jSONArray);
                            viewState.put("friendlyObstructionClass", friendlyObstruction.obstructionClass);
                            viewState.put("friendlyObstructionPurpose", friendlyObstruction.purpose);
                            viewState.put("friendlyObstructionReason", (Object) null);
                            z3 = true;
                        } catch (JSONException e3) {
                            com.google.android.gms.internal.play_billing.OoO0o_2.OoO0o("Error with setting friendly obstruction", e3);
                            // If any of the puts fails, the view still counts as an obstruction
                            // for its children.
                            z3 = true;
                        }
                    }
                    // z4 tells the children whether they lie inside a friendly obstruction, either
                    // this view or one of its ancestors.
                    boolean z4 = z3 || z;
                    if (viewRole != ViewRole.PARENT_VIEW) {
                        z2 = false;
                    }

                    if (view instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) view;
                        // Children of a parent view are grouped by z and visited with the keys in
                        // ascending order, keeping index order within a key. For example, children
                        // at indices 0, 1, 2 with z 2, 0, 2 are visited as 1, 0, 2.
                        if (z2) {
                            // Children of a parent view are visited in ascending z order.
                            HashMap<Float, ArrayList<View>> hashMap2 = new HashMap<>();
                            for (int i = 0; i < viewGroup.getChildCount(); i++) {

                                View childAt = viewGroup.getChildAt(i);
                                ArrayList<View> arrayList = hashMap2.get(childAt.getZ());
                                if (arrayList == null) {
                                    arrayList = new ArrayList<>();
                                    hashMap2.put(childAt.getZ(), arrayList);
                                }
                                arrayList.add(childAt);
                            }
                            ArrayList<Float> arrayList2 = new ArrayList<>(hashMap2.keySet());
                            Collections.sort(arrayList2);
                            Iterator<Float> it2 = arrayList2.iterator();
                            while (it2.hasNext()) {
                                Float f = it2.next();
                                for (View view3 : hashMap2.get(f)) {

                                    processView(view3, viewStateCollector, viewState, z4);
                                }
                            }
                        } else {
                            // The children of an obstruction view are visited in plain index
                            // order.
                            for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {

                                processView(viewGroup.getChildAt(i2), viewStateCollector, viewState, z4);
                            }
                        }
                    }
                }
                // Counts every view emitted here: parent, obstruction and ad views.
                processedViewCount++;
            }
        }
    }
}
