package app.ads.state;

import android.app.Application;

import java.util.List;

/**
 * The ad library's state for one application: its tag, whether ads are started, ready or paused,
 * and the listeners told of changes. AdApplication fills every field before storing it.
 */
public final class AdState {
    public String tag;
    public boolean paused;
    public List<Object> listeners;
    public boolean started;
    public boolean ready;
    public Application application;
}
