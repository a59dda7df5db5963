package settings

import callbacks.PurchaseVerifyListener

/**
 * Set while Settings reopens after a language change; the verified purchases need no further
 * step there.
 */
class SettingsPurchaseListener : PurchaseVerifyListener {
    override fun onPurchasesVerified() {
    }
}
