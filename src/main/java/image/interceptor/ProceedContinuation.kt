/*
 * Wraps a suspended call to the owner chain's proceed; on resumption it stores the result, flags
 * the label and passes itself back to proceed.
 */
package image.interceptor

import coil.intercept.RealInterceptorChain
import image.interceptor.o000Ooo_2

class ProceedContinuation(
    val owner: RealInterceptorChain,
    completion: Z2.OO0OO00O0o_2
) : Z2.OO0OO00O0o_2(completion) {
    var result: Any? = null
    var label: Int = 0
    var chain: o000Ooo_2? = null
    var interceptor: RealInterceptorChain? = null

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Sets the top bit of label and keeps its lower bits, so proceed gets this object back
        // with the bit set.
        this.label = this.label or Int.MIN_VALUE
        return owner.proceed(null, this)
    }
}
