package app.fitting.init;

/**
 * Attribute id arrays used when reading styled attributes.
 */
public final class AttrIds {
    /**
     * Kept in ascending order, as reading styled attributes expects; each position is the index
     * later used to read that attribute's value.
     */
    public static final int[] singleAttrs  = {2130970010};
    public static final int[] quintetAttrs = {2130968955, 2130968956, 2130968957, 2130968958, 2130968959};
    public static final int[] quintetAttrs2= {2130968960, 2130969093, 2130969648, 2130970018, 2130970020};
    public static final int[] sweepAttrs   = {
        2130969769, 2130969770, 2130969771, 2130969772, 2130969773,
        2130969774, 2130969775, 2130969776, 2130969777, 2130969778,
        2130969779, 2130969780, 2130969781, 2130969782, 2130969783,
        2130969784, 2130969785, 2130969786, 2130969787, 2130969788,
        2130969789, 2130969790, 2130969791, 2130969792, 2130969793,
        2130969794, 2130969795, 2130969796, 2130969797, 2130969798,
    };
}
