/*
 * A stateless singleton exposed as a, which ce.b() returns.
 */
package com.google.android.gms.internal.e;

final class cg implements dx {
  static final dx a = new cg();

  private cg() {
  }
}
