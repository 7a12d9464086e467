/*
 * A stateless singleton exposed as a, which by.b() returns.
 */
package com.google.android.gms.internal.e;

final class ca implements dx {
  static final dx a = new ca();

  private ca() {
  }
}
