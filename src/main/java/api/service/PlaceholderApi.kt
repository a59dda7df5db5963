package api.service

/**
 * Declares no endpoints.
 */
internal interface PlaceholderApi
