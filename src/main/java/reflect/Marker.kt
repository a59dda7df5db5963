/*
 * Describes a callable member. Callable2 exposes its name, parameters, return type, type
 * parameters, visibility and modifier flags, plus call with positional arguments and callBy with a
 * map. FunctionRef adds function-only modifiers.
 */
package reflect

import functions.KCallableMarker

public interface Callable2<out R> : Annotated {
    public val name: String

    public val parameters: List<Any>

    public val returnType: TypeInfo

    public val typeParameters: List<Any>

    public val visibility: KVisibility2?

    public val isFinal: Boolean

    public val isOpen: Boolean

    public val isAbstract: Boolean

    public val isSuspend: Boolean

    public fun call(vararg args: Any?): R

    public fun callBy(args: Map<Any, Any?>): R
}

public interface FunctionRef<out R> : Callable2<R>, KCallableMarker<R> {
    public val isOperator: Boolean

    public val isInfix: Boolean

    public val isInline: Boolean

    public val isExternal: Boolean

    public override val isSuspend: Boolean

}
