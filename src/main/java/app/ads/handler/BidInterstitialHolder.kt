/*
 * A mutable slot for one optional MBridge bid interstitial handler.
 */
package app.ads.handler

import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler

class BidInterstitialHolder {
    var handler: MBBidNewInterstitialHandler? = null
}
