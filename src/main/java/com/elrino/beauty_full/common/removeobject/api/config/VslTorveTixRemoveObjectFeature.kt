/*
 * Joins the ads and UI contracts so one host object fills both DIContainer slots.
 */
package com.elrino.beauty_full.common.removeobject.api.config

interface VslTorveTixRemoveObjectFeature: VslRemoveObjectAdsConfig, VslRemoveObjectUiConfig{
}
