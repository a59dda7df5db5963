/*
 * Immutable holder that pairs a vendor string and its parameters with a resource URL. Note the
 * constructor order: vendor, then URL.
 */
package app.adsession2;

import java.net.URL;

/**
 * Resource URL with its vendor key and parameters.
 */
public final class VerificationResource {
    public final URL resourceUrl;
    public final String vendor;
    public final String parameters;

    public VerificationResource(String vendor, URL resourceUrl, String parameters) {
        this.vendor = vendor;
        this.resourceUrl = resourceUrl;
        this.parameters = parameters;
    }
}
