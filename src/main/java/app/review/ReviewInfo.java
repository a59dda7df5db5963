/*
 * Immutable value that holds the review launch PendingIntent and the no-op flag, with equality and
 * hashing based on both fields.
 */
package app.review;

import android.app.PendingIntent;

public final class ReviewInfo extends TargetingConfig {
    public final PendingIntent pendingIntent;
    public final boolean isNoOp;


    /**
     * A null intent is rejected here, so equals, hashCode and toString can dereference it without
     * checks.
     */
    public ReviewInfo(PendingIntent pendingIntent, boolean z) {
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.pendingIntent = pendingIntent;
        this.isNoOp = z;
    }

    @Override
    public final boolean isNoOp() {
        return this.isNoOp;
    }

    @Override
    public final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof TargetingConfig) {
            TargetingConfig target = (TargetingConfig) object;
            // Compares through the TargetingConfig getters, so an instance of another subclass
            // with the same two values counts as equal.
            return this.pendingIntent.equals(target.getPendingIntent()) && (this.isNoOp == target.isNoOp());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 1000003 multiply-xor pattern, with Boolean.hashCode's 1231 for true and 1237
        // for false, so hashing stays consistent with equals.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (this.isNoOp ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ReviewInfo{pendingIntent=" + this.pendingIntent.toString() + ", isNoOp=" + this.isNoOp + "}";
    }
}
