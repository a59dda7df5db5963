/*
 * Pairs each of a fixed set of FeatureManager.Feature values with a new handler instance once a
 * feature check reports success. Each pair is passed to FeatureManager.Ooo0000o, so nothing is
 * registered before onSuccess fires.
 */
package com.facebook.appevents

import ads.PrivacyProtectionCallback
import android.support.v4.media.session.Ooo0000o_2
import androidx.datastore.preferences.protobuf.OoOOOo_2
import com.applovin.impl.sdk.ad.OoO0o_2
import com.applovin.impl.sdk.ad.OoOOOo_2 as JalriNiaRule
import com.applovin.impl.sdk.ad.oOoOOoo_2 as EventDeactivationRule
import com.facebook.internal.FeatureManager
import com.facebook.internal.O0OooOOO0_2
import common.BannedParamFilteringCallback
import common.IapLoggingCallback
import common.SharedPrefNameBuilder
import common.StdParamEnforcementCallback
import app.util2.ConsentListener
import app.util2.DebugLogger
import app.util2.WarningListener

/**
 * Its only behaviour is the onSuccess override of the O0OooOOO0_2.OoO0o_2 callback.
 */
class OO0oooO0O0_2 : O0OooOOO0_2.OoO0o_2 {
    // Registers one callback per feature with the feature manager
    override fun onSuccess() {
        // Instances are created inside the call, so a second onSuccess passes a fresh set of
        // handlers.
        FeatureManager.Ooo0000o(SharedPrefNameBuilder(), FeatureManager.Feature.AAM)
        // This OoOOOo_2 comes from the protobuf package. The com.applovin.impl.sdk.ad class has
        // the same simple name, hence the JalriNiaRule alias.
        FeatureManager.Ooo0000o(OoOOOo_2(), FeatureManager.Feature.RestrictiveDataFiltering)
        FeatureManager.Ooo0000o(PrivacyProtectionCallback(), FeatureManager.Feature.PrivacyProtection)
        // EventDeactivationRule is an import alias for com.applovin.impl.sdk.ad.oOoOOoo_2.
        FeatureManager.Ooo0000o(EventDeactivationRule(), FeatureManager.Feature.EventDeactivation)
        FeatureManager.Ooo0000o(BannedParamFilteringCallback(), FeatureManager.Feature.BannedParamFiltering)
        FeatureManager.Ooo0000o(IapLoggingCallback(), FeatureManager.Feature.IapLogging)
        FeatureManager.Ooo0000o(StdParamEnforcementCallback(), FeatureManager.Feature.StdParamEnforcement)
        // oOOOO_2, ooooO_2 and OOo0o0oO0_2 are unqualified, so they resolve to this file's own
        // package.
        FeatureManager.Ooo0000o(oOOOO_2(), FeatureManager.Feature.ProtectedMode)
        // This OoO0o_2 is the com.applovin.impl.sdk.ad import, not the interface this class
        // implements.
        FeatureManager.Ooo0000o(OoO0o_2(), FeatureManager.Feature.MACARuleMatching)
        // Ooo0000o_2 comes from android.support.v4.media.session.
        FeatureManager.Ooo0000o(Ooo0000o_2(), FeatureManager.Feature.BlocklistEvents)
        FeatureManager.Ooo0000o(ooooO_2(), FeatureManager.Feature.FilterRedactedEvents)
        FeatureManager.Ooo0000o(OOo0o0oO0_2(), FeatureManager.Feature.FilterSensitiveParams)
        FeatureManager.Ooo0000o(JalriNiaRule(), FeatureManager.Feature.JalriNia)
        FeatureManager.Ooo0000o(DebugLogger(), FeatureManager.Feature.GPSARATriggers)
        FeatureManager.Ooo0000o(WarningListener(), FeatureManager.Feature.GPSPACAProcessing)
        FeatureManager.Ooo0000o(ConsentListener(), FeatureManager.Feature.GPSTopicsObservation)
    }
}
