/*
 * Kind 0 returns the app link from BeautifyShareImageToSocialManager's companion and reads it
 * fresh on each invoke. Any other kind returns Unit and does nothing.
 */
package beautify.share;

import com.elrino.beauty_full.common.beautify.template2.utils.share.BeautifyShareImageToSocialManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareManagerProvider implements Function0 {
    public final int kind;

    public ShareManagerProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str;
        switch (this.kind) {
            case 0:
                str = BeautifyShareImageToSocialManager.Companion.getAppLink();
                return str;
            default:
                return Unit.INSTANCE;
        }
    }
}
