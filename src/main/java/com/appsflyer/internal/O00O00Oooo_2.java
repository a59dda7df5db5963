/*
 * Empty final class with no members, holding no state or behavior.
 */
package com.appsflyer.internal;

public final class O00O00Oooo_2 {
}
