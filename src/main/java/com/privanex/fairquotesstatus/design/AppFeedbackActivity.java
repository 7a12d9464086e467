/*
 * Collects a name, email and feedback message and posts them through the Retrofit ApiService,
 * reporting each outcome as a Toast. onCreate inflates the layout with data binding, sizes the
 * status bar placeholder on KitKat and wires the back and submit buttons. sendFeedback validates
 * the fields in a fixed order before any network work starts, and the enqueued Callback then
 * updates the same binding fields when the reply arrives. Both click handlers call playButtonSound
 * first, so the tap sound plays whether or not validation passes.
 */
package com.privanex.fairquotesstatus.design;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.privanex.fairquotesstatus.api.ApiClient;
import com.privanex.fairquotesstatus.api.ApiService;
import com.privanex.fairquotesstatus.databinding.QuoteDialogBinding;
import com.privanex.fairquotesstatus.models.FeedbackResponse;
import com.privanex.fairquotesstatus.utils.AppPrefs;
import com.privanex.fairquotesstatus.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public class AppFeedbackActivity extends AppCompatActivity {

    /**
     * Set once in onCreate and then read by the click handlers and the asynchronous callbacks, so
     * none of them may run before onCreate has assigned it.
     */
    QuoteDialogBinding binding;
    /**
     * Holds this same Activity as the Context for Toasts, MediaPlayer, preferences and the network
     * check, including inside the anonymous Callback, where "this" would mean the Callback
     * instead.
     */
    Activity activity;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_feedback);

        activity = this;

        // On KitKat, give the status bar placeholder the height of the system status bar.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // The test above is equality, so only API 19 enters this block and 20 and later skip
            // it. getIdentifier returns 0 when no such dimen exists, which leaves statusBarHeight
            // at 0 and the placeholder visible but zero pixels tall.
            int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = 0;
            if (resId > 0) {
                statusBarHeight = activity.getResources().getDimensionPixelSize(resId);
            }
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            statusBarHeight);
            binding.statusBar.setLayoutParams(params);
            binding.statusBar.setVisibility(View.VISIBLE);
        }

        // Runs on every creation of this screen, before the user has submitted anything.
        AppPrefs.setRated(activity);

        binding.toolbarLayout.toolbarTitle.setText("App Feedback");
        binding.toolbarLayout.backButton.setOnClickListener(this::goBack);
        // The method references match View.OnClickListener's single View parameter, so both
        // handlers can stay private.
        binding.submitButton.setOnClickListener(this::sendFeedback);
    }

    private void sendFeedback(View view) {
        playButtonSound();

        // Checks run in the order name, email, message, and the first empty one shows its Toast
        // and stops, so a form with all three empty reports only the name; a field holding only
        // spaces is not empty and passes.
        if (binding.nameInput.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(activity, "Please enter your name!", Toast.LENGTH_SHORT).show();
        } else if (binding.emailInput.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(activity, "Please enter your email!", Toast.LENGTH_SHORT).show();
        } else if (binding.messageInput.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(activity, "Please type some feedback message!", Toast.LENGTH_LONG).show();
        } else {
            String userMail = binding.emailInput.getText().toString();
            if (userMail != null && Patterns.EMAIL_ADDRESS.matcher(userMail).matches()) {
                // The loading layout is shown before the connectivity check, so every branch below
                // that ends the attempt has to hide it again.
                binding.loadingLayout.setVisibility(View.VISIBLE);

                String name = binding.nameInput.getText().toString();
                String email = binding.emailInput.getText().toString();
                String message = binding.messageInput.getText().toString();

                // Connectivity is checked locally before the request is built, and when it fails
                // no call is enqueued.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
                    // The first argument is a fixed tag string sent unchanged with every feedback,
                    // followed by the three user values in name, email, message order; Retrofit on
                    // Android delivers these callbacks on the main thread, which is what lets them
                    // touch the views directly.
                    apiService.sendFeedback("stickers_for_whatsapp_chat",
                            name, email, message).enqueue(new Callback<FeedbackResponse>() {
                        @Override
                        public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> result) {
                            // Only a body whose result equals "success", ignoring case, shows the
                            // confirmation, clears the form and calls onBackPressed to leave the
                            // screen.
                            if (result.body() != null) {
                                if (result.body().result.equalsIgnoreCase("success")) {
                                    Toast.makeText(activity, "Your feedback sent to our team", Toast.LENGTH_LONG).show();
                                    binding.loadingLayout.setVisibility(View.GONE);
                                    binding.emailInput.setText("");
                                    binding.nameInput.setText("");
                                    binding.messageInput.setText("");
                                    onBackPressed();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<FeedbackResponse> call, Throwable error) {
                            // A transport failure also clears all three fields, so the user has to
                            // retype them to retry.
                            Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_LONG).show();
                            binding.loadingLayout.setVisibility(View.GONE);
                            binding.emailInput.setText("");
                            binding.nameInput.setText("");
                            binding.messageInput.setText("");
                        }
                    });
                } else {
                    // With no connection the typed values are discarded too, the same way as on
                    // the failure path.
                    Toast.makeText(activity, "Please check your internet!", Toast.LENGTH_LONG).show();
                    binding.loadingLayout.setVisibility(View.GONE);
                    binding.emailInput.setText("");
                    binding.nameInput.setText("");
                    binding.messageInput.setText("");
                }
            } else {
                Toast.makeText(activity, "Please enter valid email!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Plays the tap sound, then leaves through the same onBackPressed path as the system back key.
     */
    private void goBack(View view) {
        playButtonSound();
        onBackPressed();
    }

    private void playButtonSound() {
        // play click sound
        if (AppPrefs.isSoundOn(activity)) {
            // A new MediaPlayer is created on each tap so overlapping taps each get their own
            // player, and the completion listener releases each one when its sound ends; nothing
            // plays when the sound preference is off.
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
                // Any exception here is printed and swallowed, so a sound problem never stops the
                // caller from going on to validation or navigation.
                e.printStackTrace();
            }
        }
    }

}
