/*
 * Kotlin Function0 that, when invoked, reads the first-open launcher's config template, casts it
 * to VslTemplate4Config and returns its onboarding config; any other template type throws
 * ClassCastException.
 */
package onboarding;

import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity;

import firstopen.launcher.FirstOpenLauncher;
import app.pelletix.VslTemplate4Config;

import kotlin.jvm.functions.Function0;

public final class OnboardingConfigProvider implements Function0 {
    @Override
    public final Object invoke() {
        int index = VslFOOnboardingActivity.DEFAULT_INDEX;
        return ((VslTemplate4Config) FirstOpenLauncher.INSTANCE.getConfigTemplate()).getOnboardingConfig();
    }
}
