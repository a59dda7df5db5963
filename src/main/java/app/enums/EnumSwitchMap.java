/*
 * Holds a lookup table, filled once when the class is initialized, that turns an EnumKind ordinal
 * into a small positive number for a switch to branch on.
 */
package app.enums;

// Maps each EnumKind ordinal to its switch case label.
public final class EnumSwitchMap {
    /**
     * The length equals the number of EnumKind constants; a slot left unassigned stays 0, which
     * differs from every assigned value from 1 to 15.
     */
    public static final int[] SWITCH_MAP = new int[EnumKind.values().length];

    static {
        try {
            // Each slot gets its ordinal plus one, so ordinal 0 maps to 1 and ordinal 14 maps to
            // 15.
            SWITCH_MAP[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[14] = 15;
        } catch (NoSuchFieldError e) {}
    }
}
