/*
 * Thin wrapper that adds or removes a named web message listener on a WebView through
 * AppPreferences.
 */
package com.iab.omid.library.applovin.utils;

import webview.AppPreferences;

import webfeature.FactoryImpl2;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

public class i_2 {

  public i_2() {
  }
  
  public void a(@NonNull WebView webView, @NonNull String name, @NonNull Set<String> origins, @NonNull AppPreferences.WebMessageListener listener) {
    // Name, origins and listener are passed on exactly as given, with no checks here.
    AppPreferences.addWebMessageListener(webView, name, origins, listener);
  }
  
  public void a(@NonNull WebView webView, @NonNull String name) {
    int i = AppPreferences.version;
    // Removal is only tried when the feature reports support; otherwise the FactoryImpl2 exception
    // is thrown rather than returning quietly.
    if (FactoryImpl2.feature.isFeatureSupported()) {
      AppPreferences.getProvider(webView).api.removeWebMessageListener(name);
      return;
    }
    throw FactoryImpl2.createException();
  }
}
