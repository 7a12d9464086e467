/*
 * Mutable pair of public strings, both null until assigned.
 */
package com.privanex.fairquotesstatus.models;

public final class StringPair{
    public String first;
    public String second;
}
