/*
 * Pairs the label text of a suggestion with whether it is selected.
 */
package model3

data class ItemSuggestion(val label: TextSource, val isSelected: Boolean)
