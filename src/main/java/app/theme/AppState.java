package app.theme;

import androidx.lifecycle.Oo0OOoo_2;

public final class AppState {
    /**
     * Boxed Boolean, so besides true and false it may hold null.
     */
    public static Boolean darkMode = true;

    /**
     * Shared observable for messages posted by any component.
     */
    public static final Oo0OOoo_2<String> messages = new Oo0OOoo_2<>();

    public static float densityScale;
}
