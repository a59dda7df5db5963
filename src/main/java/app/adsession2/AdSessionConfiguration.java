package app.adsession2;

/**
 * Configuration describing an ad session.
 * <p>
 * Instances are usually created with {@link #create}.
 */
public final class AdSessionConfiguration {
    public final AdRequestBuilder creativeType;
    public final OwnerType mediaEventsOwner;

    /**
     * The constructor does no validation; only create rejects creative types.
     */
    public AdSessionConfiguration(
            AdRequestBuilder creativeType,
            OwnerType mediaEventsOwner) {
        this.creativeType = creativeType;
        this.mediaEventsOwner = mediaEventsOwner;
    }

    /**
     * Create a new AdSessionConfiguration instance.
     *
     * @param creativeType
     *      Creative type
     * @param mediaEventsOwner
     *      Media event handler type
     * @return
     *      A new instance
     */
    public static AdSessionConfiguration create(
            AdRequestBuilder creativeType,
            OwnerType mediaEventsOwner) {

        // Sessions always send a native impression owner, so a JavaScript-defined creative type is
        // rejected here.
        if (creativeType == AdRequestBuilder.DEFINED_BY_JAVASCRIPT) {
            throw new IllegalArgumentException(
                    "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if"
                            + " Impression Owner is JavaScript");
        }

        return new AdSessionConfiguration(creativeType, mediaEventsOwner);
    }
}
