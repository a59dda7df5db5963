package io.zip;

import android.app.Application;

/**
 * Base application of the ad library; the app's own application classes build on it.
 */
public abstract class BaseApplication extends Application {
}
