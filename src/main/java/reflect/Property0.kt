/*
 * Property read without a receiver, through get, its getter, or invocation as Function0.
 */
package reflect

public interface Property0<out V> : Property<V>, Function0<V> {
    public fun get(): V

    public fun getDelegate(): Any?

    public val getter: Getter0<V>

    public interface Getter0<out V> : Property.Getter<V>, Function0<V>
}
