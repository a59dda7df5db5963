package com.jirbo.adcolony;

/**
 * Stand-in for the AdColony mediation adapter (com.google.ads.mediation:adcolony, not served): the
 * adapter class, used as the key of a request's network extras.
 */
public class AdColonyAdapter {
}
