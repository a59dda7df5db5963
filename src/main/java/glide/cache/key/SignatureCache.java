/*
 * Holds one static ConcurrentHashMap that is shared process-wide and can be used from several
 * threads.
 */
package glide.cache.key;

import java.util.concurrent.ConcurrentHashMap;

public final class SignatureCache {
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap<>();
}
