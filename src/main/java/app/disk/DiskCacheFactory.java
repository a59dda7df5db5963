/*
 * Produces either a disk cache or a shared defaults object, chosen by the id fixed at
 * construction. For id 0 it resolves a coil3_disk_cache directory under the temp directory. It
 * sizes the cache from the builder's percentage of that volume's total capacity. It then
 * constructs a DiskCacheImpl from that size, the directory, and the builder's file system and
 * cleanup context.
 */
package app.disk;

import app.cache.CacheDefaults;
import app.io.FilePath;
import app.io.FileSystems;

import android.os.StatFs;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class DiskCacheFactory implements Function0 {
    public final int id;

    public DiskCacheFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    DiskCacheSpec.Builder builder = new DiskCacheSpec.Builder();
                    FilePath directory = FileSystems.tempDirectory.resolve("coil3_disk_cache");
                    // Total capacity is block size times block count; e.g. 0.02 of 4096-byte
                    // blocks × 1,000,000 blocks is 81,920,000 bytes before clamping.
                    double sizePercent = builder.maxSizePercent;
                    long maxSize;
                    // A percentage of zero or below skips measuring and gives a maximum size of 0.
                    if (sizePercent > 0.0) {
                        try {
                            File file = directory.toFile();
                            // StatFs needs an existing path; mkdir's result is ignored, so an
                            // already existing directory is fine.
                            file.mkdir();
                            String absolutePath = file.getAbsolutePath();
                            StatFs stats = new StatFs(absolutePath);
                            long blockCount = stats.getBlockCountLong();
                            // Share of the volume's capacity, clamped to the builder's bounds
                            maxSize = RangesKt.coerceIn((long) (sizePercent * (stats.getBlockSizeLong() * blockCount)),
                                    builder.minimumMaxSizeBytes, builder.maximumMaxSizeBytes);
                        } catch (Exception e) {
                            // Any failure while creating or measuring the directory falls back to
                            // the builder's minimum size instead of propagating.
                            maxSize = builder.minimumMaxSizeBytes;
                        }
                    } else {
                        maxSize = 0L;
                    }
                    return new DiskCacheImpl(maxSize, builder.fileSystem, directory, builder.cleanupContext);
                }
            default:
                // Every id other than 0 returns CacheDefaults.INSTANCE.
                return CacheDefaults.INSTANCE;
        }
    }
}
