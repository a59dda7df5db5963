/*
 * Holds a component factory whose create passes the container to a registrar function, plus static
 * helpers that write a boolean preference and build composite keys.
 */
package app.prefs

import android.content.SharedPreferences
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.sessions.FirebaseSessionsRegistrar

class BooleanPrefsWriter : ComponentFactory<Any> {
  override fun create(component: ComponentContainer): Any {
    return FirebaseSessionsRegistrar.OoO0o(component)
  }

  companion object {
    @JvmStatic
    fun putBoolean(
      prefs: SharedPreferences,
      tag: String,
      prefsKey: String,
      value: Boolean
    ) {
      val edit = prefs.edit()
      edit.putBoolean(prefsKey, value)
      edit.apply()
    }

    @JvmStatic
    fun buildKey(
      index: Long,
      oldIdPrefsKey: String,
      newIdsPrefsKey: String
    ): String {
      // Concatenates old key, index and new key in that order: buildKey(3, "a", "b") gives "a3b".
      return StringBuilder().apply {
        append(oldIdPrefsKey)
        append(index)
        append(newIdsPrefsKey)
      }.toString()
    }
  }
}
