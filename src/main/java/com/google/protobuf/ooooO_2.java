/*
 * Interface for map fields held as plain Objects: MapFieldLite views, combining a target with a
 * source, an int from a field number, map and entry, and a new MapFieldLite.
 */
package com.google.protobuf;

public interface ooooO_2 {
  
  public abstract MapEntryLite.OoO0o_2<?, ?> OoO0o(Object entry);
  
  public abstract MapFieldLite OO0OO00O0o(Object map);
  
  public abstract MapFieldLite oO0O00(Object map);
  
  public abstract Object OoOOOo(Object map);
  
  public abstract boolean oO0oO0Ooo(Object map);
  
  public abstract MapFieldLite Ooo0000o(Object target, Object source);
  
  public abstract int o0OOo(int number, Object map, Object entry);
  
  public abstract MapFieldLite OOOO0O();
}
