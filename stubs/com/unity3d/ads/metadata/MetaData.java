package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Unity Ads (not served): metadata such as the consent flag; commit keeps it. */
public class MetaData {
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, Object> committed = new HashMap<>();

    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        values.put(key, value);
        return true;
    }

    public void commit() {
        committed.putAll(values);
    }
}
