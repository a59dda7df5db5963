/*
 * Empty interface in the service package; it declares no calls.
 */
package api.service

interface PlaceholderApi
