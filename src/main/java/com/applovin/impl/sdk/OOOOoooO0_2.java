/*
 * Empty final class with no members, holding no state or behavior.
 */
package com.applovin.impl.sdk;

public final class OOOOoooO0_2 {
}
