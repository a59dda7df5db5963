package app.ui.selection

import android.view.View

/** Selects every item up to and including [position], clearing the rest. */
class SelectAllUpToClickListener(val adapter: SelectionAdapter, val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val size = adapter.selections.size
        adapter.setSelections(ArrayList<Boolean>(size).apply {
            repeat(size) {
                // With size 5 and position 2 this gives [true, true, true, false, false].
                add(it <= position)
            }
        })
    }
}
