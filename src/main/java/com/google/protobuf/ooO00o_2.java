/*
 * Interface giving a MessageLite, its ProtoSyntax, and a boolean flag.
 */
package com.google.protobuf;

public interface ooO00o_2 {

  MessageLite OoO0o();
  
  ProtoSyntax getSyntax();
  
  boolean Ooo0000o();
}
