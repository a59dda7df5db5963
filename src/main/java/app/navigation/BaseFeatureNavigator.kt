/*
 * Abstract FeatureNavigator base that adds no behaviour, leaving every method to concrete
 * navigators.
 */
package app.navigation

abstract class BaseFeatureNavigator : FeatureNavigator
