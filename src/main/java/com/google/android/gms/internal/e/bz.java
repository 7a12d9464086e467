/*
 * Declares no members; by keeps a single instance in its field d.
 */
package com.google.android.gms.internal.e;

final class bz implements dw<by> {
}
