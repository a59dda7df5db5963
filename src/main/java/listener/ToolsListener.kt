package listener

/**
 * Requests sent to the tools-list screen from [source]: refresh what it shows, a cancel, an error.
 */
interface ToolsListener {
    fun onRefresh(source: String)
    fun onCancel(source: String)
    fun onError(source: String)
}
