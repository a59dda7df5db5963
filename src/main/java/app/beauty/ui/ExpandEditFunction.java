/*
 * Function0 whose integer kind selects between a no-op and a factory call.
 */
package app.beauty.ui;

import com.elrino.beauty_full.common.expand.internal.ui.screen.edit.ExpandEditActivity;
import com.elrino.facemagic.ui.beauty.BeautyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpandEditFunction implements Function0 {
    public final int kind;

    public ExpandEditFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 returns Unit with no other effect, and DownloadClickListener passes it as its
        // second action. Any other kind returns whatever ExpandEditActivity.createDefault builds.
        switch (this.kind) {
            case 0:
                int i2 = BeautyActivity.defaultPosition;
                return Unit.INSTANCE;
            default:
                return ExpandEditActivity.createDefault();
        }
    }
}
