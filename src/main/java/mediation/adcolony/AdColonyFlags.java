/*
 * Holds two static boolean flags, both false until some code sets them.
 */
package mediation.adcolony;

import com.google.android.gms.internal.ads.zzfqj;

public final class AdColonyFlags implements zzfqj {
    public static boolean initialized;
    public static boolean configured;
}
