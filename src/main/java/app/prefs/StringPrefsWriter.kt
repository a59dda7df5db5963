/*
 * Pairs a component factory that hands its container to a registrar function with a static helper
 * storing a string preference.
 */
package app.prefs

import android.content.SharedPreferences
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.sessions.FirebaseSessionsRegistrar

class StringPrefsWriter : ComponentFactory<Any> {
  override fun create(component: ComponentContainer): Any {
    return FirebaseSessionsRegistrar.OO0OO00O0o(component)
  }

  companion object {
    @JvmStatic
    fun putString(
      prefs: SharedPreferences,
      tag: String,
      prefsKey: String,
      value: String?
    ) {
      val edit = prefs.edit()
      // Per SharedPreferences, a null value removes the key instead of storing null.
      edit.putString(prefsKey, value)
      edit.apply()
    }
  }
}
