/*
 * Property type that is also a two-argument function of D and E.
 */
package reflect

public interface Property2<D, E, out V> : Property<V>, Function2<D, E, V> {
    public fun getGetter()
}
