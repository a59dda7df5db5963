/*
 * Annotated elements expose annotations, and ClassRef adds an instance test on values.
 */
package reflect

public interface Annotated {
    public val annotations: List<Annotation>
}

public interface Marker

public interface ClassRef<out T> : Marker, Annotated {
    public fun isInstance(value: Any?): Boolean
}
