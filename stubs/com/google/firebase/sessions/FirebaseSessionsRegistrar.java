package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for Firebase Sessions' component registrar (com.google.firebase:firebase-sessions, not
 * on the class path): the three component factories that the app's prefs writers forward to. The
 * app registers no Firebase Sessions component, so nothing asks for these; each returns a plain
 * placeholder object.
 */
public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object OoO0o(ComponentContainer container) {
        return new Object();
    }

    public static Object Ooo0000o(ComponentContainer container) {
        return new Object();
    }

    public static Object OO0OO00O0o(ComponentContainer container) {
        return new Object();
    }
}
