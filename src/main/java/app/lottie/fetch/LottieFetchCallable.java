/*
 * Loads a Lottie composition for a URL, first from the on-disk file cache and then over HTTP. Each
 * call lazily builds the process-wide fetch manager and file cache kept in LottieProviders. It
 * reads a cached file as zip, gzip or JSON according to its extension, and falls back to a
 * synchronous download when no cached composition parses. A non-null cache key turns on both the
 * disk lookup and the store into the shared in-memory cache.
 */
package app.lottie.fetch;

import android.content.Context;
import android.util.Pair;

import cache.LocalSharedStateCache;
import app.lottie.fetch.Logger;
import network.DefaultNetworkFetcher;
import app.lottie.fetch.FetchResult;
import app.lottie.fetch.FileCache;
import app.lottie.fetch.FileType;
import app.lottie.fetch.LottieFetchManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class LottieFetchCallable implements Callable<LottieResult<SharedStateSingleton>> {
    public final Context context;
    public final String url;
    public final String cacheKey;

    public LottieFetchCallable(Context context, String url, String cacheKey) {
        this.context = context;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    /**
     * Works in three steps: disk cache, then network if no composition came from disk, then the
     * in-memory store. Network-step exceptions become the result's error.
     */
    public final LottieResult<SharedStateSingleton> call() {
        // Lazily create the shared fetcher and its file cache (double-checked locking).
        LottieFetchManager lottieFetchManager = LottieProviders.networkFetcher;
        if (lottieFetchManager == null) {
            synchronized (LottieFetchManager.class) {
                lottieFetchManager = LottieProviders.networkFetcher;
                if (lottieFetchManager == null) {
                    Context applicationContext = this.context.getApplicationContext();
                    FileCache fileCache = LottieProviders.networkCache;
                    // The file cache is checked and created under its own class lock, and the
                    // manager is built around whichever instance the holder field then holds.
                    if (fileCache == null) {
                        synchronized (FileCache.class) {
                            fileCache = LottieProviders.networkCache;
                            if (fileCache == null) {
                                fileCache = new FileCache(new ContextCacheProvider(applicationContext));
                                LottieProviders.networkCache = fileCache;
                            }
                        }
                    }
                    lottieFetchManager = new LottieFetchManager(fileCache, new DefaultNetworkFetcher());
                    LottieProviders.networkFetcher = lottieFetchManager;
                }
            }
        }

        SharedStateSingleton sharedStateSingleton = null;
        // Without a cache key the disk step is skipped, so every call downloads.
        if (this.cacheKey != null) {
            FileCache fileCache = lottieFetchManager.fileCache;

            File file = null;
            FileInputStream fileStream = null;
            try {
                // The file is looked up by URL, not by cache key; a miss leaves the stream null.
                file = fileCache.get(this.url);
                if (file != null) {
                    fileStream = new FileInputStream(file);
                }
            } catch (FileNotFoundException e) {
                // A file that cannot be opened counts as a cache miss.
                fileStream = null;
            }
            Pair<FileType, InputStream> cachedEntry = null;
            if (fileStream != null) {
                // The extension picks the format: a path ending in .json.gz reads as GZIP, one
                // ending in .zip as ZIP, and any other as JSON.
                FileType type = file.getAbsolutePath().endsWith(".zip")
                        ? FileType.ZIP
                        : file.getAbsolutePath().endsWith(".gz")
                        ? FileType.GZIP
                        : FileType.JSON;
                Logger.trace();
                cachedEntry = new Pair<>(type, fileStream);
            }

            if (cachedEntry != null) {
                InputStream inputStream = cachedEntry.second;
                // Ordinal 1 is read as a zip archive, ordinal 2 as gzip, anything else as plain JSON.
                int ordinal = cachedEntry.first.ordinal();
                LottieResult<SharedStateSingleton> compositionResult;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        compositionResult = CompositionParser.fromJsonStream(inputStream, this.cacheKey);
                    } else {
                        try {
                            compositionResult = CompositionParser.fromJsonStream(new GZIPInputStream(inputStream), this.cacheKey);
                        } catch (IOException e) {
                            // The GZIPInputStream constructor reads the gzip header, so a corrupt
                            // file fails here with an error result.
                            compositionResult = new LottieResult<>(e);
                        }
                    }
                } else {
                    compositionResult = CompositionParser.fromZipStream(this.context, new ZipInputStream(inputStream), this.cacheKey);
                }
                // Only the parsed value is kept; a parse error leaves it null, and the download
                // below then runs as on a miss.
                sharedStateSingleton = compositionResult.value;
            }
        }

        LottieResult<SharedStateSingleton> lottieResult;
        if (sharedStateSingleton != null) {
            lottieResult = new LottieResult<>(sharedStateSingleton);
        } else {
            Logger.trace();
            Logger.trace();
            FetchResult fetchResult = null;
            try {
                fetchResult = DefaultNetworkFetcher.fetchSync(this.url);
                HttpURLConnection connection = fetchResult.connection;
                boolean successful;
                try {
                    // Integer division keeps the status class: 200 or 204 give 2 and pass, while
                    // 304 gives 3 and 404 gives 4 and fail.
                    successful = connection.getResponseCode() / 100 == 2;
                } catch (IOException e) {
                    successful = false;
                }
                if (!successful) {
                    lottieResult = new LottieResult<>(new IllegalArgumentException(fetchResult.getErrorMessage()));
                } else {
                    lottieResult = lottieFetchManager.fetchFromStream(this.context, this.url, connection.getInputStream(), connection.getContentType(), this.cacheKey);
                    Logger.trace();
                }
            } catch (Exception e) {
                // Any exception from fetching or parsing the body is returned as the result's
                // error.
                lottieResult = new LottieResult<>(e);
            } finally {
                // Once fetched, the result is closed on every path; a close failure is only
                // logged.
                if (fetchResult != null) {
                    try {
                        fetchResult.close();
                    } catch (IOException e) {
                        Logger.warning("LottieFetchResult close failed ", e);
                    }
                }
            }
        }

        // Disk and network results alike are stored under the cache key; results without a value
        // are not stored.
        if (this.cacheKey != null) {
            SharedStateSingleton composition = lottieResult.value;
            if (composition != null) {
                LocalSharedStateCache.instance.cache.put(this.cacheKey, composition);
            }
        }
        return lottieResult;
    }
}
