/*
 * Final class with no members, so it carries no state or behavior.
 */
package com.google.protobuf;

public final class ooo0o00oo_2 {
}
