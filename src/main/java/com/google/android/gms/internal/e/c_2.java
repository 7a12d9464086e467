/*
 * Presents the keys of map a as a set: membership and size come from a, while iteration and
 * copying into arrays go through the key list b.
 */
package com.google.android.gms.internal.e;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class c_2<K> extends hv<K> {
  private final transient ht<K, ?> a;
  private final transient hp<K> b;

  c_2(ht<K, ?> map, hp<K> keys) {
    this.a = map;
    this.b = keys;
  }

  @Override
  final int a(Object[] array, int offset) {
    return b().a(array, offset);
  }

  @Override
  public final f<K> a() {
    return (f<K>) b().iterator();
  }

  @Override
  public final hp<K> b() {
    return this.b;
  }

  @Override
  public final boolean contains(@NullableDecl Object obj) {
    // A key counts as contained only when a.get returns a non-null value for it.
    return this.a.get(obj) != null;
  }

  @Override
  public final Iterator<K> iterator() {
    return a();
  }

  @Override
  public final int size() {
    return this.a.size();
  }
}
