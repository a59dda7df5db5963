/*
 * Adds nothing beyond the getTimestamp call inherited from TimeStampApi.
 */
package api.service

interface TimestampedApi : TimeStampApi
