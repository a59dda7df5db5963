/*
 * Property member with lateinit and const flags and a nested getter type.
 */
package reflect

public interface Property<out V> : Callable2<V> {
    public val isLateinit: Boolean

    public val isConst: Boolean

    public interface Getter<out V> : FunctionRef<V>
}
