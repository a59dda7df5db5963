/*
 * Holds its HoverEnter instance; with no equals override, matching is by identity.
 */
package interaction.state

class HoverExit(val interaction: HoverEnter) : Interaction
