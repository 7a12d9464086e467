/*
 * Shows a contact form with name, email, a number field and a message, checks it, and posts it
 * through the Retrofit ApiService's contactUs call. onCreate binds the layout, sizes the KitKat
 * status bar placeholder, focuses the name field and wires the back button and the submit card.
 * sendMessage validates the input and, when every check passes and a connection exists, enqueues
 * the request; its Callback then reports the outcome. Field errors appear inline on the wrapping
 * layouts rather than as Toasts, and only a successful reply leaves the screen.
 */
package com.privanex.fairquotesstatus.design;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.privanex.fairquotesstatus.api.ApiClient;
import com.privanex.fairquotesstatus.api.ApiService;
import com.privanex.fairquotesstatus.databinding.ContactFormBinding;
import com.privanex.fairquotesstatus.utils.AppPrefs;
import com.privanex.fairquotesstatus.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public class ContactUsActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate; sendMessage and the Callback reach every input and error layout
     * through it.
     */
    private ContactFormBinding binding;
    /**
     * This Activity, kept as the Context for Toasts, preferences, sound and the network check,
     * including from inside the anonymous Callback.
     */
    private Activity activity;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        activity = this;

        // On KitKat, give the status bar placeholder the height of the system status bar.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // Equality means only API 19 runs this block. A resId of 0 means the platform dimen
            // was not found, so the height stays 0 and the placeholder is shown but zero pixels
            // tall.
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

        binding.toolbarLayout.toolbarTitle.setText("Contact Us");
        binding.toolbarLayout.backButton.setOnClickListener(this::goBack);
        // Focus starts on the name field, which is the first field validation checks.
        binding.nameEdit.requestFocus();
        binding.submitCard.setOnClickListener(this::sendMessage);
    }

    private void goBack(View view) {
        playButtonSound();
        onBackPressed();
    }

    private void playButtonSound() {
        // play click sound
        if (AppPrefs.isSoundOn(activity)) {
            // A new player is created on each tap and released by the completion listener once the
            // sound ends; nothing plays when the sound preference is off.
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
                // Printed and swallowed, so a sound failure never blocks the navigation or
                // validation that follows the call.
                e.printStackTrace();
            }
        }
    }

    private void sendMessage(View view) {
        playButtonSound();

        // All four values are read once, at the tap, so later edits do not affect a request that
        // is already enqueued.
        String name = (binding.nameEdit.getText()).toString();
        String email = (binding.emailEdit.getText()).toString();
        // The number field is read but never validated, so an empty value is sent as an empty
        // string.
        String mobile = (binding.waNumberEdit.getText()).toString();
        String message = (binding.messageEdit.getText()).toString();

        // The branches test name, empty email, email format, then message. The first that fails
        // sets its error text, moves focus there and enables the error on that layout only,
        // disabling the other two so that one message shows at a time.
        if (TextUtils.isEmpty(name)) {
            binding.nameLayout.setError("Please enter your name!");
            binding.nameEdit.requestFocus();
            binding.nameLayout.setErrorEnabled(true);
            binding.messageLayout.setErrorEnabled(false);
            binding.emailLayout.setErrorEnabled(false);
        } else if (TextUtils.isEmpty(email)) {
            binding.emailLayout.setError("Please enter email address!");
            binding.emailEdit.requestFocus();
            binding.nameLayout.setErrorEnabled(false);
            binding.messageLayout.setErrorEnabled(false);
            binding.emailLayout.setErrorEnabled(true);
        } else if (!(email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
            binding.emailLayout.setError("Please enter valid email address!");
            binding.emailEdit.requestFocus();

            binding.nameLayout.setErrorEnabled(false);
            binding.messageLayout.setErrorEnabled(false);
            binding.emailLayout.setErrorEnabled(true);
        } else if (TextUtils.isEmpty(message)) {
            binding.messageLayout.setError("Please enter message!");
            binding.messageEdit.requestFocus();

            binding.nameLayout.setErrorEnabled(false);
            binding.messageLayout.setErrorEnabled(true);
            binding.emailLayout.setErrorEnabled(false);
        } else {
            // With no connection nothing is enqueued and the fields keep their values.
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
                // Only a successful reply clears the fields and closes the screen; a failure keeps
                // the typed values so the user can retry.
                apiService.contactUs(name, email, mobile, message, "fab_quotes_and_status").enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> result) {
                        // Non-2xx HTTP statuses arrive in onResponse, not onFailure, so they are
                        // forwarded there by hand; passing null is harmless because onFailure
                        // never reads the Throwable.
                        if (!result.isSuccessful()) {
                            onFailure(call, null);
                            return;
                        }
                        Toast.makeText(activity, "Message sent. Our staff will respond you soon!", Toast.LENGTH_LONG).show();
                        binding.nameEdit.setText("");
                        binding.emailEdit.setText("");
                        binding.messageEdit.setText("");
                        binding.waNumberEdit.setText("");
                        // All four fields, including the number, are cleared before onBackPressed
                        // leaves the screen.
                        onBackPressed();
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable error) {
                        Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                Toast.makeText(activity, "No internet connection!", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
