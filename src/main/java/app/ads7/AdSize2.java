/*
 * Immutable width and height pair, with four ready-made ad sizes created once in the static
 * initializer.
 */
package app.ads7;

public final class AdSize2 {
    public static final AdSize2 BANNER;
    public static final AdSize2 LEADERBOARD;
    public static final AdSize2 MEDIUM_RECTANGLE;
    public static final AdSize2 WIDE_SKYSCRAPER;
    public final int height;
    public final int width;

    static {
        MEDIUM_RECTANGLE = new AdSize2(300, 250);
        BANNER = new AdSize2(320, 50);
        LEADERBOARD = new AdSize2(728, 90);
        WIDE_SKYSCRAPER = new AdSize2(160, 600);
    }

    /**
     * The first argument is the width, so new AdSize2(320, 50) is 320 wide and 50 high.
     */
    public AdSize2(int i, int i2) {
        this.width = i;
        this.height = i2;
    }
}
