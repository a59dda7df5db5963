package app.nativead

import app.ads2.AdCallback

/** A request that NativeAdHelper queued while its config did not allow loading. */
class PendingRequest : AdCallback()
