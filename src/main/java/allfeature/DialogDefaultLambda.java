/*
 * Zero-argument callback chosen by a case index fixed at construction: case 0 yields Unit, and any
 * other index yields the shared preferences from the clothes config container.
 */
package allfeature;

import com.elrino.beauty_full.common.clothes.VslClothesConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDefaultLambda implements Function0 {
    public final int caseIndex;

    public DialogDefaultLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return Unit.INSTANCE;
            default:
                return VslClothesConfig.INSTANCE.getContainer().getSharePref();
        }
    }
}
