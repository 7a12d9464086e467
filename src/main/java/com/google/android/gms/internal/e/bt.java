/*
 * Turns an Integer code into a by value, with unknown codes such as 5 becoming
 * SESSION_VERBOSITY_NONE.
 */
package com.google.android.gms.internal.e;

final class bt implements dz {
  @Override
  public final Object a(Object obj) {
    by verbosity = by.a(((Integer) obj).intValue());
    if (verbosity == null) {
      return by.SESSION_VERBOSITY_NONE;
    }
    return verbosity;
  }
}
