/*
 * A RecyclerView adapter that must also give a title string for each position.
 */
package com.elrino.beauty_full.common.fitting.ui.view.tabtrip

import androidx.recyclerview.widget.RecyclerView

abstract class SmartTabLayoutAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {
    abstract fun getPageTitle(position: Int): String
}
