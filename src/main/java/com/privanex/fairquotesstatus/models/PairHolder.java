/*
 * Mutable pair of two strings, both set through the constructor and publicly writable.
 */
package com.privanex.fairquotesstatus.models;

public final class PairHolder {
    public String first;
    public String second;

    public PairHolder(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
