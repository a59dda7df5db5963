/*
 * Fills the activity's two adapters from toolsData: tabs with the filtered tools, styles with the
 * tool whose category matches underTabId.
 */
package app.ui.action

import com.elrino.facemagic.ui.clothes.ClothesActivity

suspend fun setupOptionTypeTool(
    activity: ClothesActivity,
    tabFilter: HairCategoryFilter,
    underTabId: String,
    toolsData: TargetingConfig,
) {
    activity.run {
        val tabAdapter = tabAdapter.value

        // Show only the tools accepted by the filter
        val filteredTabs =
            toolsData.tools
                .filter {
                    tabFilter.invoke(it)
                }

        tabAdapter.apply {
            // Clearing first replaces the earlier tabs instead of appending to them.
            items.clear()
            items.addAll(filteredTabs)
            notifyDataSetChanged()
        }

        // Styles of the tool whose category matches underTabId
        val currentTab =
            toolsData.tools.find {
                it.category ==
                    underTabId
            }

        // With no match or null items, the style list keeps its previous contents.
        if (currentTab?.items != null) {
            styleAdapter.apply {
                items.clear()
                items.addAll(currentTab.items)
                notifyDataSetChanged()
            }
        }
    }
}
