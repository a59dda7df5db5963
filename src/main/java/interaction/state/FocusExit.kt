/*
 * Holds its FocusEnter instance; with no equals override, matching is by identity.
 */
package interaction.state

class FocusExit(val interaction: FocusEnter) : Interaction
