/*
 * Single-method callback that receives a changed AdConfig value.
 */
package ui.listeners

import adconfig.AdConfig

fun interface ChangeListener {
    fun onChanged(value: AdConfig)
}
