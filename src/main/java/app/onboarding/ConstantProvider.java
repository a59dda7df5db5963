/*
 * Returns TestLog.defaultValue, read fresh from the static field each call.
 */
package app.onboarding;

import kotlin.jvm.functions.Function0;

public final class ConstantProvider implements Function0 {
    @Override
    public final Object invoke() {
        return TestLog.defaultValue;
    }
}
