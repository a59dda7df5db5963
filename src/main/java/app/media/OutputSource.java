/*
 * Declares one accessor that supplies a non-null AnalyticsHolder output.
 */
package app.media;

import androidx.annotation.NonNull;

public interface OutputSource {
    @NonNull
    AnalyticsHolder getOutput();
}
