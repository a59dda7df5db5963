/*
 * Empty final class with no members, holding no state or behavior.
 */
package com.appsflyer.internal;

public final class OO0oooO0O0_2 {
}
