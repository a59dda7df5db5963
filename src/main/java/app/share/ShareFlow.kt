package app.share

import android.net.Uri
import appconfig.BaseCommonConfig
import org.koin.core.context.GlobalContext

/**
 * One share of an image: the image uri and the target picked last. The share text comes from the
 * app's common settings.
 */
class ShareFlow(
    var mode: ShareMode,
    val uri: Uri?,
) {
    val service: BaseCommonConfig by lazy { GlobalContext.get().get<BaseCommonConfig>() }

    /**
     * A new flow shares through the system chooser until a target is picked.
     */
    class Builder {
        var mode: ShareMode = ShareMode.E_MESS
    }
}
