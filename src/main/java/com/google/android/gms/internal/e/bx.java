/*
 * A stateless singleton exposed as a, which bv.b() returns.
 */
package com.google.android.gms.internal.e;

final class bx implements dx {
  static final dx a = new bx();

  private bx() {
  }
}
