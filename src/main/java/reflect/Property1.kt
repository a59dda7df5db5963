/*
 * Property type that is also a one-argument function, with getGetter.
 */
package reflect

public interface Property1<T, out V> : Property<V>, Function1<Any?, Any?> {
    public fun getGetter()
}
