/*
 * Binds quote cards in a RecyclerView and wires each card's controls to the Quote it shows.
 * onBindViewHolder fills the card, sets its like and saved state, attaches click handlers, and on
 * every eighth row requests a native or banner ad unless ads are removed. Tapping a card cycles
 * its background using counters kept in adapter fields, so all cards advance one shared sequence.
 * The host Activity changes behavior in several places: the liked-quotes screen drops unliked
 * quotes from the list, the quotes-list screen hides the category row, and the main screen's first
 * tab gets a rate-card prompt on copy, save and share.
 */
package com.privanex.fairquotesstatus.adapters;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.privanex.fairquotesstatus.GlideRequests;
import com.privanex.fairquotesstatus.database.AppConstants;
import com.privanex.fairquotesstatus.database.ColorPalette;
import com.privanex.fairquotesstatus.database.QuotesDatabase;
import com.privanex.fairquotesstatus.databinding.QuoteCardBinding;
import com.privanex.fairquotesstatus.design.LikedQuotesActivity;
import com.privanex.fairquotesstatus.design.MainActivity;
import com.privanex.fairquotesstatus.design.QuotesListActivity;
import com.privanex.fairquotesstatus.fragments.QuotesFragment;
import com.privanex.fairquotesstatus.models.Quote;
import com.privanex.fairquotesstatus.utils.AppPrefs;
import com.privanex.fairquotesstatus.utils.HorizontalGradientDrawable;
import com.privanex.fairquotesstatus.utils.ImageUtils;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder must cast each holder to the inner
 * ViewHolder that onCreateViewHolder creates.
 */
public final class QuotesAdapter extends RecyclerView.Adapter {

    /**
     * Host screen; its concrete class is checked with instanceof to choose share targets, list
     * removal and category-row visibility.
     */
    Activity activity;
    /**
     * Backing list shared with the caller; on the liked-quotes screen quotes are removed from it
     * in place when unliked.
     */
    public ArrayList<Quote> quotes;
    /**
     * Solid background colors for cycleBackground, copied from ColorPalette.primaryColors in the
     * constructor and indexed modulo its size.
     */
    private ArrayList<Integer> colors = new ArrayList<>();
    /**
     * 0 means the next card tap applies an image background; 1 means it applies a color or
     * gradient instead.
     */
    private int useImageBackground = 0;
    /**
     * Next image slot for cycleBackground; starting at 1 means the first tap shows the second
     * image in the array.
     */
    private int imageIndex = 1;
    private int colorIndex = 1;
    private int gradientIndex = 1;
    /**
     * When useImageBackground is 1, false picks a solid color and true picks a gradient, so those
     * two alternate between image turns.
     */
    private boolean gradientTurn = false;
    /**
     * Passed to requestPermissions whenever storage access is missing for saving or sharing an
     * image.
     */
    private int requestCode = 700;
    private String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Latest native ad requested by any row; the load callback compares against this field and
     * ignores ads it no longer refers to.
     */
    NativeAd nativeAd;

    /**
     * Holds the data-binding object so handlers reach every card view through holder.binding.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {

        QuoteCardBinding binding;
        ViewHolder(QuoteCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Stores the list by reference, so later removals here are visible to the caller holding the
     * same list.
     */
    public QuotesAdapter(ArrayList<Quote> data, Activity activity) {
        this.quotes = data;
        this.activity = activity;
        colors.addAll(ColorPalette.primaryColors);
    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public final int getItemCount() {
        // Reads the live list size, so it drops by one as soon as a quote is removed on the liked
        // screen.
        return quotes.size();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        QuoteCardBinding binding = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.row_layout_quotes, parent, false);

        // Each card gets its own binding, created without attaching to the parent as RecyclerView
        // requires.
        return new ViewHolder(binding);
    }

    /**
     * Returns true below Android M, where storage permissions are granted at install, and also
     * when context or permissions is null or the array is empty; otherwise every permission must
     * be granted.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (android.support.v4.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Plays a raw sound only when the sound preference is on; each call creates its own
     * MediaPlayer, released when playback completes.
     */
    final void playSound(int resId) {
        if (AppPrefs.isSoundOn(activity)) {
            MediaPlayer mp = MediaPlayer.create(activity, resId);
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(activity, resId);
                }
                mp.start();
                // Releasing on completion frees the native player so repeated taps don't keep
                // players alive.
                mp.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Renders the card's quote layout to a JPEG named from the quote id, the same name
     * onBindViewHolder checks to show the Saved state after rebinding.
     */
    private void saveImage(final ViewHolder holder, final Quote quote, View view) {
        playSound(R.raw.water);
        // When the host is MainActivity, its first tab fragment must be a QuotesFragment or this
        // cast throws. The same rule applies in copyQuote and in both share options.
        AppConstants.enabled = true;
        // When the host is MainActivity, its first tab fragment must be a QuotesFragment or the
        // cast throws.
        if (activity instanceof MainActivity) {
            ((QuotesFragment) ((MainActivity) activity)
                    .tabsAdapter.getFirstFragment()).showRateCard();
        }
        // Without storage permission this tap only asks for it; the image is not written during
        // this call.
        if (hasPermissions(activity, storagePermissions)) {
            if (!AppPrefs.isWatermarkRemoved(activity)) {
                // The watermark is shown just for the capture and hidden again below, so the saved
                // image carries it while the on-screen card does not.
                holder.binding.watermarkText.setVisibility(View.VISIBLE);
            }
            if (ImageUtils.saveViewAsImage(activity, holder.binding.quoteLayout,
                    quote.id + ".jpg")) {
                // The card switches to Saved only when saveViewAsImage reports success.
                holder.binding.saveIcon.setImageResource(R.drawable.ic_check_true);
                holder.binding.saveText.setText("Saved");
            }
            holder.binding.watermarkText.setVisibility(View.INVISIBLE);
        } else {
            android.support.v4.app.ActivityCompat.requestPermissions(activity, storagePermissions, requestCode);
        }
    }

    /**
     * Copies the quote text as plain-text clip data and confirms with a short toast; if the
     * clipboard service is unavailable only the toast appears.
     */
    private void copyQuote(Quote quote, View view) {
        playSound(R.raw.water);
        AppConstants.enabled = true;
        if (activity instanceof MainActivity) {
            ((QuotesFragment) ((MainActivity) activity)
                    .tabsAdapter.getFirstFragment()).showRateCard();
        }
        ClipboardManager clipboard = (ClipboardManager)
                activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("quote", quote.quoteText);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        Toast toast = Toast.makeText(activity, "Copied to clipboard", Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Each card tap alternates an image background with a color or gradient, and the color and
     * gradient turns also alternate. Trace from the initial fields: tap 1 shows img2 (imageIndex
     * 1), tap 2 shows colors[1], tap 3 shows img3, tap 4 shows gradient pair 1, tap 5 shows img4.
     * The counters live on the adapter, so taps on different cards continue the same sequence.
     */
    private void cycleBackground(ViewHolder holder, View view) {
        playSound(R.raw.all);
        if (useImageBackground == 0) {
            int[] imageArray = {R.drawable.img1, R.drawable.img2, R.drawable.img3,
                    R.drawable.img4, R.drawable.img5, R.drawable.img6, R.drawable.img7,
                    R.drawable.img8, R.drawable.img9, R.drawable.img10, R.drawable.img11,
                    R.drawable.img12, R.drawable.img13, R.drawable.img14, R.drawable.img15,
                    R.drawable.img16, R.drawable.img17, R.drawable.img18, R.drawable.img19,
                    R.drawable.img20, R.drawable.img21, R.drawable.img22, R.drawable.img23,
                    R.drawable.img24, R.drawable.img25, R.drawable.img26, R.drawable.img27,
                    R.drawable.img28, R.drawable.img29, R.drawable.img30, R.drawable.img31};
            // Modulo keeps the index in range, wrapping back to img1 after img31.
            int index = imageIndex % imageArray.length;
            holder.binding.quoteLayout
                    .setBackgroundResource(imageArray[index]);
            // Multiplying by a gray filter darkens the photo so the white text and quote mark stay
            // readable.
            holder.binding.quoteLayout.getBackground().setColorFilter(0xFF555555, PorterDuff.Mode.MULTIPLY);
            holder.binding.quoteText
                    .setTextColor(0xFFFFFFFF);
            holder.binding.quoteText.setBackgroundDrawable(
                    VectorDrawableCompat.create(activity.getResources(), R.drawable.white_quote, null));
            holder.binding.watermarkText.setTextColor(0xFFFFFFFF);
            imageIndex++;
            useImageBackground = 1;
        } else {
            if (!gradientTurn) {
                // Modulo wraps the counter to the palette size, so the index is always a valid
                // position in colors.
                int index = colorIndex % colors.size();
                holder.binding.quoteLayout.setBackgroundColor(colors.get(index));
                // The excluded indices run from 16 upward in steps of 17 to 1002; at those
                // positions the text switches to dark gray with a dark quote mark and black
                // watermark, and all other colors get white text.
                if (index != 16 && index != 33 && index != 50 && index != 67 && index != 84
                        && index != 101 && index != 118 && index != 135 && index != 152
                        && index != 169 && index != 186 && index != 203 && index != 220
                        && index != 237 && index != 254 && index != 271 && index != 288
                        && index != 305 && index != 322 && index != 339 && index != 356
                        && index != 373 && index != 390 && index != 407 && index != 424
                        && index != 441 && index != 458 && index != 475 && index != 492
                        && index != 509 && index != 526 && index != 543 && index != 560
                        && index != 577 && index != 594 && index != 611 && index != 628
                        && index != 645 && index != 662 && index != 679 && index != 696
                        && index != 713 && index != 730 && index != 747 && index != 764
                        && index != 781 && index != 798 && index != 815 && index != 832
                        && index != 849 && index != 866 && index != 883 && index != 900
                        && index != 917 && index != 934 && index != 951 && index != 968
                        && index != 985 && index != 1002) {
                    holder.binding.quoteText.setTextColor(0xFFFFFFFF);
                    holder.binding.quoteText.setBackgroundDrawable(
                            VectorDrawableCompat.create(activity.getResources(), R.drawable.white_quote, null));
                    holder.binding.watermarkText.setTextColor(0xFFFFFFFF);
                } else {
                    holder.binding.quoteText.setTextColor(Color.parseColor("#333333"));
                    holder.binding.quoteText.setBackgroundDrawable(
                            VectorDrawableCompat.create(activity.getResources(), R.drawable.ic_quote_dark, null));
                    holder.binding.watermarkText.setTextColor(0xFF000000);
                }
                colorIndex++;
                gradientTurn = true;
            } else {
                // Gradient pairs are chosen by their own counter, modulo the number of pairs,
                // independent of the solid-color counter.
                int index = gradientIndex % ColorPalette.colorPairs.size();
                HorizontalGradientDrawable drawable = new HorizontalGradientDrawable
                        (ColorPalette.colorPairs.get(index));
                holder.binding.quoteLayout.setBackground(drawable);
                holder.binding.quoteText.setTextColor(0xFFFFFFFF);
                holder.binding.quoteText.setBackgroundDrawable(
                        VectorDrawableCompat.create(activity.getResources(), R.drawable.white_quote, null));
                holder.binding.watermarkText.setTextColor(0xFFFFFFFF);
                gradientIndex++;
                gradientTurn = false;
            }
            useImageBackground = 0;
        }
        // A changed background means any earlier saved image no longer matches the card, so the
        // save control goes back to Save.
        holder.binding.saveIcon.setImageResource(R.drawable.ic_file_download);
        holder.binding.saveText.setText("Save");
    }

    /**
     * Before Lollipop it updates icon, text, database and model itself; from Lollipop on it clicks
     * the LikeButton, whose OnLikeListener from onBindViewHolder does the same work.
     */
    private void toggleLike(Quote quote, ViewHolder holder, View view) {

        // KITKAT_WATCH is the level just below LOLLIPOP, so this split matches the one in
        // onBindViewHolder, which only attaches the like listener from Lollipop on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

            // This is the new state: a quote that is not liked (liked == 0) becomes liked.
            boolean liked = quote.liked == 0;

            if (liked) {
                playSound(R.raw.water);
            }
            holder.binding.likeIcon.setImageResource(liked ? R.drawable.ic_favorite_red
                    : R.drawable.ic_favorite_border);
            holder.binding.likeText.setText(liked ? "Liked" : "Like");

            QuotesDatabase database = new QuotesDatabase(activity);
            // The database and the in-memory Quote are both updated, so a rebind shows the new
            // state without reloading.
            database.setLikedStatus(quote.id, liked ? 1 : 0);
            quote.liked = liked ? 1 : 0;

            //If we are in the Favourite (Liked) Quotes Screen
            //And we unlike a quote, remove the quote from the list
            //Immediately
            if (activity instanceof LikedQuotesActivity) {
                // The quote leaves the list before notifyItemRemoved; the holder's adapter
                // position still points at the old row until that notification is sent.
                quotes.remove(quote);
                notifyItemRemoved(holder.getAdapterPosition());
                ((LikedQuotesActivity) activity).updateEmptyView();
            }

        } else {
            holder.binding.likeButton.performClick();
        }
    }

    /**
     * Handles the popup built in showShareMenu, where id 1 is share as text and id 2 is share as
     * image; it returns false in both cases.
     */
    private boolean onShareMenuItemSelected(Quote quote, ViewHolder holder, MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                AppConstants.enabled = true;
                if (activity instanceof MainActivity) {
                    ((QuotesFragment) ((MainActivity) activity)
                            .tabsAdapter.getFirstFragment()).showRateCard();
                }
                // Each host class gets the same text-share flow: load an interstitial unless ads
                // are removed, then open a chooser titled with the app name with request code 100.
                if (activity instanceof QuotesListActivity) {
                    QuotesListActivity listActivity = (QuotesListActivity) activity;
                    // Concatenating with an empty string gives a String for EXTRA_TEXT whatever
                    // quoteText holds.
                    String text = "" + quote.quoteText;
                    if (!AppPrefs.isRemoveAds(listActivity.activity)) {
                        listActivity.loadInterstitialAd();
                    }
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, listActivity.getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                    listActivity.startActivityForResult(Intent.createChooser(shareIntent,
                            listActivity.getResources().getString(R.string.app_name)), 100);
                } else if (activity instanceof LikedQuotesActivity) {
                    LikedQuotesActivity likedActivity = (LikedQuotesActivity) activity;
                    String text = "" + quote.quoteText;
                    if (!AppPrefs.isRemoveAds(likedActivity.activity)) {
                        likedActivity.loadInterstitialAd();
                    }
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, likedActivity.getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                    likedActivity.startActivityForResult(Intent.createChooser(shareIntent,
                            likedActivity.getResources().getString(R.string.app_name)), 100);
                } else if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    String text = "" + quote.quoteText;
                    if (!AppPrefs.isRemoveAds(mainActivity.activity)) {
                        mainActivity.loadInterstitialAd();
                    }
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, mainActivity.getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                    mainActivity.startActivityForResult(Intent.createChooser(shareIntent,
                            mainActivity.getResources().getString(R.string.app_name)), 100);
                }
                break;
            case 2:
                AppConstants.enabled = true;
                if (activity instanceof MainActivity) {
                    ((QuotesFragment) ((MainActivity) activity)
                            .tabsAdapter.getFirstFragment()).showRateCard();
                }
                // As in saveImage, without permission only the request is made and nothing is
                // shared during this tap.
                if (hasPermissions(activity, storagePermissions)) {
                    if (!AppPrefs.isWatermarkRemoved(activity)) {
                        // The watermark is visible only while the host builds the shared image
                        // from the layout, then hidden again.
                        holder.binding.watermarkText.setVisibility(View.VISIBLE);
                    }
                    if (activity instanceof QuotesListActivity) {
                        ((QuotesListActivity) activity).shareImageFromView(holder.binding.quoteLayout);
                    } else if (activity instanceof LikedQuotesActivity) {
                        ((LikedQuotesActivity) activity).shareImageFromView(holder.binding.quoteLayout);
                    } else if (activity instanceof MainActivity) {
                        ((MainActivity) activity).shareImageFromView(holder.binding.quoteLayout);
                    }
                    holder.binding.watermarkText.setVisibility(View.INVISIBLE);
                    // After an image share the save control shows Saved, the same state a
                    // successful save produces.
                    holder.binding.saveIcon.setImageResource(R.drawable.ic_check_true);
                    holder.binding.saveText.setText("Saved");
                } else {
                    android.support.v4.app.ActivityCompat.requestPermissions(activity, storagePermissions, requestCode);
                }
                break;
        }
        return false;
    }

    private void showShareMenu(final ViewHolder holder, final Quote quote, View view) {
        playSound(R.raw.water);
        // The popup is anchored to the share control so it opens beside the tapped card.
        PopupMenu popup = new PopupMenu(activity, holder.binding.shareLayout);
        popup.getMenu().add(1, 1, 1, "As Text");
        popup.getMenu().add(1, 2, 2, "As Image");
        popup.setOnMenuItemClickListener(item -> onShareMenuItemSelected(quote, holder, item));
        popup.show();
    }

    /**
     * Forwards a tap on the category name to the category image, so both open the same category
     * screen.
     */
    private static void clickImageView(ViewHolder holder, View view) {
        holder.binding.categoryImage.performClick();
    }

    /**
     * Reads the quote by getAdapterPosition at click time, so it uses the card's current row even
     * if rows shifted after binding.
     */
    private void openCategory(ViewHolder holder, View view) {
        playSound(R.raw.button_tap);

        Intent openQuotesList = new Intent(activity, QuotesListActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing QuotesListActivity in the task and clears
        // screens above it instead of stacking another copy.
        openQuotesList.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The category id and name are sent under the keys CatID and CatName.
        openQuotesList.putExtra("CatID", quotes.get(holder.getAdapterPosition()).categoryId);
        openQuotesList.putExtra("CatName", quotes.get(holder.getAdapterPosition()).categoryName);
        activity.startActivity(openQuotesList);
    }

    /**
     * Asks the package manager for the com.facebook.katana package; NameNotFoundException means it
     * is not installed and gives false.
     */
    private boolean isFacebookInstalled() {
        boolean installed;
        PackageManager packageManager = activity.getPackageManager();
        try {
            packageManager.getApplicationInfo("com.facebook.katana", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns the inner ViewHolder.
        final ViewHolder holder = (ViewHolder) viewHolder;
        final Quote quote = quotes.get(position);

        // A view with transient state is, by RecyclerView's default, not placed back in the
        // recycled pool, which keeps the card and its backgrounds attached to this holder.
        holder.binding.quoteLayout.setHasTransientState(true);

        holder.binding.quoteText.setText(quote.quoteText);
        holder.binding.categoryName.setText(quote.categoryName);

        if (activity instanceof QuotesListActivity) {
            // This is only ever set to GONE, never back to visible, since the host class does not
            // change during the adapter's life.
            holder.binding.categoryLayout.setVisibility(View.GONE);
        }

        // Looks up a drawable named category followed by the id in the app package; for categoryId
        // 5 the name is package:drawable/category5, and an unknown name gives 0.
        int resourceId = activity.getResources().
                getIdentifier(activity.getPackageName() +
                ":drawable/category" + quote.categoryId, null, null);

        ((GlideRequests) Glide.with(activity)).load(Integer.valueOf(resourceId)).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(holder.binding.categoryImage);

        // Before Lollipop the plain icon shows the like state; from Lollipop the LikeButton widget
        // is set instead, matching the split in toggleLike.
        if (quote.liked == 1) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                holder.binding.likeIcon.setImageResource(R.drawable.ic_favorite_red);
            } else {
                holder.binding.likeButton.setLiked(true);
            }
            holder.binding.likeText.setText("Liked");
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                holder.binding.likeIcon.setImageResource(R.drawable.ic_favorite_border);
            } else {
                holder.binding.likeButton.setLiked(false);
            }
            holder.binding.likeText.setText("Like");
        }

        // Saved state comes from whether a file named from the quote id exists, the same name
        // saveImage writes.
        boolean imageExists = ImageUtils.isImageSaved(activity, quote.id + ".jpg");

        if (imageExists) {
            holder.binding.saveIcon.setImageResource(R.drawable.ic_check_true);
            holder.binding.saveText.setText("Saved");
        } else {
            holder.binding.saveText.setText("Save");
            holder.binding.saveIcon.setImageResource(R.drawable.ic_file_download);
        }

        // All handlers are reattached on every bind, so they close over the quote and holder for
        // the current position.
        holder.binding.quoteLayout.setOnClickListener(v -> cycleBackground(holder, v));
        // Only from Lollipop on, the level toggleLike delegates to through performClick.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            holder.binding.likeButton.setOnLikeListener(new com.like.OnLikeListener() {
                @Override
                public void liked(com.like.LikeButton likeButton) {
                    playSound(R.raw.water);
                    holder.binding.likeText.setText("Liked");
                    QuotesDatabase database = new QuotesDatabase(activity);
                    database.setLikedStatus(quote.id, 1);
                    quote.liked = 1;
                }

                @Override
                public void unLiked(com.like.LikeButton likeButton) {
                    holder.binding.likeText.setText("Like");
                    QuotesDatabase database = new QuotesDatabase(activity);
                    database.setLikedStatus(quote.id, 0);
                    quote.liked = 0;

                    //If we are in the Favourite (Liked) Quotes Screen
                    //And we unlike a quote, remove the quote from the list
                    //Immediately
                    if (activity instanceof LikedQuotesActivity) {
                        // Removal happens only on unlike, and only on the liked screen, keeping
                        // that list to liked quotes.
                        quotes.remove(quote);
                        QuotesAdapter.this.notifyItemRemoved(holder.getAdapterPosition());
                        ((LikedQuotesActivity) activity).updateEmptyView();
                    }
                }
            });
        }
        holder.binding.likeLayout.setOnClickListener(v -> toggleLike(quote, holder, v));
        holder.binding.copyLayout.setOnClickListener(v -> copyQuote(quote, v));
        holder.binding.saveLayout.setOnClickListener(v -> saveImage(holder, quote, v));
        holder.binding.shareLayout.setOnClickListener(v -> showShareMenu(holder, quote, v));
        holder.binding.categoryImage.setOnClickListener(v -> openCategory(holder, v));
        holder.binding.categoryName.setOnClickListener(v -> clickImageView(holder, v));

        // Positions are zero-based, so (position + 1) % 8 == 0 picks positions 7, 15, 23 and so
        // on; all other rows hide the ad area.
        if ((position + 1) % 8 == 0) {
            if (!AppPrefs.isRemoveAds(activity)) {
                QuoteCardBinding card = holder.binding;
                boolean isFacebookInstalled = isFacebookInstalled();
                // If the com.facebook.katana package is present a native ad is requested;
                // otherwise the card's banner AdView is loaded.
                if (isFacebookInstalled) {
                    // Stores the new ad in the shared field, replacing any request made for an
                    // earlier row.
                    nativeAd = new NativeAd(activity, activity.
                            getResources().getString(R.string.fb_native_id_list));
                    nativeAd.setAdListener(new NativeAdListener() {
                        @Override
                        public void onMediaDownloaded(com.facebook.ads.Ad ad) {
                        }

                        @Override
                        public void onAdLoaded(com.facebook.ads.Ad ad) {
                            // A callback for an ad that is no longer the one in the field returns
                            // early, so only the latest request fills a card.
                            if (nativeAd == null || nativeAd != ad) {
                                return;
                            }
                            card.adLayout.setVisibility(View.VISIBLE);
                            NativeAd loadedAd = nativeAd;
                            // Unregistering clears any earlier interaction binding before this ad
                            // is attached to the new view.
                            loadedAd.unregisterView();
                            LinearLayout nativeAdView = (LinearLayout) LayoutInflater.from(activity)
                                    .inflate(R.layout.layout_native_ad, card.nativeAdContainer, false);
                            // The inflated ad layout is added to the card's container; its child
                            // views are then filled from the loaded ad.
                            card.nativeAdContainer.addView(nativeAdView);
                            LinearLayout adUnit = nativeAdView.findViewById(R.id.native_ad_unit);
                            LinearLayout adChoicesContainer =
                                    nativeAdView.findViewById(R.id.ad_choices_container);
                            com.facebook.ads.AdChoicesView adChoicesView =
                                    new com.facebook.ads.AdChoicesView(activity, loadedAd, card.nativeAdContainer);
                            adChoicesContainer.removeAllViews();
                            adChoicesContainer.addView(adChoicesView, 0);
                            AdIconView adIcon = nativeAdView.findViewById(R.id.native_ad_icon);
                            TextView title = nativeAdView.findViewById(R.id.native_ad_title);
                            MediaView mediaView = nativeAdView.findViewById(R.id.native_ad_media);
                            TextView socialContext =
                                    nativeAdView.findViewById(R.id.native_ad_social_context);
                            TextView body = nativeAdView.findViewById(R.id.native_ad_body);
                            TextView sponsoredLabel =
                                    nativeAdView.findViewById(R.id.native_ad_sponsored_label);
                            Button callToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
                            title.setText(loadedAd.getAdvertiserName());
                            body.setText(loadedAd.getAdBodyText());
                            socialContext.setText(loadedAd.getAdSocialContext());
                            callToAction.setVisibility(loadedAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                            callToAction.setText(loadedAd.getAdCallToAction());
                            sponsoredLabel.setText(loadedAd.getSponsoredTranslation());
                            // Only the title and call-to-action button are registered as
                            // clickable, along with the media and icon views.
                            List<View> clickableViews = new ArrayList<>();
                            clickableViews.add(title);
                            clickableViews.add(callToAction);
                            loadedAd.registerViewForInteraction(nativeAdView, mediaView, adIcon, clickableViews);
                            adUnit.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdClicked(com.facebook.ads.Ad ad) {
                        }

                        @Override
                        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
                            // On failure the whole ad area is hidden and the error message is
                            // logged.
                            card.adLayout.setVisibility(View.GONE);
                            Log.e("NAtiveAd>>>", error.getErrorMessage());
                        }

                        @Override
                        public void onLoggingImpression(com.facebook.ads.Ad ad) {
                        }
                    });
                    // Request an ad
                    nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
                } else {
                    // The listener is set after loadAd is called; onAdLoaded and onAdFailedToLoad
                    // then show or hide both the banner and its layout.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    card.adView.loadAd(adRequest);
                    card.adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            card.adLayout.setVisibility(View.VISIBLE);
                            card.adView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            card.adView.setVisibility(View.GONE);
                            card.adLayout.setVisibility(View.GONE);
                        }
                    });
                }
            }
        } else {
            holder.binding.adLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final long getItemId(int position) {
        // Uses the position as the item id, so an id follows the row rather than the quote in it.
        return position;
    }

}
