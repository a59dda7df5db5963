/*
 * Random source that delegates to the current thread's ThreadLocalRandom, so each thread draws
 * from its own generator.
 */
package util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import util.randomsource.RandomSource

/**
 * A random number generator for multithread usage. Delegates to [java.util.concurrent.ThreadLocalRandom].
 */
class ThreadLocalRandomSource : RandomSource() {
    /**
     * until is exclusive, and from must be less than until, or IllegalArgumentException is thrown.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    override fun nextJavaRandom(): Random = ThreadLocalRandom.current()
}
