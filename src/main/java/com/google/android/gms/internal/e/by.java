/*
 * Two session verbosity levels with codes 0 and 1; b() returns ca.a.
 */
package com.google.android.gms.internal.e;

public enum by implements dv {
  SESSION_VERBOSITY_NONE(0),
  GAUGES_AND_SYSTEM_EVENTS(1);

  private static final dw<by> d = new bz();
  final int c;

  by(int i) {
    this.c = i;
  }

  /**
   * Returns null for any code other than 0 or 1, for example 2; bt replaces that null with
   * SESSION_VERBOSITY_NONE.
   */
  public static by a(int i) {
    if (i == 0) {
      return SESSION_VERBOSITY_NONE;
    }
    if (i != 1) {
      return null;
    }
    return GAUGES_AND_SYSTEM_EVENTS;
  }

  public static dx b() {
    return ca.a;
  }

  @Override
  public final int a() {
    return this.c;
  }
}
