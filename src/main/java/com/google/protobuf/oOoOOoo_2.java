/*
 * Declares, with no implementation, what a subclass must supply for extensions keyed by one
 * FieldSet descriptor type: getting FieldSets from message objects, parsing extension values from
 * a ByteString or a reader into a FieldSet, writing a map entry through a Writer, and resolving a
 * GeneratedExtension from a registry by field number.
 */
package com.google.protobuf;

import java.io.IOException;
import java.util.Map;

public abstract class oOoOOoo_2<T extends FieldSet.FieldDescriptorLite<T>> {

  public abstract boolean OoOOOo(MessageLite message);
  
  public abstract FieldSet<T> OO0OO00O0o(Object message);
  
  public abstract void OOOO0O(Object message);
  
  public abstract FieldSet<T> oO0O00(Object message);
  
  public abstract int Ooo0000o(Map.Entry<?, ?> entry);
  
  public abstract void o000Ooo(ByteString bytes, Object extension, ExtensionRegistryLite registry, FieldSet<T> extensions) throws IOException;
  
  public abstract void oO0oO0Ooo(OOOO0O_2 reader, Object extension, ExtensionRegistryLite registry, FieldSet extensions) throws IOException;
  
  public abstract Object o0OOo(Object target, OOOO0O_2 reader, Object extension, ExtensionRegistryLite registry, FieldSet extensions, Object accumulator, oOo0OOooo0_2 context) throws IOException;
  
  public abstract void oOoOOoo(Writer writer, Map.Entry<?, ?> entry) throws IOException;
  
  public abstract GeneratedMessageLite.GeneratedExtension OoO0o(ExtensionRegistryLite registry, MessageLite message, int number);
}
