/*
 * Declares an empty final helper class with no members.
 */
package app.session;

public final class SessionHelper {
}
