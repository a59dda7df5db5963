/*
 * Supplies one of two values chosen by the id fixed at construction. Id 0 yields the boxed float
 * 1.0. Any other id yields the onboarding config of the VslTemplate4Config from
 * VslTemplate3Init.configProvider.
 */
package app.onboarding;

import app.log.ThemeColors;

import app.firstopen.config.VslTemplate3Init;

import app.pelletix.VslTemplate4Config;

import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity;

import kotlin.jvm.functions.Function0;

public final class FirstOpenProvider implements Function0 {
    public final int id;

    public FirstOpenProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    // Reading this static field makes sure ResponsiveDimensions is initialized
                    // before the constant is returned.
                    ThemeColors local = ResponsiveDimensions.localMinPaddings;
                    return 1.0F;
                }
            default:
                {
                    // Reading this static field likewise makes sure the activity class is
                    // initialized before the provider is queried.
                    int stable = VslTemplate3OnboardingActivity.stable;
                    // The cast throws ClassCastException if the provider supplies anything other
                    // than a VslTemplate4Config.
                    return ((VslTemplate4Config) VslTemplate3Init.configProvider.get()).onboardingConfig;
                }
        }
    }
}
