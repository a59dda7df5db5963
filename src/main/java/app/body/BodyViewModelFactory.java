/*
 * Builds an EmailReporter, passing the activity as both constructor arguments. Each invoke creates
 * a new instance, so a caller that needs one shared reporter must keep the result.
 */
package app.body;

import app.helper.EmailReporter;

import com.elrino.facemagic.ui.body.BodyActivity;

import kotlin.jvm.functions.Function0;

public final class BodyViewModelFactory implements Function0 {
    public final BodyActivity activity;

    public BodyViewModelFactory(BodyActivity bodyActivity) {
        this.activity = bodyActivity;
    }

    @Override
    public final Object invoke() {
        int stable = BodyActivity.stable;
        BodyActivity context = this.activity;
        return new EmailReporter(context, context);
    }
}
