/*
 * Empty final class; it declares no fields or methods at all.
 */
package com.mbridge.msdk.activity;

public final class OoO0o_2 {
}
