/*
 * Empty final class with no fields or methods declared.
 */
package com.mbridge.msdk.activity;

public final class oO0O00_2 {
}
