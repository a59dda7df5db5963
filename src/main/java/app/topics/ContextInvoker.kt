/*
 * Holds an Android Context and exposes a one-argument function over a Context.
 */
package app.topics

import android.content.Context
import kotlin.jvm.functions.Function1

class ContextInvoker        constructor(private val context: Context) :
  Function1<Context, Any> {

  override fun invoke(i: Context): Any {
      throw RuntimeException("Stub!")
  }
}
