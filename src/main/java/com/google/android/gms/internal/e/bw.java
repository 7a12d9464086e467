/*
 * Declares no members; bv keeps a single instance in its field e.
 */
package com.google.android.gms.internal.e;

final class bw implements dw<bv> {
}
