/*
 * Declares a class with no members, fields or behavior.
 */
package network.model

class EmptyModel
