package com.privanex.fairquotesstatus.models;

/**
 * Plain public holder: id and views default to 0 and the strings stay null until assigned.
 */
public final class Quote {
    public String date;
    public String imageUrl;
    public int id, views;
    public String text, author;
}
