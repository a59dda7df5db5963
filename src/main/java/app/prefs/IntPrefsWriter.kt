/*
 * Pairs a component factory that hands its container to a registrar function with a static helper
 * storing an int preference.
 */
package app.prefs

import android.content.SharedPreferences
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.sessions.FirebaseSessionsRegistrar

class IntPrefsWriter : ComponentFactory<Any> {
  override fun create(component: ComponentContainer): Any {
    return FirebaseSessionsRegistrar.Ooo0000o(component)
  }

  companion object {
    @JvmStatic
    fun putInt(
      prefs: SharedPreferences,
      tag: String,
      prefsKey: String,
      value: Int
    ) {
      val edit = prefs.edit()
      edit.putInt(prefsKey, value)
      // apply writes asynchronously and returns nothing, so callers get no failure signal.
      edit.apply()
    }
  }
}
