package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in for Google Mobile Ads: the activity the SDK shows its full-screen ads in. The stand-in
 * ads never open it; the app only checks activities against this type.
 */
public class AdActivity extends Activity {
}
