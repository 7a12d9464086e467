/*
 * Shows each category as a coloured card with a label and a drawable icon, and opens the quotes
 * list for the card that is tapped. onCreateViewHolder inflates a data-bound row. onBindViewHolder
 * fills it from the StringPair at that position, whose first value names the icon and becomes the
 * CatID extra and whose second value is the label and the CatName extra. The click listener calls
 * openCategory, which plays a tap sound if sound is on and then starts QuotesListActivity. Card
 * colours cycle through ColorPalette.accentColors.
 */
package com.privanex.fairquotesstatus.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privanex.fairquotesstatus.GlideRequests;
import com.privanex.fairquotesstatus.database.ColorPalette;
import com.privanex.fairquotesstatus.databinding.CategoryItemBase;
import com.privanex.fairquotesstatus.design.QuotesListActivity;
import com.privanex.fairquotesstatus.models.StringPair;
import com.privanex.fairquotesstatus.utils.AppPrefs;

import java.util.ArrayList;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Size of ColorPalette.accentColors, read once in the constructor and used as the modulus that
     * cycles card colours; it must be non-zero, or the modulo in onBindViewHolder throws
     * ArithmeticException.
     */
    private int colorCount;
    private Activity activity;
    private ArrayList<StringPair> categories;

    /**
     * Keeps the generated binding so that the card, label and icon views are reached as fields.
     */
    final class CategoryViewHolder extends RecyclerView.ViewHolder {

        CategoryItemBase binding;

        CategoryViewHolder(CategoryItemBase categoryItemBase) {
            super(categoryItemBase.getRoot());
            this.binding = categoryItemBase;
        }
    }

    public CategoryAdapter(ArrayList<StringPair> categories, Activity activity) {
        this.categories = categories;
        this.activity = activity;
        this.colorCount = ColorPalette.accentColors.size();
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        CategoryItemBase categoryItemBase = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.row_layout_categories, viewGroup, false);
        return new CategoryViewHolder(categoryItemBase);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        // Wraps the position around the palette; with 5 colours, position 7 gets colour index 2.
        int pos = i % this.colorCount;
        categoryViewHolder.binding.card.setCardBackgroundColor(ColorPalette.accentColors.get(pos));
        categoryViewHolder.binding.label.setText(categories.get(i).second);
        // Looks up the drawable by name as package:drawable/category plus the id, so id "3"
        // resolves to category3; getIdentifier returns 0 when no drawable matches. Glide then
        // loads it with both memory and disk caching turned off.
        int resID = activity.getResources().getIdentifier(activity.getPackageName()+":drawable/category"+categories.get(i).first,null,null);
        ((GlideRequests) Glide.with(activity)).load(resID).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(categoryViewHolder.binding.icon);
        // The lambda captures the holder rather than i, so openCategory reads the position at
        // click time.
        categoryViewHolder.binding.card.setOnClickListener(v -> this.openCategory(categoryViewHolder, v));
    }


    /**
     * Sound comes first and navigation second; an exception from the player is only printed, so
     * the activity still opens.
     */
    private void openCategory(CategoryViewHolder categoryViewHolder, View v) {
        if (AppPrefs.isSoundOn(this.activity)) {
            MediaPlayer mp = MediaPlayer.create(this.activity, R.raw.button_tap);
            try {
                // A newly created player would normally not be playing yet; if it is, it is
                // stopped, released and replaced.
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(this.activity, R.raw.button_tap);
                }
                mp.start();
                // The player releases itself once the sound finishes, so each tap frees its own
                // instance.
                mp.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent(this.activity, QuotesListActivity.class);
        // CLEAR_TOP means that if QuotesListActivity is already in the task, the activities above
        // it are cleared instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // getAdapterPosition gives the item's current place in the list, which may differ from the
        // index it was bound with if the list changed since then.
        intent.putExtra("CatID", categories.get(categoryViewHolder.getAdapterPosition()).first);
        intent.putExtra("CatName", categories.get(categoryViewHolder.getAdapterPosition()).second);
        activity.startActivity(intent);
    }


}
