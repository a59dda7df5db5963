package api.service

/**
 * Declares nothing beyond the inherited getTimestamp.
 */
internal interface TimestampedApi : TimeStampApi
