/*
 * Holds one public static int array of thirteen ids; final fixes only the reference, so any caller
 * can still change its elements.
 */
package styleable;

public final class StyleableAttrs {
    public static final int[] attrIds = {16843071, 16843072, 2130968755, 2130968756, 2130968757, 2130968759, 2130968760, 2130968761, 2130968937, 2130968938, 2130968940, 2130968941, 2130968943};
}
