package com.applovin.impl;

import android.view.View;

/**
 * Stand-in for an internal (obfuscated) class of the AppLovin SDK that the served 11.5.3 jar does not
 * have: an SDK screen whose view callback (c_2) some app classes also implement. Nothing here runs
 * for the app.
 */
public class d0_2 {
    public static void OO0OO00O0o(d0_2 owner) {
    }

    public interface c_2 {
        void a(View view);
    }
}
