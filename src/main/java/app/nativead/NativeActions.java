package app.nativead;

import admodel.AdError2;

import app.ads2.AdCallback;

import com.elrino.beauty_full.common.beautify.core.config.module.callback.BaseCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 reports a load failure to an AdCallback2 without trying a load. Any other kind forwards a
 * Boolean to the default close callback, which does nothing.
 */
public final class NativeActions implements Function1 {
    public final int kind;

    public NativeActions(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AdCallback adCallback2 = (AdCallback) obj;
                // Uses a fixed message and reaches the callback through onAdFailedToLoad.
                adCallback2.onAdFailedToLoad(new AdError2("No internet connected"));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
