/*
 * Two-argument composable callback that calls ImageCompareKt.ShareLabel again. It passes the
 * captured text, two long values, modifier and click callback, along with the composer it
 * receives.
 */
package allfeature;

import app.log.ComposeUtils;
import app.log.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedComposableLambda implements Function2 {
    public final String text;
    /**
     * The two long values are passed unchanged as ShareLabel's second and third arguments, in the
     * order they were captured.
     */
    public final long colorValue;
    public final long backgroundValue;
    public final androidx.compose.ui.OoOOOo_2 modifier;
    public final Function0 onClick;
    public final int flags;

    public ThemedComposableLambda(String text, long colorValue, long backgroundValue, androidx.compose.ui.OoOOOo_2 modifier, Function0 onClick, int flags) {
        this.text = text;
        this.colorValue = colorValue;
        this.backgroundValue = backgroundValue;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        // Bit 0 is ORed into the captured flags before conversion, so captured flags of 6 are
        // converted as 7; the incoming changed value is only cast to Integer.
        int changedBits = ComposeUtils.updateChangedFlags(flags | 1);
        androidx.compose.ui.OoOOOo_2 modifier = this.modifier;
        Function0 onClick = this.onClick;
        ImageCompareKt.ShareLabel(text, colorValue, backgroundValue, modifier, onClick, composer, changedBits);
        return Unit.INSTANCE;
    }
}
