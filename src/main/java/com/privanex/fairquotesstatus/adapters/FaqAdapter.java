/*
 * Builds an accordion FAQ list in which at most one answer is open at a time. expandedPosition
 * holds the index of the open item, or -1 when none is open. onBindViewHolder shows the answer and
 * a down arrow only for that index and hides the answer everywhere else. Tapping a question plays
 * a tap sound if sound is on, toggles expandedPosition, then rebinds every row, which also
 * collapses the item that was open before.
 */
package com.privanex.fairquotesstatus.adapters;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privanex.fairquotesstatus.databinding.FaqItemBase;
import com.privanex.fairquotesstatus.models.PairHolder;
import com.privanex.fairquotesstatus.utils.AppPrefs;

import java.util.ArrayList;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class FaqAdapter extends RecyclerView.Adapter {

    Activity activity;

    /**
     * Each entry holds the question in first and the answer in second.
     */
    private ArrayList<PairHolder> faqs;

    /**
     * Index of the single expanded item; -1 means all items are collapsed, which is also the
     * starting state.
     */
    int expandedPosition = -1;

    final class FaqViewHolder extends RecyclerView.ViewHolder {

        FaqItemBase binding;

        FaqViewHolder(FaqItemBase faqItemBase) {
            super(faqItemBase.getRoot());
            this.binding = faqItemBase;
        }

    }
    public FaqAdapter(ArrayList<PairHolder> faqs, Activity activity) {
        this.faqs = faqs;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return faqs.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        FaqItemBase faqItemBase = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.row_layout_faq, viewGroup, false);
        return new FaqViewHolder(faqItemBase);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        FaqViewHolder faqsViewHolder = (FaqViewHolder) viewHolder;
        faqsViewHolder.binding.questionText.setText(faqs.get(i).first);
        faqsViewHolder.binding.answerText.setText(faqs.get(i).second);
        // Both branches set visibility and the arrow icon because holders are recycled, and a
        // reused row could otherwise keep the previous row's expanded look.
        if (expandedPosition == i) {
            faqsViewHolder.binding.answerText.setVisibility(View.VISIBLE);
            faqsViewHolder.binding.arrow.setImageResource(R.drawable.ic_down);
        } else {
            faqsViewHolder.binding.answerText.setVisibility(View.GONE);
            faqsViewHolder.binding.arrow.setImageResource(R.drawable.ic_right_arrow);
        }
        faqsViewHolder.binding.questionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Uses the same tap-sound routine as the category list: create, start, and release
                // on completion, with any exception printed and the toggle still applied.
                if (AppPrefs.isSoundOn(activity)) {
                    MediaPlayer mp = MediaPlayer.create(activity, R.raw.button_tap);
                    try {
                        if (mp.isPlaying()) {
                            mp.stop();
                            mp.release();
                            mp = MediaPlayer.create(activity, R.raw.button_tap);
                        }
                        mp.start();
                        mp.setOnCompletionListener(MediaPlayer::release);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Toggle the tapped item's expanded state and refresh the list
                FaqAdapter.this.expandedPosition = FaqAdapter.this.expandedPosition == faqsViewHolder.getAdapterPosition() ? -1 : faqsViewHolder.getAdapterPosition();
                // A full refresh is needed because two rows change at once. With item 2 open,
                // tapping item 5 opens 5 and closes 2; tapping 5 again sets -1 and closes
                // everything.
                FaqAdapter.this.notifyDataSetChanged();
            }
        });
    }

}
