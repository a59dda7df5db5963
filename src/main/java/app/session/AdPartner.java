/*
 * Declares an empty final partner type that AdSessionContext holds as its partner.
 */
package app.session;

public final class AdPartner {
}
