/*
 * Interaction with no data; HoverExit wraps an instance of it.
 */
package interaction.state

class HoverEnter : Interaction
