/*
 * Marker for type descriptions, carrying only annotations via Annotated.
 */
package reflect

public interface TypeInfo : Annotated
