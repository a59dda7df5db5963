/*
 * Interaction wrapping a FocusEnter instance, with no other data.
 */
package interaction.state

class FocusState(val interaction: FocusEnter) : Interaction
