package app.application

import ads.AdLoader2
import ads.nativelfo.callback.NativeLfoCallback
import app.beauty.config.HostTorveTixFeatures
import app.beauty.config.TorveTixFeatures
import app.core.FeatureNavigator
import app.navigation.FeatureActions
import app.reward.RewardFlagStore
import app.torvetix.feature.AllFeatureClickHandler
import app.torvetix.feature.RewardAdManager
import appconfig.BaseCommonConfig
import com.elrino.facemagic.App
import config.CommonConfig
import config.ServiceConfig2
import java.security.MessageDigest
import java.util.UUID

/**
 * The host navigator the App hands to Koin and to the feature modules. Feature clicks go to
 * AllFeatureClickHandler, the native/reward ad parts to RewardAdManager, the common settings to
 * CommonConfig; the service values come from ServiceConfig2.
 */
class AppFeatureNavigator(
    private val app: App,
    private val serviceConfig: ServiceConfig2 = ServiceConfig2(),
) : FeatureNavigator,
    FeatureActions by AllFeatureClickHandler(),
    NativeLfoCallback by RewardAdManager(app, AdLoader2(RewardFlagStore(app)), RewardFlagStore(app)),
    TorveTixFeatures by HostTorveTixFeatures(app),
    BaseCommonConfig by CommonConfig(RewardFlagStore(app), app) {

    private var requestHash: String = ""

    override fun applicationId(): String = app.packageName

    override fun projectName(): String = serviceConfig.getAppCode()

    /**
     * A new SHA-256 hash of the package name and a random id for each preparation.
     */
    override fun prepareIntegrity() {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("${app.packageName}:${UUID.randomUUID()}".toByteArray())
        requestHash = digest.joinToString("") { "%02x".format(it) }
    }

    override fun requestHash(): String = requestHash

    override fun urlIntegrity(): String = serviceConfig.getIntegrityUrl()

    // The clothes module fetches its groups, styles and ids from the service; the host names none.
    override fun clothesList(): List<String> = emptyList()
    override fun styleList(): List<String> = emptyList()
    override fun productList(): List<String> = emptyList()
    override fun categoryList(): List<String> = emptyList()
    override fun labelList(): List<String> = emptyList()

    override fun sourceConfig(): String = getShortAppName()
}
