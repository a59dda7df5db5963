/*
 * Generic single-method supplier. Each implementation decides how get produces its value.
 */
package app.supplier;

public interface ValueSupplier<T> {
    T get();
}
