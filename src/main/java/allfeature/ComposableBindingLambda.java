/*
 * Two-argument composable callback that calls PickPhotoScreen.ScreenWithViewModel again. It passes
 * the state, the four callbacks and the modifier captured at construction, together with the
 * composer it receives.
 */
package allfeature;

import app.log.ComposeUtils;
import app.log.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableBindingLambda implements Function2 {
    public final OriginalImageFactory state;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function1 onFourth;
    public final androidx.compose.ui.OoOOOo_2 modifier;
    public final int flags;

    public ComposableBindingLambda(OriginalImageFactory state, Function0 onFirst, Function0 onSecond, Function0 onThird, Function1 onFourth, androidx.compose.ui.OoOOOo_2 modifier, int flags) {
        this.state = state;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        // Bit 0 is ORed into the captured flags before conversion, so captured flags of 6 are
        // converted as 7.
        int changedBits = ComposeUtils.updateChangedFlags(flags | 1);
        Function1 onFourth = this.onFourth;
        androidx.compose.ui.OoOOOo_2 modifier = this.modifier;
        PickPhotoScreen.ScreenWithViewModel(state, onFirst, onSecond, onThird, onFourth, modifier, composer, changedBits);
        return Unit.INSTANCE;
    }
}
