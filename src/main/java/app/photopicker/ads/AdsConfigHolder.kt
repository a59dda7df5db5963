/*
 * Wraps a NativeAdSetup so that it can be passed around as one value.
 */
package app.photopicker.ads

import app.photopicker2.NativeAdSetup

class AdsConfigHolder(
  val config: NativeAdSetup,
)
