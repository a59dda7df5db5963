/*
 * Implements an ad session whose lifecycle runs create, start, finish. The constructor picks a
 * web-view or native agent by content type, adds the session to the shared registry's full list
 * and sends an init message through the bridge. Start adds it to the active set and, when it is
 * the first active session, switches on foreground, volume and settings monitoring. Finish
 * reverses this and tears the monitoring down when the last active session ends. All five public
 * overrides check the finished flag first, and finish drops the agent reference at its end.
 */
package app.adsession;

import android.app.ActivityManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONObject;

import app.selnovo.AdViewRef;
import app.selnovo.WebViewRef;
import app.settings.SettingsObserver;
import app.internal.AppForegroundMonitor;
import app.internal.DeviceStateMonitor;
import app.internal.ForegroundState;
import app.internal.FriendlyObstruction;
import app.internal.JavascriptBridge;
import app.internal.SessionRegistry;
import app.internal.TimeTracker;
import app.internal.ViewObstructionList;
import app.agent.JavascriptSessionAgent;
import app.agent.NativeSessionAgent;
import app.agent.SessionAgent;
import app.util.JsonHelper;
import app.util.Validator;
import app.processing.VolumeHandler;
import app.processing.VolumeUpdateTask;

public final class AdSessionImpl extends AdSession {
    /**
     * Holder for the registered ad view; registerAdView replaces it with a new holder, while
     * finish or another session claiming the same view clears it.
     */
    public AdViewRef adViewRef;
    public final AdSessionConfiguration configuration;
    public final AdContext context;
    /**
     * Set once by finish and never reset; each public override returns early once it is true.
     */
    public boolean finished = false;
    public boolean mediaEventsEnabled;
    /**
     * Agent chosen in the constructor; finish releases it and sets it to null as its last step.
     */
    public SessionAgent sessionAgent;
    public final String sessionId;
    /**
     * Set by the first start so a second call neither re-adds the session to the active set nor
     * re-sends the volume.
     */
    public boolean started = false;
    /**
     * Friendly obstructions matched by view identity; add keeps at most one entry per view.
     */
    public final ViewObstructionList viewTrackers = new ViewObstructionList();
    public boolean videoEventsEnabled;

    public AdSessionImpl(AdSessionConfiguration adSessionConfiguration, AdContext adContext) {
        // A random UUID gives each session a distinct id, which the agent and every bridge message
        // carry.
        String uuid = UUID.randomUUID().toString();
        this.configuration = adSessionConfiguration;
        this.context = adContext;
        this.sessionId = uuid;
        this.adViewRef = new AdViewRef(null);
        SessionAgent nativeSessionAgent;
        // HTML and JAVASCRIPT content both get the web-view agent; any other type, such as NATIVE,
        // gets the native agent with an unmodifiable view of the custom map.
        if (adContext.contentType == ContentType.HTML || adContext.contentType == ContentType.JAVASCRIPT) {
            JavascriptSessionAgent javascriptSessionAgent = new JavascriptSessionAgent(this.sessionId);
            WebView webView = adContext.webView;
            // A null web view skips the settings change but is still wrapped in the reference; an
            // existing one has JavaScript switched on if it was off.
            if (webView != null) {
                WebSettings settings = webView.getSettings();
                if (!settings.getJavaScriptEnabled()) {
                    settings.setJavaScriptEnabled(true);
                }
            }
            javascriptSessionAgent.webViewRef = new WebViewRef(webView);
            nativeSessionAgent = javascriptSessionAgent;
        } else {
            nativeSessionAgent = new NativeSessionAgent(this.sessionId, Collections.unmodifiableMap(adContext.customMap), adContext.customData);
        }
        this.sessionAgent = nativeSessionAgent;
        this.sessionAgent.initialize();
        // The session joins the registry's full list at creation; only start puts it in the active
        // set.
        SessionRegistry.instance.allSessions.add(this);
        SessionAgent sessionAgent = this.sessionAgent;
        JavascriptBridge javascriptBridge = JavascriptBridge.instance;
        WebView webView2 = sessionAgent.getWebView();
        Object[] objArr = new Object[2];
        // The init payload fixes impressionOwner to NATIVE, impressionType to BEGIN_TO_RENDER and
        // isolateVerificationScripts to false; only the media events owner and creative type come
        // from the configuration.
        JSONObject jSONObject = new JSONObject();
        JsonHelper.put(jSONObject, "impressionOwner", Owner.NATIVE);
        JsonHelper.put(jSONObject, "mediaEventsOwner", this.configuration.mediaEventsOwner);
        JsonHelper.put(jSONObject, "creativeType", this.configuration.creativeType);
        JsonHelper.put(jSONObject, "impressionType", ImpressionType.BEGIN_TO_RENDER);
        JsonHelper.put(jSONObject, "isolateVerificationScripts", Boolean.FALSE);
        // Bridge arguments go in order: the config object first, then the session id.
        objArr[0] = jSONObject;
        objArr[1] = sessionAgent.sessionId;
        javascriptBridge.execute(webView2, "init", objArr);
    }

    @Override
    public final void addFriendlyObstruction(View view, ObstructionPurpose obstructionPurpose) {
        if (!this.finished) {
            ViewObstructionList viewObstructionList = this.viewTrackers;
            // A null view throws only while the session is not finished; after finish the call
            // returns before reaching this check.
            if (view == null) {
                throw new IllegalArgumentException("FriendlyObstruction is null");
            }
            // Linear scan comparing each stored view by reference; a match means the view is
            // already listed.
            Iterator it = viewObstructionList.obstructions.iterator();
            FriendlyObstruction friendlyObstruction = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                FriendlyObstruction friendlyObstruction2 = (FriendlyObstruction) it.next();
                if (friendlyObstruction2.view.get() == view) {
                    friendlyObstruction = friendlyObstruction2;
                    break;
                }
            }
            // Duplicates are ignored, so the first purpose given for a view stays even if a later
            // call passes a different one.
            if (friendlyObstruction == null) {
                viewObstructionList.obstructions.add(new FriendlyObstruction(view, obstructionPurpose));
            }
        }
    }

    @Override
    public final void clearFriendlyObstructions() {
        if (!this.finished) {
            this.viewTrackers.obstructions.clear();
        }
    }

    @Override
    public final void finish() {
        // Repeated calls do nothing. The view and obstructions are cleared before finished is set,
        // because clearFriendlyObstructions returns early once finished is true.
        if (!this.finished) {
            this.adViewRef.clear();
            clearFriendlyObstructions();
            this.finished = true;
            SessionAgent sessionAgent = this.sessionAgent;
            JavascriptBridge javascriptBridge = JavascriptBridge.instance;
            // finishSession is sent while the agent still exists; it is released and nulled only
            // at the end.
            WebView webView = sessionAgent.getWebView();
            Object[] objArr = new Object[1];
            objArr[0] = sessionAgent.sessionId;
            javascriptBridge.execute(webView, "finishSession", objArr);
            SessionRegistry sessionRegistry = SessionRegistry.instance;
            // Activity is read before removal so teardown runs only on the change from one or more
            // active sessions to zero; finishing a session that never started leaves a running
            // monitor alone.
            boolean z = sessionRegistry.activeSessions.size() > 0;
            sessionRegistry.allSessions.remove(this);
            sessionRegistry.activeSessions.remove(this);
            // The last active session has ended: stop monitoring device state.
            if (z && sessionRegistry.activeSessions.size() <= 0) {
                DeviceStateMonitor deviceStateMonitor = DeviceStateMonitor.getInstance();
                deviceStateMonitor.getClass();
                VolumeHandler volumeHandler = VolumeHandler.instance;
                volumeHandler.getClass();
                Handler handler = VolumeHandler.handler;
                // The scheduled volume callback is removed and the handler dropped only if one
                // exists; listeners are cleared in every case and a final update task is posted to
                // the main handler.
                if (handler != null) {
                    handler.removeCallbacks(VolumeHandler.updateTask);
                    VolumeHandler.handler = null;
                }
                volumeHandler.listeners.clear();
                VolumeHandler.mainHandler.post(new VolumeUpdateTask(volumeHandler));
                ForegroundState foregroundState = AppForegroundMonitor.state;
                foregroundState.monitoring = false;
                foregroundState.deviceStateMonitor = null;
                // Unregisters the observer that the first start registered with the content
                // resolver.
                SettingsObserver settingsObserver = deviceStateMonitor.settingsObserver;
                settingsObserver.context.getContentResolver().unregisterContentObserver(settingsObserver);
            }
            this.sessionAgent.release();
            this.sessionAgent = null;
        }
    }

    @Override
    public final void registerAdView(View view) {
        if (!this.finished) {
            // A null view throws unless the session is already finished.
            Validator.requireNonNull(view, "AdView is null");
            // Registering the view already held is a no-op; the agent hears onAdViewChanged only
            // when the view actually changes.
            if (((View) this.adViewRef.get()) != view) {
                this.adViewRef = new AdViewRef(view);
                this.sessionAgent.onAdViewChanged();
                Collection<AdSessionImpl> unmodifiableCollection = Collections.unmodifiableCollection(SessionRegistry.instance.allSessions);
                if (unmodifiableCollection != null && !unmodifiableCollection.isEmpty()) {
                    // A view belongs to one session only; detach it from any other session.
                    for (AdSessionImpl adSessionImpl : unmodifiableCollection) {
                        // Only the other session's holder is cleared; that session's agent gets no
                        // onAdViewChanged call.
                        if (adSessionImpl != this && ((View) adSessionImpl.adViewRef.get()) == view) {
                            adSessionImpl.adViewRef.clear();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void removeFriendlyObstruction(View view) {
        if (!this.finished) {
            ViewObstructionList viewObstructionList = this.viewTrackers;
            // Same identity scan as addFriendlyObstruction; a view that is not listed removes
            // nothing and does not throw.
            Iterator it = viewObstructionList.obstructions.iterator();
            FriendlyObstruction friendlyObstruction = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                FriendlyObstruction friendlyObstruction2 = (FriendlyObstruction) it.next();
                if (friendlyObstruction2.view.get() == view) {
                    friendlyObstruction = friendlyObstruction2;
                    break;
                }
            }
            if (friendlyObstruction != null) {
                viewObstructionList.obstructions.remove(friendlyObstruction);
            }
        }
    }

    @Override
    public final void start() {
        // Only the first call before finish has any effect; later calls return at once.
        if (!this.started && !this.finished) {
            this.started = true;
            SessionRegistry sessionRegistry = SessionRegistry.instance;
            // The count is read before the add, so set-up is tied to the zero-to-one change in
            // active sessions.
            boolean z = sessionRegistry.activeSessions.size() > 0;
            sessionRegistry.activeSessions.add(this);
            // The first active session starts monitoring device state.
            if (!z) {
                DeviceStateMonitor deviceStateMonitor = DeviceStateMonitor.getInstance();
                deviceStateMonitor.getClass();
                ForegroundState foregroundState = AppForegroundMonitor.state;
                foregroundState.deviceStateMonitor = deviceStateMonitor;
                foregroundState.monitoring = true;
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(runningAppProcessInfo);
                // Importance 100 is RunningAppProcessInfo's foreground value; when it does not
                // match, the foreground state's own process check decides.
                boolean z2 = runningAppProcessInfo.importance == 100 || foregroundState.isForegroundProcess();
                foregroundState.inForeground = z2;
                foregroundState.updateState(z2);
                VolumeHandler.instance.getClass();
                VolumeHandler.startUpdates();
                SettingsObserver settingsObserver = deviceStateMonitor.settingsObserver;
                // The current volume is stored before the observer registers for the system
                // settings URI and its descendants, so it starts from the present value.
                settingsObserver.lastVolume = settingsObserver.readVolume();
                settingsObserver.refresh();
                settingsObserver.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
            }
            // Every start, not only the first, sends the monitor's current volume to this
            // session's agent.
            float f = DeviceStateMonitor.getInstance().volume;
            SessionAgent sessionAgent = this.sessionAgent;
            JavascriptBridge javascriptBridge = JavascriptBridge.instance;
            WebView webView = sessionAgent.getWebView();
            Object[] objArr = new Object[2];
            objArr[0] = f;
            objArr[1] = sessionAgent.sessionId;
            javascriptBridge.execute(webView, "setDeviceVolume", objArr);
            Date date = TimeTracker.instance.lastTime;
            // The agent gets a clone of the tracker's last Date, or null if none has been
            // recorded.
            sessionAgent.setLastTime(date != null ? (Date) date.clone() : null);
            // Attaching the agent comes last, after the volume and time have been passed to it.
            sessionAgent.attach(this, this.context);
        }
    }
}
