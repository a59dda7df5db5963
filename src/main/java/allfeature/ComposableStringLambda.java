/*
 * Two-argument composable callback that calls ImageCompareKt.CompareImages again with the captured
 * title, subtitle, index and modifier, plus the composer it receives.
 */
package allfeature;

import app.log.ComposeUtils;
import app.log.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableStringLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final int index;
    public final androidx.compose.ui.OoOOOo_2 modifier;
    public final int flags;

    public ComposableStringLambda(String title, String subtitle, int index, androidx.compose.ui.OoOOOo_2 modifier, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.index = index;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        // Bit 0 is ORed into the captured flags before conversion, so captured flags of 8 are
        // converted as 9; the incoming changed value is not used.
        int changedBits = ComposeUtils.updateChangedFlags(flags | 1);
        int index = this.index;
        androidx.compose.ui.OoOOOo_2 modifier = this.modifier;
        ImageCompareKt.CompareImages(title, subtitle, index, modifier, composer, changedBits);
        return Unit.INSTANCE;
    }
}
