/*
 * Calls onLoadMore when a RecyclerView is scrolled to within visibleThreshold items of the end of
 * its data. The loading flag then blocks further calls until the item count grows past the count
 * recorded at the last load. A shrinking count, as after a reset, restarts the tracking.
 */
package com.privanex.fairquotesstatus.utils;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    RecyclerView.LayoutManager layoutManager;
    private int visibleThreshold = 5;
    private int currentPage = 1;
    private int previousTotalItemCount = 0;
    /**
     * Starts true so nothing fires before the first batch of items arrives.
     */
    private boolean loading = true;
    private int startingPageIndex = 0;

    public EndlessScrollListener(LinearLayoutManager lm){
        this.layoutManager = lm;
    }

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = 0;
        // For staggered grids, the furthest position across all spans is taken as the last visible
        // item.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) layoutManager;
            // Last visible item position of each span
            int[] lastVisibleItemPositions = staggeredManager.findLastVisibleItemPositions(null);
            for (int i = 0; i < lastVisibleItemPositions.length; i++) {
                if (i == 0) {
                    lastVisibleItemPosition = lastVisibleItemPositions[i];
                } else if (lastVisibleItemPositions[i] > lastVisibleItemPosition)
                    lastVisibleItemPosition = lastVisibleItemPositions[i];
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // A count below the recorded one means the data was cleared or replaced; loading becomes
        // true only when the list is now empty, so the listener waits for fresh items.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            this.loading = totalItemCount == 0;
        }

        // Growth past the recorded count means the requested items arrived, which re-arms the
        // trigger.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // With visibleThreshold 5 and 20 items, last visible position 15 gives 20, which is not
        // above 20, so nothing happens; position 16 gives 21 and starts a load.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++;
            onLoadMore();
            // Set after onLoadMore, so further scrolls wait until the count increases.
            loading = true;
        }
    }
}
