package interaction.state

class FocusExit(val interaction: HoverEnter) : Interaction
