/*
 * Single-method callback that receives one result of type T.
 */
package app.ads7;

public interface ResultCallback<T> {
    void onResult(T t);
}
