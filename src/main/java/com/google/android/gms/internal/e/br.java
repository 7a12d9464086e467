/*
 * Fills br.a, indexed by a ds.d code minus one, at class load; ds.d.d lands on case 1 and ds.d.e
 * on case 2.
 */
package com.google.android.gms.internal.e;

// Maps the ds.d method codes to the case numbers used in bq.
final class br {
  static final int[] a;

  static {
    int[] map = new int[ds.d.a().length];
    a = map;
    // Each write has its own try, so a NoSuchFieldError leaves that slot at 0 and the other slots
    // are still filled.
    try {
      map[ds.d.d - 1] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      a[ds.d.e - 1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      a[ds.d.c - 1] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      a[ds.d.f - 1] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      a[ds.d.g - 1] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      a[ds.d.a - 1] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      a[ds.d.b - 1] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
