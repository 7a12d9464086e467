/*
 * Shows an install card and, when it is tapped, may play a tap sound and then passes the link from
 * the launching intent's "AppLink" extra to whatever app handles ACTION_VIEW for it. onCreate
 * reads the link once and captures it in the click listener, so openLink always uses the value
 * that was present at creation.
 */
package com.privanex.fairquotesstatus.design;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.privanex.fairquotesstatus.databinding.InstallCardBinding;
import com.privanex.fairquotesstatus.utils.AppPrefs;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public class NewAppActivity extends AppCompatActivity {

    InstallCardBinding binding;
    Activity hostActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_app);

        hostActivity = this;

        // statusBar for KitKat
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // This runs only on API 19 exactly. The system's status_bar_height dimension sets the
            // height of the statusBar view, and if the lookup returns 0 the height stays 0.
            int statusBarHeight = 0;
            int resourceId = hostActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = hostActivity.getResources().getDimensionPixelSize(resourceId);
            }
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            binding.statusBar.setLayoutParams(lp);
            binding.statusBar.setVisibility(View.VISIBLE);
        }

        // The link is read once here and captured by the listener below, so every tap opens this
        // same value.
        final Intent intent = getIntent();
        final String link = intent.getStringExtra("AppLink");

        binding.installCard.setOnClickListener(view -> openLink(link, view));

    }

    private void openLink(String link, View view) {

        // The sound plays only when the preference allows it. Each tap makes its own player, which
        // releases itself on completion, and any exception is only logged so the link still opens.
        if (AppPrefs.isSoundOn(hostActivity)) {
            MediaPlayer buttonSound = MediaPlayer.create(hostActivity, R.raw.button_tap);
            try {
                if (buttonSound.isPlaying()) {
                    buttonSound.stop();
                    buttonSound.release();
                    buttonSound = MediaPlayer.create(hostActivity, R.raw.button_tap);
                }
                buttonSound.start();
                buttonSound.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The link opens whether or not the sound started.
        Intent viewIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(link));
        startActivity(viewIntent);
    }

}
