package com.applovin.impl;

import android.view.View;

/**
 * Stand-in for an internal (obfuscated) class of the AppLovin SDK absent from the served 11.5.3 jar:
 * the view click handler of an SDK screen. It does nothing here.
 */
public class p1_2 {
    public static void OoOOOo(p1_2 owner, View view) {
    }
}
