/*
 * Four service worker states with codes 0 to 3, returned by a(); b() returns the shared bx.a.
 */
package com.google.android.gms.internal.e;

public enum bv implements dv {
  SERVICE_WORKER_STATUS_UNKNOWN(0),
  UNSUPPORTED(1),
  CONTROLLED(2),
  UNCONTROLLED(3);

  private static final dw<bv> e = new bw();
  private final int f;

  bv(int i) {
    this.f = i;
  }

  public static dx b() {
    return bx.a;
  }

  @Override
  public final int a() {
    return this.f;
  }
}
