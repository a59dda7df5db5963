/*
 * Holds a response's topics and a list of encrypted topics, and compares two responses by content
 * regardless of order. Both equals and hashCode build sets, so the two stay consistent.
 */
package app.topics

import com.google.android.gms.internal.ads.zzfyc
import java.util.Objects

/** Response object of a getTopics call  */
class GetTopicsResponse(topics: zzfyc<Topic?>) {
    /**
     * get the list of topics from the response object
     */
    val topics: zzfyc<Topic?>

    /**
     * Contains Encrypted topics
     */
    val encryptedTopics: List<Any>

    init {
        this.topics = topics
        // No constructor argument supplies encrypted topics, so this list is always empty.
        encryptedTopics = emptyList()
    }

    /**
     * A class to indicate the Topic
     */
    data class Topic (
        val taxonomyVersion: Long,
        val modelVersion: Long,
        val modelId: Int
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTopicsResponse) return false
        /**
         * Sizes are checked because set comparison drops duplicates. [A, A, B] and [A, B, B] both
         * have size 3 and set {A, B}, so they count as equal, while [A, B] and [A, A, B] differ.
         */
        return (topics.size == other.topics.size
                && encryptedTopics.size == other.encryptedTopics.size
                &&
                HashSet(topics) == HashSet(other.topics)
                &&
                HashSet(encryptedTopics) == HashSet(other.encryptedTopics))
    }

    override fun hashCode(): Int {
        return Objects.hash(HashSet(topics), HashSet(encryptedTopics))
    }

    override fun toString(): String {
        return "GetTopicsResponse: " +
                "Topics=" + topics + ", EncryptedTopics=" + encryptedTopics
    }
}
