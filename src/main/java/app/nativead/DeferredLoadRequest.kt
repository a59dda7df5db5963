package app.nativead

import app.ads2.AdCallback

/** A load that NativeAdHelper queued while its config did not allow loading. */
class DeferredLoadRequest : AdCallback()
