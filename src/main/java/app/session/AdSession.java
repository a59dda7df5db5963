/*
 * Runs one ad measurement session: it picks a web agent from the context's session type, registers
 * itself with the shared SessionManager, and sends init, volume, start and finish calls to the
 * agent's WebView through JavaScriptBridge, each keyed by the session id. The calls must come in
 * the order constructor, start, finish. start and finish each act only once. The first session to
 * start turns on the shared app-state, activity-tracker and settings observers, and the last
 * active session to finish turns them off again. registerAdView keeps each view attached to at
 * most one live session.
 */
package app.session;

import android.app.ActivityManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;

import V1.AppState;
import V1.ClockState;
import V1.DeviceState;
import V1.JavaScriptBridge;
import V1.SessionManager;
import U1.SettingsObserver;
import X1.HtmlWebAgent;
import X1.NativeWebAgent;
import X1.WebAgent;
import Y1.JsonUtil;
import Y1.Preconditions2;
import Z1.ActivityTracker;
import Z1.TrackerTask;
import b2.NullableViewRef;
import b2.ViewRef;

public final class AdSession extends AdSessionBase {

    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }

    public final AdSessionContext adContext;
    public final AdSessionConfiguration config;
    public WebAgent webAgent;
    /**
     * isDeferred and isPaused are never set or read in this class.
     */
    public boolean isDeferred;
    public boolean isPaused;

    public final ArrayList registeredItems = new ArrayList();
    /**
     * Starts as an empty reference and is replaced, not mutated, when a new view is registered.
     */
    public NullableViewRef adViewRef;
    /**
     * A random UUID, fixed for the session's lifetime, that keys every bridge call for this
     * session.
     */
    public final String sessionId;
    public boolean started = false;
    public boolean finished = false;

    /**
     * HTML and JAVASCRIPT sessions get an HtmlWebAgent bound to the context's WebView. Every other
     * type, such as NATIVE, gets a NativeWebAgent with a read-only view of the context's
     * customData.
     */
    public AdSession(AdSessionConfiguration adSessionConfiguration, AdSessionContext adSessionContext) {
        this.config = adSessionConfiguration;
        this.adContext = adSessionContext;
        this.sessionId = UUID.randomUUID().toString();
        this.adViewRef = new NullableViewRef(null);
        AdSessionType adSessionType = adSessionContext.type;
        WebAgent agent;
        if (adSessionType != AdSessionType.HTML && adSessionType != AdSessionType.JAVASCRIPT) {
            agent = new NativeWebAgent(this.sessionId, Collections.unmodifiableMap(adSessionContext.customData));
        } else {
            agent = new HtmlWebAgent(this.sessionId);
            WebView webView = adSessionContext.webView;
            // A null WebView is skipped here, and JavaScript is only switched on when it is
            // currently off, because the bridge calls below target this WebView.
            if (webView != null && !webView.getSettings().getJavaScriptEnabled()) {
                webView.getSettings().setJavaScriptEnabled(true);
            }
            agent.webViewRef = new ViewRef(webView);
        }
        this.webAgent = agent;
        this.webAgent.init();
        // The session joins allSessions at construction, before start, so registerAdView's scan
        // for conflicting views already covers it.
        SessionManager.INSTANCE.allSessions.add(this);
        // The init call receives two arguments: a JSON object holding the five configuration
        // fields, and this agent's session id.
        Object[] initArgs = new Object[2];
        WebAgent currentAgent = this.webAgent;
        JavaScriptBridge javaScriptBridge = JavaScriptBridge.INSTANCE;
        WebView agentWebView = currentAgent.getWebView();
        JSONObject jSONObject = new JSONObject();
        initArgs[0] = jSONObject;
        JsonUtil.put(jSONObject, "impressionOwner", adSessionConfiguration.impressionOwner);
        JsonUtil.put(jSONObject, "mediaEventsOwner", adSessionConfiguration.mediaEventsOwner);
        JsonUtil.put(jSONObject, "creativeType", adSessionConfiguration.creativeType);
        JsonUtil.put(jSONObject, "impressionType", adSessionConfiguration.impressionType);
        JsonUtil.put(jSONObject, "isolateVerificationScripts", Boolean.valueOf(adSessionConfiguration.isolateVerificationScripts));
        initArgs[1] = currentAgent.sessionId;
        javaScriptBridge.invoke(agentWebView, "init", initArgs);
    }

    @Override
    public final void finish() {
        // A repeated finish returns here, so teardown and the finishSession call happen once.
        if (this.finished) {
            return;
        }
        this.adViewRef.clear();
        if (!this.finished) {
            this.registeredItems.clear();
        }
        this.finished = true;
        Object[] finishArgs = new Object[1];
        WebAgent webAgent = this.webAgent;
        JavaScriptBridge javaScriptBridge = JavaScriptBridge.INSTANCE;
        WebView webView = webAgent.getWebView();
        finishArgs[0] = webAgent.sessionId;
        javaScriptBridge.invoke(webView, "finishSession", finishArgs);
        SessionManager sessionManager = SessionManager.INSTANCE;
        // The size is read before removal so that only the session that takes the active count
        // from above zero to zero tears down shared state. For example, with one started session
        // the count goes from 1 to 0 and teardown runs, while an unstarted session finishing with
        // no active sessions goes from 0 to 0 and skips it.
        boolean hadActiveSessions = sessionManager.activeSessions.size() > 0;
        sessionManager.allSessions.remove(this);
        ArrayList arrayList = sessionManager.activeSessions;
        arrayList.remove(this);
        // The last active session stops the shared trackers and observers.
        if (hadActiveSessions && arrayList.size() <= 0) {
            DeviceState deviceState = DeviceState.getInstance();
            ActivityTracker activityTracker = ActivityTracker.INSTANCE;
            // Cancels the pending tracker runnable and drops the handler before clearing the
            // tracker list.
            Handler handler = ActivityTracker.handler;
            if (handler != null) {
                handler.removeCallbacks(ActivityTracker.runnable);
                ActivityTracker.handler = null;
            }
            activityTracker.trackers.clear();
            // Posts a TrackerTask to the main handler after the tracker list has been emptied.
            ActivityTracker.mainHandler.post(new TrackerTask(activityTracker));
            AppState appState = AppState.INSTANCE;
            appState.active = false;
            appState.stateListener = null;
            SettingsObserver settingsObserver = deviceState.settingsObserver;
            // Matches the registerContentObserver call made in start by the first active session.
            settingsObserver.context.getContentResolver().unregisterContentObserver(settingsObserver);
        }
        this.webAgent.destroy();
        // After this the session has no agent, so start must not be called after finish;
        // registerAdView returns early once finished.
        this.webAgent = null;
    }

    @Override
    public final void registerAdView(final View view) {
        if (this.finished) {
            return;
        }
        Preconditions2.checkNotNull(view, "AdView is null");
        // Views are compared by identity, and re-registering the current view leaves the agent
        // untouched.
        if (this.adViewRef.get() == view) {
            return;
        }
        this.adViewRef = new NullableViewRef(view);
        // The agent is reset only when the registered view actually changes.
        this.webAgent.resetAdView();
        SessionManager sessionManager = SessionManager.INSTANCE;
        ArrayList arrayList = sessionManager.allSessions;
        Collection<AdSession> unmodifiableCollection = Collections.unmodifiableCollection(arrayList);
        if (unmodifiableCollection != null && !unmodifiableCollection.isEmpty()) {
            // A view belongs to one session only; detach it from the others.
            for (AdSession adSession : unmodifiableCollection) {
                if (adSession != this && adSession.adViewRef.get() == view) {
                    adSession.adViewRef.clear();
                }
            }
        }
    }

    @Override
    public final void start() {
        // A repeated start returns here, so the session enters activeSessions once and the agent
        // starts once.
        if (this.started) {
            return;
        }
        this.started = true;
        SessionManager sessionManager = SessionManager.INSTANCE;
        // The count is read before this session is added, so the setup below runs only when the
        // active list was empty.
        boolean hadActiveSessions = sessionManager.activeSessions.size() > 0;
        boolean foreground = false;
        sessionManager.activeSessions.add(this);
        // The first active session starts the shared trackers and observers.
        if (!hadActiveSessions) {
            DeviceState deviceState = DeviceState.getInstance();
            AppState appState = AppState.INSTANCE;
            appState.stateListener = deviceState;
            appState.active = true;
            // getMyMemoryState fills in the process importance, where 100 is ActivityManager's
            // IMPORTANCE_FOREGROUND. If that check misses, appState.checkForeground is used as a
            // fallback.
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100 || appState.checkForeground()) {
                foreground = true;
            }
            appState.foreground = foreground;
            appState.setForeground(foreground);
            ActivityTracker.register();
            SettingsObserver settingsObserver = deviceState.settingsObserver;
            // The current volume is read and applied before the observer is registered, so the
            // state holds a value before any change notification arrives.
            settingsObserver.volume = settingsObserver.readVolume();
            settingsObserver.updateVolume();
            // The true flag also delivers changes for descendant URIs under Settings.System.
            settingsObserver.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
        }
        // Every session sends the current device volume on its own start, not only the first
        // session.
        Object[] volumeArgs = new Object[2];
        float volume = DeviceState.getInstance().volume;
        WebAgent webAgent = this.webAgent;
        JavaScriptBridge javaScriptBridge = JavaScriptBridge.INSTANCE;
        WebView webView = webAgent.getWebView();
        volumeArgs[0] = Float.valueOf(volume);
        volumeArgs[1] = webAgent.sessionId;
        javaScriptBridge.invoke(webView, "setDeviceVolume", volumeArgs);
        Date date = ClockState.INSTANCE.timestamp;
        // The shared timestamp is cloned so the agent keeps its own copy, and a null timestamp is
        // passed on as null.
        this.webAgent.setSessionStartTime(date != null ? (Date) date.clone() : null);
        // The session start call comes last, after the volume and start time have been set.
        this.webAgent.startSession(this, this.adContext);
    }
}
