/*
 * Empty final class; nothing here holds state or runs.
 */
package com.mbridge.msdk.activity;

public final class Ooo0000o_2 {
}
