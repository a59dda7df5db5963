package app.di

import com.google.gson.Gson
import kotlin.jvm.functions.Function2

class GsonFactory : Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any> {
    override fun invoke(scope: d4.OoO0o_2, params: a4.Ooo0000o_2): Any {
        // Returns a new default Gson on each call; scope and params are unused.
        return Gson()
    }
}
