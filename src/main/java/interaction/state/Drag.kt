/*
 * Interaction with no data; DragStart wraps an instance of it.
 */
package interaction.state

class Drag : Interaction
