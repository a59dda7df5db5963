/*
 * Mutable holder for one string, which is null until assigned.
 */
package billing;

public final class TextHolder {
   public String text;
}
