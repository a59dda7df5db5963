/*
 * Interaction with no data; FocusExit and FocusState wrap an instance of it.
 */
package interaction.state

class FocusEnter : Interaction
