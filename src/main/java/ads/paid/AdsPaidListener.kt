package ads.paid

/**
 * Marks the host object that receives the paid-ad events of the feature modules (the app's
 * FeatureNavigator).
 */
interface AdsPaidListener
