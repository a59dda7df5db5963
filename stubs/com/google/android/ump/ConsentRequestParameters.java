package com.google.android.ump;

/** Stand-in for the User Messaging Platform: the parameters of a consent info request (none are used here). */
public final class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
