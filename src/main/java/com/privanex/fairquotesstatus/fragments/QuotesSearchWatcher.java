/*
 * Reruns the quote search on every edit of the QuotesFragment search box by writing the fragment's
 * paging state directly. Non-empty text starts a fresh search, and empty text returns the fragment
 * to random browsing.
 */
package com.privanex.fairquotesstatus.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.privanex.fairquotesstatus.database.QuotesDatabase;
import com.privanex.fairquotesstatus.models.Quote;

import java.util.ArrayList;

final class QuotesSearchWatcher implements TextWatcher {
    final QuotesFragment fragment;

    QuotesSearchWatcher(QuotesFragment quotesFragment) {
        this.fragment = quotesFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Resets loadedCount and pageIds before the first query, so ids from browsing do not
        // filter the search. Afterwards pageIds holds the ids shown, which lets loadNextSearchPage
        // continue the same search. For example, matches 4 and 9 leave pageIds as "0,4,9" and
        // loadedCount as 2.
        if (editable.length() > 0) {
            this.fragment.searchQuery = editable.toString();
            // Setting this makes later scroll paging call loadNextSearchPage instead of
            // loadNextPage.
            this.fragment.searching = true;
            this.fragment.binding.searchIcon.setVisibility(View.VISIBLE);
            this.fragment.loadedCount = 0;
            this.fragment.pageIds = "0";
            this.fragment.items.clear();
            this.fragment.adapter.notifyDataSetChanged();
            ArrayList<Quote> results = new ArrayList<>(new QuotesDatabase(this.fragment.activity).searchRandomQuotes(editable.toString(), this.fragment.pageIds));
            this.fragment.items.addAll(results);
            this.fragment.adapter.notifyDataSetChanged();
            for (int i = 0; i < results.size(); i++) {
                this.fragment.pageIds = this.fragment.pageIds + "," + results.get(i).id;
            }
            this.fragment.loadedCount = this.fragment.items.size();
            return;
        }
        // resetAndLoad clears searching and the paging state, so an empty box shows a fresh random
        // page.
        this.fragment.searchQuery = "";
        this.fragment.binding.searchIcon.setVisibility(View.GONE);
        this.fragment.resetAndLoad();
    }
}
