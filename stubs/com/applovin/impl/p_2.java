package com.applovin.impl;

import android.view.View;

/**
 * Stand-in for an internal (obfuscated) class of the AppLovin SDK absent from the served 11.5.3 jar:
 * the view click handler of an SDK screen (a branch of the R8-merged app.config.ActionClickListener).
 * It does nothing here.
 */
public class p_2 {
    public static void Ooo0000o(p_2 owner, View view) {
    }
}
