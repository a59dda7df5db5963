/*
 * Callbacks for navigation clicks on the home, share and edit screens. onNavigationBackClicked
 * requires a ShareActivity, and the others accept any Activity. TorveTixNavigator implements them
 * all.
 */
package app.navigation

import android.app.Activity
import com.elrino.beauty_full.internal.ui.activity.share.ShareActivity

interface FeatureNavigator {
    fun onHomeClicked(activity: Activity)
    fun onNavigationBackClicked(activity: ShareActivity, pathImage: String)

    fun onItemTypeShareClicked(activity: Activity, itemType: String)
    fun onBackClicked(activity: Activity, pathImage: String)
    fun onEditContinueClicked(activity: Activity)

}
