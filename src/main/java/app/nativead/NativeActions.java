package app.nativead;

import aderror.AdError2;

import app.ads2.AdCallback2;

import com.elrino.beauty_full.common.beautify.core.config.module.callback.BaseCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 reports a load failure to an AdCallback2 without trying a load. Any other kind forwards a
 * Boolean to onCloseDefault.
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
                AdCallback2 adCallback2 = (AdCallback2) obj;
                // Uses a fixed message and reaches the callback through onAdFailedToLoad.
                adCallback2.onAdFailedToLoad(new AdError2("No internet connected"));
                return Unit.INSTANCE;
            default:
                return BaseCallbacks.onCloseDefault((Boolean) obj);
        }
    }
}
