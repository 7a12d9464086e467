/*
 * Shows a vertical list of quotes that grows page by page. An EndlessScrollListener calls
 * onLoadMore, which fetches random quotes or search matches depending on the searching flag.
 * QuotesSearchWatcher writes the shared paging state (searching, searchQuery, pageIds, loadedCount
 * and items) directly. resetAndLoad puts that state back to its start values and loads a fresh
 * random page. Every page request passes pageIds so the database can leave out quotes already
 * shown, and then appends the new ids. The fragment also hosts a rate card that reappears on
 * resume until the user declines, and a swipe refresh that restarts browsing.
 */
package com.privanex.fairquotesstatus.fragments;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.privanex.fairquotesstatus.adapters.QuotesAdapter;
import com.privanex.fairquotesstatus.database.AppConstants;
import com.privanex.fairquotesstatus.database.QuotesDatabase;
import com.privanex.fairquotesstatus.databinding.QuotesListBase;
import com.privanex.fairquotesstatus.design.MainActivity;
import com.privanex.fairquotesstatus.models.Quote;
import com.privanex.fairquotesstatus.utils.AppPrefs;
import com.privanex.fairquotesstatus.utils.EndlessScrollListener;

import java.util.ArrayList;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class QuotesFragment extends Fragment {
    QuotesListBase binding;
    Activity activity;
    QuotesAdapter adapter;
    EndlessScrollListener scrollListener;
    ArrayList<Quote> items = new ArrayList<>();
    /**
     * True while the search box has text. onLoadMore uses it to choose between the random query
     * and the search query.
     */
    boolean searching = false;
    // Comma-separated ids of the quotes already shown, so the next page excludes them.
    String pageIds = "0";
    /**
     * The current non-empty search text, reused for every later page of the same search.
     */
    String searchQuery = "";
    /**
     * Item count after the last load, used as the insertion start position for the next page.
     */
    int loadedCount = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quotes, container, false);
        this.activity = getActivity();
        this.adapter = new QuotesAdapter(this.items, this.activity);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
        this.binding.quotesList.setLayoutManager(layoutManager);
        this.binding.quotesList.setAdapter(this.adapter);
        this.binding.swipeRefresh.setColorSchemeColors(getResources().getIntArray(R.array.androidcolors));
        this.binding.swipeRefresh.setOnRefreshListener(() -> onRefresh());
        // The subclass sends onLoadMore to one of the two page loaders. Its onScrolled override
        // calls super first, so the base listener's own scroll handling still runs before the
        // button toggle.
        this.scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public final void onLoadMore() {
                if (!QuotesFragment.this.searching) {
                    QuotesFragment.this.loadNextPage();
                    return;
                }
                QuotesFragment.this.loadNextSearchPage();
            }

            @Override
            public final void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // With one quote per row, the button appears once position 6, the seventh quote,
                // is the last visible item.
                if (layoutManager.findLastVisibleItemPosition() > 5) {
                    QuotesFragment.this.binding.fab.show();
                } else {
                    QuotesFragment.this.binding.fab.hide();
                }
            }
        };
        this.binding.quotesList.addOnScrollListener(this.scrollListener);
        this.binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                QuotesFragment.this.onScrollTopClick(v);
            }
        });
        this.binding.noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                QuotesFragment.this.onNoThanksClick(v);
            }
        });
        this.binding.yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                QuotesFragment.this.onRateNowClick(v);
            }
        });
        // Loads the first random page before the search watcher is attached.
        loadNextPage();
        this.binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                QuotesFragment.this.onClearClick(v);
            }
        });
        this.binding.searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                return QuotesFragment.this.onSearchTouch(v, event);
            }
        });
        this.binding.searchInput.addTextChangedListener(new QuotesSearchWatcher(this));
        return this.binding.getRoot();
    }

    /**
     * Appends one page of random quotes that leaves out every id in pageIds. For example, starting
     * from "0", a page with ids 7 and 12 makes pageIds "0,7,12" and moves loadedCount from 0 to 2.
     * A new QuotesDatabase is created on each call.
     */
    private void loadNextPage() {
        QuotesDatabase db = new QuotesDatabase(this.activity);
        ArrayList<Quote> newQuotes = new ArrayList<>(db.getRandomQuotesExcluding(this.pageIds));
        this.items.addAll(newQuotes);
        this.adapter.notifyItemRangeInserted(this.loadedCount, this.items.size());
        for (int i = 0; i < newQuotes.size(); i++) {
            this.pageIds += "," + newQuotes.get(i).id;
        }
        // Updated only after the adapter is notified, so the notify call above still sees the old
        // end position.
        this.loadedCount = this.items.size();
    }

    /**
     * Same paging as loadNextPage, but it searches for searchQuery. It depends on the watcher
     * having set searchQuery and seeded pageIds with the first page's ids.
     */
    private void loadNextSearchPage() {
        QuotesDatabase db = new QuotesDatabase(this.activity);
        ArrayList<Quote> newQuotes = new ArrayList<>(db.searchRandomQuotes(this.searchQuery, this.pageIds));
        this.items.addAll(newQuotes);
        this.adapter.notifyItemRangeInserted(this.loadedCount, this.items.size());
        for (int i = 0; i < newQuotes.size(); i++) {
            this.pageIds += "," + newQuotes.get(i).id;
        }
        this.loadedCount = this.items.size();
    }

    private void onRefresh() {
        // Stops the spinner, then goes back to random browsing. Search mode is dropped, but the
        // text stays in the search box.
        this.binding.swipeRefresh.setRefreshing(false);
        resetAndLoad();
    }

    private void onRateNowClick(View view) {
        playButtonSound();
        // Hides the card without recording a rating, so showRateCard shows it again on its
        // next call. The cast requires the host to be MainActivity.
        this.binding.rateCard.setVisibility(View.GONE);
        ((MainActivity) this.activity).openPlayStore();
    }

    /**
     * Unlike the rate button, this records the choice, so later resumes keep the card hidden.
     */
    private void onNoThanksClick(View view) {
        playButtonSound();
        this.binding.rateCard.setVisibility(View.GONE);
        // Records the rating so showRateCard leaves the card hidden from now on.
        AppPrefs.setRated(this.activity);
    }

    private void onScrollTopClick(View view) {
        playButtonSound();
        this.binding.quotesList.smoothScrollToPosition(0);
    }

    private void onClearClick(View view) {
        playButtonSound();
        View focusedView = this.activity.getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }
        // Empty text sends the watcher to its empty-text branch, which calls resetAndLoad.
        this.binding.searchInput.setText("");
        this.binding.searchInput.setCursorVisible(false);
    }

    /**
     * Returns false while the box has text so the EditText handles the tap itself. On an empty box
     * it focuses the field, shows the cursor and keyboard, and consumes the touch.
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
        this.binding.searchInput.performClick();
        return true;
    }

    /**
     * Does nothing with sound off. Each tap creates its own player, which its completion listener
     * releases. Exceptions are printed and ignored, so a playback failure does not block the click
     * action.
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
     * The counters and pageIds are reset before loadNextPage so the new page starts at position 0
     * and leaves out no earlier ids. This runs on swipe refresh and when the search text becomes
     * empty.
     */
    public final void resetAndLoad() {
        this.searching = false;
        this.loadedCount = 0;
        this.pageIds = "0";
        this.items.clear();
        this.adapter.notifyDataSetChanged();
        loadNextPage();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so a card hidden by the rate button comes back until setRated is
        // recorded.
        showRateCard();
    }

    public final void showRateCard() {
        // The card is shown only when AppConstants.enabled is set and no rating is recorded. The
        // null check covers a call made before onCreateView has created the binding.
        if (AppConstants.enabled && !AppPrefs.isRated(getContext())) {
            if (this.binding != null) {
                this.binding.rateCard.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void onAdsRemoved() {
        // The adapter reads the remove-ads setting on every bind, so a rebind drops the ad rows.
        this.adapter.notifyDataSetChanged();
    }
}
