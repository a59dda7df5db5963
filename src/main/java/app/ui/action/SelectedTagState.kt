/*
 * Holds the selected tag style; toString labels it DataSelectedState.
 */
package app.ui.action

data class SelectedTagState(val tagStyleSelected: String) {
    override fun toString(): String = "DataSelectedState(tagStyleSelected=$tagStyleSelected)"
}
