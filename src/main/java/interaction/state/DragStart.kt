/*
 * Interaction carrying the Drag instance it refers to, with no other data.
 */
package interaction.state

class DragStart(val interaction: Drag) : Interaction
