/*
 * Immutable description of a verification script: its vendor key, script URL and verification
 * parameters.
 */
package app.adsession;

import java.net.URL;

import app.util.Validator;

public final class VerificationScriptResource {
    public final URL resourceUrl;
    public final String verificationParameters;
    public final String vendorKey;

    public VerificationScriptResource(String str, URL url, String str2) {
        this.vendorKey = str;
        this.resourceUrl = url;
        this.verificationParameters = str2;
    }

    /**
     * Throws on a null or empty vendor key or parameters before constructing; the URL is not
     * checked, and the public constructor performs no checks.
     */
    public static VerificationScriptResource create(String str, URL url, String str2) {
        Validator.requireNotEmpty(str, "VendorKey is null or empty");
        Validator.requireNotEmpty(str2, "VerificationParameters is null or empty");
        return new VerificationScriptResource(str, url, str2);
    }
}
