/*
 * Declares an empty class with no members or behaviour.
 */
package app.helper

class EmptyPlaceholder
