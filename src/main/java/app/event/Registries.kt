/*
 * Exposes the shared Registry as a top-level value, created on first access.
 */
package app.event

val registry = Registry.getInstance()
