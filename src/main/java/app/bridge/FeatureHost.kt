package app.bridge

/**
 * Marks the host app object that the feature screens are opened from (the app's FeatureNavigator).
 */
interface FeatureHost
