/*
 * Binds an ad view to a measurement agent and reports the session lifecycle to it. The constructor
 * picks a WebView agent for HTML contexts and a native agent for any other context type, starts
 * it, registers the session in SessionRegistry.allSessions and sends "init" through JsBridge.
 * start() joins the active sessions, and the first active session switches on screen and volume
 * monitoring. finish() sends "finishSession" and leaves the registry, and the last active session
 * switches that monitoring off. Once finished, addAdView and setAdView do nothing.
 */
package app.adsession2;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;

import agent.AdSessionAgent;
import agent.NativeAgent;
import agent.WebViewAgent;
import internal.JsBridge;
import internal.ScreenReceiver;
import internal.ScreenStateMonitor;
import internal.SessionRegistry;
import internal.ViewReference;
import internal.VolumeMonitor;
import observer.SettingsObserver;
import processing.CleanupRunnable;
import processing.HandlerHolder;
import utils.JsonUtil;
import utils.Preconditions2;
import weakreference.AdViewHolder;
import weakreference.WebViewHolder;

/**
 * Ad session that binds an ad view to a measurement agent and reports the session lifecycle
 * to it.
 */
public final class AdSession extends AdSessionBase {
    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }

    /**
     * A fresh random UUID for each instance.
     */
    public final String sessionId;
    public final AdSessionConfiguration config;
    public final AdSessionContext context;
    /**
     * Chosen in the constructor and set to null at the end of finish().
     */
    public AdSessionAgent agent;
    /**
     * Holds ViewReference wrappers for the views given to addAdView; it is emptied by finish().
     */
    public final ArrayList selnoVo = new ArrayList();
    public boolean impressionSent;
    /**
     * Starts out holding null. It is replaced by setAdView and cleared when another session claims
     * the same view.
     */
    public AdViewHolder adViewRef;
    /**
     * These two flags let start() and finish() run their work only once each.
     */
    public boolean sessionStarted = false;
    public boolean sessionFinished = false;
    public boolean ready;

    public AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.config = configuration;
        this.context = context;
        sessionId = UUID.randomUUID().toString();
        adViewRef = new AdViewHolder(null);
        // Only HTML gets a WebViewAgent; NATIVE and JAVASCRIPT both fall through to NativeAgent.
        if (context.contextType == ContextType.HTML) {
            WebViewAgent webViewAgent = new WebViewAgent();
            agent = webViewAgent;
            WebView webView = context.webView;
            if (webView != null) {
                // JavaScript is switched on only when it is off. A null WebView skips this step
                // but is still wrapped below.
                if (!webView.getSettings().getJavaScriptEnabled()) {
                    webView.getSettings().setJavaScriptEnabled(true);
                }
            }
            webViewAgent.webViewHolder = new WebViewHolder(webView);
        } else {
            // The agent gets a read-only view of the resources, keyed by the random ids that
            // AdSessionContext generated.
            Map resources = Collections.unmodifiableMap(context.resourceIds);
            String customData = context.customData;
            agent = new NativeAgent(customData, resources);
        }
        AdSessionAgent sessionAgent = agent;
        sessionAgent.start();
        // The session joins allSessions before it starts, so setAdView on other sessions can
        // already see its primary view.
        SessionRegistry.INSTANCE.allSessions.add(this);
        WebView webView = sessionAgent.webView();
        Object[] args = new Object[1];
        JSONObject json = new JSONObject();
        args[0] = json;
        // impressionOwner and impressionType are fixed, and verification scripts are never
        // isolated. Only the media events owner and creative type come from the configuration.
        JsonUtil.put(json, "impressionOwner", OwnerType.NATIVE);
        JsonUtil.put(json, "mediaEventsOwner", configuration.mediaEventsOwner);
        JsonUtil.put(json, "creativeType", configuration.creativeType);
        JsonUtil.put(json, "impressionType", ImpressionType.BEGIN_TO_RENDER);
        JsonUtil.put(json, "isolateVerificationScripts", false);
        JsBridge.call(webView, "init", args);
    }

    /**
     * Add a related AdView.
     * <p>
     * The view is added only once; the primary AdView set with {@link #setAdView(View)} is not
     * changed.
     *
     * @param adView
     *      AdView to add
     */
    public void addAdView(final View adView) {
        if (sessionFinished) return;

        boolean found = false;

        // Views are matched by identity (==), so two distinct but equal views are both added.
        Iterator iterator = selnoVo.iterator();
        while (iterator.hasNext()) {
            if (((ViewReference) iterator.next()).viewRef.get() == adView) {
                found = true;
                break;
            }
        }

        if (!found) {
            selnoVo.add(new ViewReference(adView));
        }
    }

    @Override
    public void finish() {
        if (sessionFinished) {
            return;
        }

        adViewRef.clear();
        if (!sessionFinished) {
            selnoVo.clear();
        }
        sessionFinished = true;
        // The web view is read from the agent before the agent is finished and released below.
        JsBridge.call(agent.webView(), "finishSession");
        SessionRegistry registry = SessionRegistry.INSTANCE;
        // Sampled before removal, so teardown runs only when this call empties the active list.
        // For example, with one active session that is this one, added is true and the size
        // afterwards is 0, so teardown runs. A session that never started leaves the list
        // unchanged.
        boolean added = registry.activeSessions.size() > 0;
        registry.allSessions.remove(this);
        ArrayList<AdSession> activeSessions = registry.activeSessions;
        activeSessions.remove(this);

        // Last active session gone: stop all device monitoring
        if (added && activeSessions.size() <= 0) {
            VolumeMonitor monitor = VolumeMonitor.get();
            HandlerHolder holder = HandlerHolder.instance;
            Handler timerHandler = HandlerHolder.timerHandler;
            // Stops the periodic update runnable and drops the handler reference.
            if (timerHandler != null) {
                timerHandler.removeCallbacks(HandlerHolder.updateRunnable);
                HandlerHolder.timerHandler = null;
            }
            holder.entries.clear();
            // Cleanup of the holder is posted to the main handler instead of running inline.
            HandlerHolder.mainHandler.post(new CleanupRunnable(holder));
            ScreenStateMonitor screenStateMonitor = ScreenStateMonitor.INSTANCE;
            Context context = screenStateMonitor.context;
            // The receiver is unregistered only if both the context and the receiver exist. The
            // flags below are reset either way.
            if (context != null) {
                ScreenReceiver receiver = screenStateMonitor.receiver;
                if (receiver != null) {
                    context.unregisterReceiver(receiver);
                    screenStateMonitor.receiver = null;
                }
            }
            screenStateMonitor.registered = false;
            screenStateMonitor.screenOn = false;
            screenStateMonitor.volumeMonitor = null;
            SettingsObserver observer = monitor.observer;
            Context observerContext = observer.context;
            // Undoes the content observer registration made by the first start().
            observerContext.getContentResolver().unregisterContentObserver(observer);
        }
        // The agent is finished only after the registry and monitors are updated.
        agent.finish();
        agent = null;
    }

    /**
     * Notify the session that the Ad has started.
     * <p>
     * The first active session starts screen and volume monitoring; the current device volume is
     * then sent to the agent.
     */
    public void start() {
        if (sessionStarted) {
            return;
        }
        sessionStarted = true;
        SessionRegistry registry = SessionRegistry.INSTANCE;
        // True when other sessions are already active. For example, an empty list gives false, so
        // this session sets up the monitors.
        boolean added = registry.activeSessions.size() > 0;
        registry.activeSessions.add(this);

        if (!added) {
            VolumeMonitor monitor = VolumeMonitor.get();
            ScreenStateMonitor screenStateMonitor = ScreenStateMonitor.INSTANCE;
            screenStateMonitor.volumeMonitor = monitor;
            // A new receiver is created each time monitoring restarts after a full teardown.
            screenStateMonitor.receiver = new ScreenReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.SCREEN_OFF");
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.USER_PRESENT");
            Context appContext = screenStateMonitor.context;
            // Needs screenStateMonitor.context to be set before the first start(); there is no
            // null check here.
            appContext.registerReceiver(screenStateMonitor.receiver, filter);
            screenStateMonitor.registered = true;
            screenStateMonitor.update();
            if (!screenStateMonitor.screenOn) {
                HandlerHolder.start();
            }
            final SettingsObserver observer = monitor.observer;
            // The current volume is captured before the observer is registered, so the agent gets
            // a value at once.
            observer.volume = observer.currentVolume();
            observer.update();
            Context observerContext = observer.context;
            // With true, changes under any URI beneath Settings.System.CONTENT_URI are also
            // delivered.
            observerContext.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, observer);
        }

        Object[] args = new Object[1];
        // Every session sends the volume when it starts, not only the one that set up monitoring.
        float volume = VolumeMonitor.get().volume;
        WebView webView = agent.webView();
        args[0] = volume;
        JsBridge.call(webView, "setDeviceVolume", args);
        // The agent session starts last, after the volume has been sent.
        agent.startSession(this, context);
    }

    /**
     * Set the primary AdView for the session.
     * <p>
     * Setting a new AdView resets the agent to the idle state and detaches the view from any
     * other session that used it as its primary AdView.
     *
     * @param adView
     *      AdView to set
     */
    public void setAdView(final View adView) {
        if (sessionFinished) {
            return;
        }
        Preconditions2.checkNotNull(adView, "AdView is null");
        View currentView = (View) adViewRef.get();
        // Setting the same view again keeps the agent state unchanged.
        if (currentView == adView) {
            return;
        }

        // A new holder is created rather than reusing the old one.
        adViewRef = new AdViewHolder(adView);
        AdSessionAgent agent = this.agent;
        // Changing the view resets the agent to idle and records when that happened.
        agent.lastUpdateNanos = System.nanoTime();
        agent.state = AdSessionAgent.AdState.AD_STATE_IDLE;
        // Any other registered session that had this view as its primary view loses it, so a view
        // is primary in at most one session. Finished sessions are no longer in allSessions.
        Collection<AdSession> sessions = Collections.unmodifiableCollection(SessionRegistry.INSTANCE.allSessions);
        for (AdSession session : sessions) {
            if (session == this) continue;
            View v = (View)session.adViewRef.get();
            if (v == adView) {
                session.adViewRef.clear();
            }
        }
    }
}
