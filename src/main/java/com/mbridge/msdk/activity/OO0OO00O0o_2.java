/*
 * Empty final class with no fields or methods to maintain.
 */
package com.mbridge.msdk.activity;

public final class OO0OO00O0o_2 {
}
