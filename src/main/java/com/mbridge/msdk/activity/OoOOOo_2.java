/*
 * Empty final class with no fields, methods or behavior.
 */
package com.mbridge.msdk.activity;

public final class OoOOOo_2 {
}
