/*
 * Chooses an ExpandUiConfigFactory by Android SDK level, which SdkVersionHolder reads once, on
 * first access.
 */
package version

import config.TargetingConfig
import factory.ExpandUiConfigFactory
import factory.LegacyConfigFactory
import util.random.ThreadLocalRandomSource

class BuildVersionProvider : TargetingConfig {
    constructor() : super(0)

    constructor(marker: Int) : super(0)

    fun createAdapter(): ExpandUiConfigFactory {
        val sdkVersion = SdkVersionHolder.sdkInt

        // Only a known level below 34, such as 33, gets LegacyConfigFactory; a null level falls to
        // ThreadLocalRandomSource, as do 34 and above.
        return if (sdkVersion != null && sdkVersion < 34) {
            LegacyConfigFactory()
        } else {
            ThreadLocalRandomSource(0)
        }
    }

    object SdkVersionHolder {
        // Build.VERSION.SDK_INT read reflectively; null off Android or when not positive.
        @JvmField
        val sdkInt: Int? = runCatching {
            // The escaped $ names the nested VERSION class by its binary name, as Class.forName
            // requires.
            val versionField = Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
            versionField.get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
