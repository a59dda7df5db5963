package com.applovin.impl.sdk.ad;

import com.applovin.impl.v4;

/**
 * Stand-in for an internal (obfuscated) class of the AppLovin SDK absent from the served 11.5.3 jar:
 * converts an SDK data object; the stand-in hands it back as it is.
 */
public final class b_2 {
    private b_2() {
    }

    public static Object ooooO(v4 value) {
        return value;
    }
}
