/*
 * Empty type shared by every event that passes through InteractionSource.
 */
package interaction.state

interface Interaction
