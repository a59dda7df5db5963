/*
 * Defines color constants as static longs, each made by passing a long literal to
 * AppOpenAdOwner.ofLong, except shadow, which goes through AppOpenAdOwner.ofInt. The values are
 * grouped into nested static classes, and some groups only copy another group's fields. A nested
 * class runs its own initializer the first time one of its fields is read, not when Palette loads,
 * so reading an accent first also initializes the group it copies from.
 */
package app.style;

import graphics.AppOpenAdOwner;

/**
 * Color constants built from packed ARGB values.
 */
public final class Palette {

  public static final class Primary {
    public static final long pale = AppOpenAdOwner.ofLong(4293585642L);
    public static final long soft = AppOpenAdOwner.ofLong(4294111438L);

    public static final class PrimaryVariants {
      public static final long deep = AppOpenAdOwner.ofLong(4279505940L);
      public static final long strong = AppOpenAdOwner.ofLong(4280295456L);
      public static final long vivid = AppOpenAdOwner.ofLong(4281348144L);
      public static final long bright = AppOpenAdOwner.ofLong(4282598211L);
      /**
       * glow and halo are set in the static block below, which runs after the initializers of deep
       * through bright, in source order.
       */
      public static final long glow;
      public static final long halo;

      static {
        // result unused
        AppOpenAdOwner.ofLong(4281216558L);
        glow = AppOpenAdOwner.ofLong(4286875792L);
        halo = AppOpenAdOwner.ofLong(4293782250L);
      }
    }

    public static final class PrimaryAccents {
      public static final long accentDeep = PrimaryVariants.deep;
      /**
       * Accents do not pair with variants by name: accentStrong copies bright, accentVivid copies
       * strong and accentBright copies vivid. Edit the variant that each accent actually reads.
       */
      public static final long accentStrong = PrimaryVariants.bright;
      public static final long accentVivid = PrimaryVariants.strong;
      public static final long accentBright = PrimaryVariants.vivid;
      public static final long accentPale = AppOpenAdOwner.ofLong(4294262591L);
    }
  }

  public static final class Secondary {
    public static final long light;
    public static final long dark;

    static {
      // results of the calls without assignment are unused
      AppOpenAdOwner.ofLong(4294638330L);
      AppOpenAdOwner.ofLong(4294967295L);
      AppOpenAdOwner.ofLong(4294967295L);
      AppOpenAdOwner.ofLong(4278190080L);
      AppOpenAdOwner.ofLong(4278190080L);
      AppOpenAdOwner.ofLong(4278190080L);
      AppOpenAdOwner.ofLong(4294967295L);
      AppOpenAdOwner.ofLong(4288525006L);
      // light repeats the literal behind Primary.pale and SecondaryShades.shade200, and dark
      // repeats the one behind Primary.soft. These are separate calls, so changing one literal
      // leaves the others unchanged.
      light = AppOpenAdOwner.ofLong(4293585642L);
      AppOpenAdOwner.ofLong(4294399317L);
      dark = AppOpenAdOwner.ofLong(4294111438L);
    }

    public static final class SecondaryShades {
      public static final long shade50 = AppOpenAdOwner.ofLong(4294046193L);
      public static final long shade100 = AppOpenAdOwner.ofLong(4294440951L);
      public static final long shade200 = AppOpenAdOwner.ofLong(4293585642L);
      public static final long shade300 = AppOpenAdOwner.ofLong(4289769906L);
      public static final long shade400 = AppOpenAdOwner.ofLong(4286151808L);
      public static final long shade500 = AppOpenAdOwner.ofLong(4280098081L);
      public static final long shade600 = AppOpenAdOwner.ofLong(4279440152L);
    }

    public static final class SecondaryAccents {
      /**
       * These copy shades out of order (shade600, shade200, shade400, shade300), and accentDeepest
       * uses the same literal as PrimaryAccents.accentPale.
       */
      public static final long accentLight = SecondaryShades.shade600;
      public static final long accentMid = SecondaryShades.shade200;
      public static final long accentSoft = SecondaryShades.shade400;
      public static final long accentDark = SecondaryShades.shade300;
      public static final long accentDeepest = AppOpenAdOwner.ofLong(4294262591L);
    }
  }

  public static final class Neutral {
    public static final long neutralDark;
    public static final long neutralLight;

    static {
      // results of the calls without assignment are unused
      AppOpenAdOwner.ofLong(4294967295L);
      AppOpenAdOwner.ofLong(4286151808L);
      AppOpenAdOwner.ofLong(4279505940L);
      neutralDark = AppOpenAdOwner.ofLong(4280374010L);
      neutralLight = AppOpenAdOwner.ofLong(4286815743L);
    }
  }

  /**
   * teal gets its value from its initializer before the static block runs, because Java runs
   * static initializers and blocks in source order.
   */
  public static final long teal = AppOpenAdOwner.ofLong(4279612306L);
  public static final long surfaceLight;
  public static final long black;
  public static final long white;
  public static final long offWhite;
  public static final long pink;
  public static final long surfaceDark;
  public static final long shadow;

  static {
    // result unused
    AppOpenAdOwner.ofLong(4288789147L);
    surfaceLight = AppOpenAdOwner.ofLong(4294112245L);
    black = AppOpenAdOwner.ofLong(4278190080L);
    white = AppOpenAdOwner.ofLong(4294967295L);
    offWhite = AppOpenAdOwner.ofLong(4294967035L);
    pink = AppOpenAdOwner.ofLong(4294932962L);
    surfaceDark = AppOpenAdOwner.ofLong(4280822834L);
    // shadow alone is built by ofInt from an int literal, so its value follows that method's
    // conversion rather than ofLong's.
    shadow = AppOpenAdOwner.ofInt(1090484706);
  }
}
