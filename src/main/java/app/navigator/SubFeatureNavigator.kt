package app.navigator

import android.app.Activity
import app.text2.FeatureOption
import com.elrino.facemagic.ui.pick_photo.PickPhotoActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Opens the feature screens after a photo is picked, and hands the fetched remote config to the
 * feature modules. Koin serves one instance (beauty/di ModuleHolder.koinModule).
 */
interface SubFeatureNavigator {
    fun openSubFeature(activity: PickPhotoActivity, image: String, subFeature: FeatureOption)
    fun openAllFeatureList(activity: Activity, editorId: Int, styleList: String)
    fun applyRemoteConfig(remoteConfig: FirebaseRemoteConfig)
    fun openDefaultFeature(activity: PickPhotoActivity, image: String)
}
