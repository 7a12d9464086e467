package com.privanex.fairquotesstatus.models;

/**
 * Plain public holder: id and liked default to 0 and the strings stay null until assigned.
 */
public final class Quote {
    public String date;
    public String quoteText;
    public int id, liked;
    public String categoryId, categoryName;
}
