/*
 * Carries no state or behaviour; instances are only passed into AdSessionContext.
 */
package app.adsession2;

public final class Partner {}
