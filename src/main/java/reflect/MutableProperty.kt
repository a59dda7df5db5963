/*
 * Property types extended with a setter object and a set function.
 */
package reflect

public interface MutableProperty<V> : Property0<V>, Property<V> {
    public val setter: Setter0<V>

    public fun set(value: V)

    public interface Setter0<V> : Setter<V>, Function1<V, Unit>
}

public interface Setter<V> : FunctionRef<Unit>
