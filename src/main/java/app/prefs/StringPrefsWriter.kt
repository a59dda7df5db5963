package app.prefs

import android.content.SharedPreferences
import com.google.firebase.components.ComponentContainer as AppComponent
import com.google.firebase.components.ComponentFactory as DataProvider
import com.google.firebase.sessions.FirebaseSessionsRegistrar

class StringPrefsWriter : DataProvider<Any> {
  override fun create(component: AppComponent): Any {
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
      edit.putString(prefsKey, value)
      // A null value removes prefsKey, as the Editor contract defines.
      edit.apply()
    }
  }
}
