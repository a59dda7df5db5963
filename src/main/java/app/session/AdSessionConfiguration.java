/*
 * Holds the immutable ad settings that AdSession serializes into the JSON object it sends with the
 * init bridge call.
 */
package app.session;

public final class AdSessionConfiguration {
    public final CreativeType creativeType;
    public final OwnerType impressionOwner;
    public final ImpressionType impressionType;
    public final OwnerType mediaEventsOwner;
    public final boolean isolateVerificationScripts;

    public AdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType,
                                  OwnerType impressionOwner, OwnerType mediaEventsOwner, boolean isolateVerificationScripts) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        // Only mediaEventsOwner has a default: null becomes NONE. The other fields are stored
        // exactly as passed, including null.
        if (mediaEventsOwner == null) {
            this.mediaEventsOwner = OwnerType.NONE;
        } else {
            this.mediaEventsOwner = mediaEventsOwner;
        }
        this.isolateVerificationScripts = isolateVerificationScripts;
    }

}
