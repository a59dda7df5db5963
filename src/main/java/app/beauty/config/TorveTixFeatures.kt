/*
 * Merges the expand, enhance and remove-object feature contracts and the config provider into one
 * type that a single object can implement.
 */
package app.beauty.config

import com.elrino.beauty_full.common.enhance.api.config.VslTorveTixEnhanceFeature
import com.elrino.beauty_full.common.expand.api.config.VslTorveTixExpandFeature
import com.elrino.beauty_full.common.removeobject.api.config.VslTorveTixRemoveObjectFeature

interface TorveTixFeatures :
    VslTorveTixExpandFeature,
    VslTorveTixEnhanceFeature,
    VslTorveTixRemoveObjectFeature,
    BeautyConfigProvider
