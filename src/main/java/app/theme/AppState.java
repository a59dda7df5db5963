package app.theme;

import androidx.lifecycle.MutableLiveData;

public final class AppState {
    /**
     * Boxed Boolean, so besides true and false it may hold null.
     */
    public static Boolean darkMode = true;

    /**
     * Shared observable for messages posted by any component.
     */
    public static final MutableLiveData<String> messages = new MutableLiveData<>();

    public static float densityScale;

    /**
     * The ad revenue total saved in elrino_ad_pref, restored at start by AdApplication.
     */
    public static float totalIdRev;
}
