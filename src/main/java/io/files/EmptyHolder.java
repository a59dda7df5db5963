/*
 * Declares an empty final class with no state or behavior.
 */
package io.files;

public final class EmptyHolder {
}
