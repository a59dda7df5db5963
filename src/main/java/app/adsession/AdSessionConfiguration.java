/*
 * Immutable pair of creative type and media events owner for a session; the factory rejects
 * JavaScript-defined creatives, while the constructor accepts any pair.
 */
package app.adsession;

public final class AdSessionConfiguration {
    public final CreativeType creativeType;
    public final Owner mediaEventsOwner;

    public AdSessionConfiguration(CreativeType creativeType, Owner owner) {
        this.creativeType = creativeType;
        this.mediaEventsOwner = owner;
    }

    public static AdSessionConfiguration create(CreativeType creativeType, Owner owner) {
        // DEFINED_BY_JAVASCRIPT is refused whatever owner is passed, and AdSessionImpl always
        // reports the impression owner as NATIVE.
        if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        return new AdSessionConfiguration(creativeType, owner);
    }
}
