/*
 * Five visibility states with codes 0 to 4, returned by a(); b() returns the shared cg.a.
 */
package com.google.android.gms.internal.e;

public enum ce implements dv {
  VISIBILITY_STATE_UNKNOWN(0),
  VISIBLE(1),
  HIDDEN(2),
  PRERENDER(3),
  UNLOADED(4);

  private static final dw<ce> f = new cf();
  private final int g;

  ce(int i) {
    this.g = i;
  }

  public static dx b() {
    return cg.a;
  }

  @Override
  public final int a() {
    return this.g;
  }
}
