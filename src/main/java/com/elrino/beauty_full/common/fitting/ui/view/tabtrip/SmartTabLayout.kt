/*
 * Builds one plain text tab per ViewPager2 page inside a horizontal strip and keeps the tabs'
 * selected state in step with the pager. setViewPager is the entry point: it stores the pager,
 * listens for page changes and fills the strip, so the pager's adapter has to be set before it is
 * called. A tap moves the pager, whose page change then re-marks the tabs through onPageSelected.
 */
package com.elrino.beauty_full.common.fitting.ui.view.tabtrip

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/**
 * A scrollable row of tabs, one per page of a ViewPager2 whose adapter is a SmartTabLayoutAdapter
 * (the page titles). A tap selects the page and reports its position, unless clicks are disabled;
 * the tab of the current page is marked selected.
 */
class SmartTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val tabStrip = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var viewPager: ViewPager2? = null
    private var onTabClickListener: ((Int) -> Unit)? = null
    /**
     * Read at tap time, so switching it off also affects tabs that are already built.
     */
    private var isEnableClick = true

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        addView(tabStrip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnTabClickListener(listener: (position: Int) -> Unit) {
        onTabClickListener = listener
    }

    fun setEnableClick(enable: Boolean) {
        isEnableClick = enable
    }

    fun setViewPager(pager: ViewPager2) {
        viewPager = pager
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        populateTabs()
    }

    private fun populateTabs() {
        // Clearing first makes a repeated setViewPager rebuild the strip rather than append a
        // second row of tabs.
        tabStrip.removeAllViews()
        val adapter = viewPager?.adapter ?: return
        val padding = (12 * resources.displayMetrics.density).toInt()
        for (position in 0 until adapter.itemCount) {
            val tab = TextView(context).apply {
                // An adapter that is not a SmartTabLayoutAdapter still gets one tab per page, each
                // with an empty title.
                text = (adapter as? SmartTabLayoutAdapter<*>)?.getPageTitle(position).orEmpty()
                gravity = Gravity.CENTER
                setPadding(padding, 0, padding, 0)
                setOnClickListener {
                    if (!isEnableClick) return@setOnClickListener
                    viewPager?.currentItem = position
                    onTabClickListener?.invoke(position)
                }
            }
            tabStrip.addView(tab, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        // Marks the tab of the page already showing, so the starting state is right without
        // waiting for a page change.
        selectTab(viewPager?.currentItem ?: 0)
    }

    private fun selectTab(position: Int) {
        for (index in 0 until tabStrip.childCount) {
            tabStrip.getChildAt(index).isSelected = index == position
        }
    }
}
