package app.di

import kotlin.jvm.functions.Function2

class ScopeFactory : Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any> {
    override fun invoke(scope: d4.OoO0o_2, params: a4.Ooo0000o_2): Any {
        // A new job per call, so scopes from this factory never share one.
        val job = r3.O0o0oooo_2.Ooo0000o()

        val scopeContext = job + y3.OoO0o_2.O0oOO0

        // The handler is registered under the key its interface defines.
        return r3.Oo0OOoo_2.Ooo0000o(scopeContext + IoScopeHolder.SilentExceptionHandler(r3.o0oo0oOo0_2.Ooo0000o_2.o00o0))
    }
}
