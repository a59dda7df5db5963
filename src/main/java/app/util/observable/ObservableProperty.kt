/*
 * Abstract holder of one nullable value, which is null until assigned.
 */
package app.util.observable

abstract class ObservableProperty<V> {
    var value: V? = null

    final override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
