package com.privanex.fairquotesstatus.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.privanex.fairquotesstatus.database.QuotesDatabase;
import com.privanex.fairquotesstatus.models.StringPair;

import java.util.ArrayList;

final class CategoriesSearchWatcher implements TextWatcher {
    final CategoriesFragment fragment;

    CategoriesSearchWatcher(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Every edit reruns the query. The list is emptied and redrawn before searching, so old
        // matches never sit beside new ones.
        if (s.length() > 0) {
            this.fragment.binding.searchIcon.setVisibility(View.VISIBLE);
            this.fragment.items.clear();
            this.fragment.adapter.notifyDataSetChanged();
            ArrayList<StringPair> results = new ArrayList<>(new QuotesDatabase(this.fragment.activity).searchCategories(s.toString()));
            this.fragment.items.addAll(results);
            this.fragment.adapter.notifyDataSetChanged();
            return;
        }
        // Empty text hides the icon and restores the full list.
        this.fragment.binding.searchIcon.setVisibility(View.GONE);
        this.fragment.items.clear();
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.loadCategories();
    }
}
