/*
 * Declares no members; ce keeps a single instance in its field f.
 */
package com.google.android.gms.internal.e;

final class cf implements dw<ce> {
}
