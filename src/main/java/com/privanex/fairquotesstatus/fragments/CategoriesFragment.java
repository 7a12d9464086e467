/*
 * Shows the quote categories from QuotesDatabase in a three-column grid, with a search box above
 * it. CategoriesSearchWatcher handles text changes by reading and rewriting this fragment's items,
 * adapter and binding directly, so those fields are package-visible. onCreateView must run first,
 * because it sets up the binding, activity and adapter that every listener and the watcher rely
 * on. Tapping an empty search box focuses it and raises the keyboard. The clear icon empties the
 * text, and that edit makes the watcher reload the full category list.
 */
package com.privanex.fairquotesstatus.fragments;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.privanex.fairquotesstatus.adapters.CategoryAdapter;
import com.privanex.fairquotesstatus.database.QuotesDatabase;
import com.privanex.fairquotesstatus.databinding.SearchCategoriesBase;
import com.privanex.fairquotesstatus.models.StringPair;
import com.privanex.fairquotesstatus.utils.AppPrefs;

import java.util.ArrayList;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class CategoriesFragment extends Fragment {
    SearchCategoriesBase binding;
    Activity activity;
    CategoryAdapter adapter;
    /**
     * The adapter holds this same list instance, so the watcher and loadCategories change it in
     * place and then notify the adapter instead of replacing it.
     */
    ArrayList<StringPair> items = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_categories, container, false);
        this.activity = getActivity();
        this.adapter = new CategoryAdapter(this.items, this.activity);
        // The span count of 3 sets the number of columns, and the scroll threshold below depends
        // on it.
        final GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 3);
        this.binding.categoriesList.setLayoutManager(layoutManager);
        this.binding.categoriesList.setAdapter(this.adapter);
        // Shows the scroll-to-top button once the list is scrolled past the first items.
        this.binding.categoriesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // Positions are zero-based and three to a row, so the first value above 10 is 11,
                // the last cell of the fourth row.
                if (layoutManager.findLastVisibleItemPosition() > 10) {
                    CategoriesFragment.this.binding.fab.show();
                } else {
                    CategoriesFragment.this.binding.fab.hide();
                }
            }
        });
        this.binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CategoriesFragment.this.onScrollTopClick(v);
            }
        });
        // Runs once here. loadCategories only appends, so a second call without clearing items
        // would show every category twice.
        loadCategories();
        this.binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CategoriesFragment.this.onClearClick(v);
            }
        });
        this.binding.searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                // The return value decides whether the EditText still gets the touch: false lets
                // it handle the tap normally, and true consumes it.
                return CategoriesFragment.this.onSearchTouch(v, event);
            }
        });
        // The watcher gets this fragment and mutates its fields on every text change.
        this.binding.searchInput.addTextChangedListener(new CategoriesSearchWatcher(this));
        return this.binding.getRoot();
    }

    private void onScrollTopClick(View view) {
        playButtonSound();
        this.binding.categoriesList.smoothScrollToPosition(0);
    }

    /**
     * Called by the search icon, which the watcher shows only while the box has text.
     */
    private void onClearClick(View view) {
        playButtonSound();
        View focusedView = this.activity.getCurrentFocus();
        // The keyboard is hidden only when some view holds focus.
        if (focusedView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }
        // Clearing the text fires the watcher's empty-text branch, which hides this icon and
        // reloads the full category list.
        this.binding.searchInput.setText("");
        this.binding.searchInput.setCursorVisible(false);
    }

    /**
     * When the box already has text, returns false so the EditText places the cursor itself. On an
     * empty box it takes focus, shows the cursor and keyboard, and consumes the touch.
     */
    private boolean onSearchTouch(View view, MotionEvent motionEvent) {
        if (this.binding.searchInput.getText().length() != 0) {
            return false;
        }
        this.binding.searchInput.requestFocus();
        this.binding.searchInput.setCursorVisible(true);
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(this.binding.searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
        this.binding.searchInput.setFocusable(true);
        // performClick is called because the touch is consumed here and the view never sees the
        // click through the usual path.
        this.binding.searchInput.performClick();
        return true;
    }

    /**
     * Does nothing when the sound setting is off. Otherwise it creates a new player for each tap,
     * and a completion listener releases that player. Any exception from creating or starting the
     * player is printed and swallowed, so the caller's click handling goes on.
     */
    private void playButtonSound() {
        if (AppPrefs.isSoundOn(this.activity)) {
            final MediaPlayer sound = MediaPlayer.create(this.activity, R.raw.button_tap);
            try {
                if (sound.isPlaying()) {
                    sound.stop();
                    sound.release();
                    MediaPlayer sound2 = MediaPlayer.create(this.activity, R.raw.button_tap);
                    sound2.start();
                    sound2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public final void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    return;
                }
                sound.start();
                sound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends every category without clearing first. The watcher's empty-text branch clears items
     * and notifies before it calls this, which keeps the list free of duplicates.
     */
    final void loadCategories() {
        this.items.addAll(new QuotesDatabase(this.activity).getCategories());
        this.adapter.notifyDataSetChanged();
    }
}
