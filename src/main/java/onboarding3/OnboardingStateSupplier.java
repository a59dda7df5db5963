/*
 * Supplies the onboarding config from the template config held by AppServiceHolder. The cast
 * throws ClassCastException at invoke time if that config is not a VslTemplate4Config.
 */
package onboarding3;

import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity;

import app.pelletix.VslTemplate4Config;
import app.service.AppServiceHolder;
import kotlin.jvm.functions.Function0;

public final class OnboardingStateSupplier implements Function0 {
    @Override
    public final Object invoke() {
        int i = VslTemplate2OnboardingActivity.classInitTrigger;
        return ((VslTemplate4Config) AppServiceHolder.getTemplateConfig()).getOnboardingConfig();
    }
}
