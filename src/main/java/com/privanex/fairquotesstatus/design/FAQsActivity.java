/*
 * Builds a fixed list of question and answer pairs in code and shows it in a vertical RecyclerView
 * through FaqAdapter. onCreate binds the layout, sizes the KitKat status bar placeholder, turns
 * each HTML answer into plain text and appends it with addFaq, and hands the whole faqItems list
 * to the adapter only after the last append. Nothing is loaded from the network or from storage,
 * so the list is the same on every launch and changes only when the addFaq calls are edited. The
 * back button plays the tap sound inline before leaving.
 */
package com.privanex.fairquotesstatus.design;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.privanex.fairquotesstatus.adapters.FaqAdapter;
import com.privanex.fairquotesstatus.databinding.FaqListBinding;
import com.privanex.fairquotesstatus.models.PairHolder;
import com.privanex.fairquotesstatus.utils.AppPrefs;

import java.util.ArrayList;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public class FAQsActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and used for the toolbar, the status bar placeholder and the
     * RecyclerView set up later in the same method.
     */
    private FaqListBinding binding;
    /**
     * This Activity, kept as the Context for resources, preferences, the layout manager, the
     * adapter and the tap sound.
     */
    private Activity activity;
    /**
     * Created once in onCreate after all items are added; no shown code changes faqItems
     * afterwards, so no change notification is ever needed.
     */
    private FaqAdapter adapter;
    /**
     * Initialised at declaration so addFaq can append to it from onCreate without a null check;
     * the order of the addFaq calls is the order of items in the list given to the adapter.
     */
    private ArrayList<PairHolder> faqItems = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_faqs);
        activity = this;

        // On KitKat, give the status bar placeholder the height of the system status bar.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // Equality means only API 19 runs this block. A resId of 0 means the dimen was not
            // found, which leaves the placeholder visible but zero pixels tall.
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

        binding.toolbarLayout.toolbarTitle.setText("FAQ");
        // The back button is the only click listener wired here, since the list rows are handled
        // by FaqAdapter.
        binding.toolbarLayout.backButton.setOnClickListener(this::goBack);

        // Each answer is written twice with identical HTML, once per API branch. Edit both copies,
        // or devices on either side of API 24 show different text. The two-argument fromHtml
        // exists only from API 24 (N); earlier levels use the one-argument form. toString then
        // drops all markup: <br> becomes a line break and &#8226; becomes a • bullet. Paragraph
        // alignment and links are lost, so PairHolder receives plain text only.
        addFaq("Cannot Save or Share image ?", (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml("<html><body><p align=\"justify\">To share or download image from Fab Quotes & Status App you must allow Write Permission to app.<br><br>Please follow below steps<br>&#8226;    Go-To Settings<br>&#8226;    Go-To App Manage(App Settings)<br>&#8226;    Find out Fab Quotes & Status app  from installed application list and select.<br>&#8226;    Go-To Permission Section.<br>&#8226;    Turn on Storage Permission.</p>" + "</body></html>", Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml("<html><body><p align=\"justify\">To share or download image from Fab Quotes & Status App you must allow Write Permission to app.<br><br>Please follow below steps<br>&#8226;    Go-To Settings<br>&#8226;    Go-To App Manage(App Settings)<br>&#8226;    Find out Fab Quotes & Status app  from installed application list and select.<br>&#8226;    Go-To Permission Section.<br>&#8226;    Turn on Storage Permission.</p>" + "</body></html>")).toString());
        // Like the first entry, the answer is a justified paragraph: a lead sentence, a blank
        // line, then bullet steps separated by <br>, so after toString each bullet starts its own
        // line; the escaped \" in the question shows as a literal double quote.
        addFaq("Problem in \"Always share on facebook\", Clear Default Share", (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml("<html><body><p align=\"justify\">While sharing an image if you accidentally select Appliation like Facebook, WhatsApp, Twitter as Always, you need to clear default share from always to just once.<br><br>If you accidentally make Facebook as Always share and another time you did not want to share Facebook you just need to clear default option using below method.<br><br>Please follow below steps<br>&#8226;    Go-To Settings.<br>&#8226;    Go-To App Manage(App Settings).<br>&#8226;    Select Facebook(The app which you want to remove from default.) from application list.<br>&#8226;    Find out \"Open by default\" and select it.<br>&#8226;    Now you can get button called \"CLEAR DEFAULTS\", and work done.</p>" + "</body></html>", Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml("<html><body><p align=\"justify\">While sharing an image if you accidentally select Appliation like Facebook, WhatsApp, Twitter as Always, you need to clear default share from always to just once.<br><br>If you accidentally make Facebook as Always share and another time you did not want to share Facebook you just need to clear default option using below method.<br><br>Please follow below steps<br>&#8226;    Go-To Settings.<br>&#8226;    Go-To App Manage(App Settings).<br>&#8226;    Select Facebook(The app which you want to remove from default.) from application list.<br>&#8226;    Find out \"Open by default\" and select it.<br>&#8226;    Now you can get button called \"CLEAR DEFAULTS\", and work done.</p>" + "</body></html>")).toString());
        // The support address sits in an anchor as both href and visible text; toString keeps only
        // the visible text, so the address is shown but cannot be tapped.
        addFaq("I have upgraded \"Premium Features\". Does this upgrade work across my all the devices?", (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml("<html><body><p align=\"justify\">While you made purchase in Application using Gmail Id, purchased item will be stored on your gmail id, so if you use that gmail id in another device you can get your previous purchases without paying.<br><br>To restore your purchase in another device you must have to restore purchase using \"Restore Purchase\" button given in PREMIUM FEATURES screen.<br><br>If inner purchases are still not restored in your device then please forward us your purchase invoice mail at <a href=\"mailto:support@mail.example\">support@mail.example</a></p>" + "</body></html>", Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml("<html><body><p align=\"justify\">While you made purchase in Application using Gmail Id, purchased item will be stored on your gmail id, so if you use that gmail id in another device you can get your previous purchases without paying.<br><br>To restore your purchase in another device you must have to restore purchase using \"Restore Purchase\" button given in PREMIUM FEATURES screen.<br><br>If inner purchases are still not restored in your device then please forward us your purchase invoice mail at <a href=\"mailto:support@mail.example\">support@mail.example</a></p>" + "</body></html>")).toString());
        // This answer opens with a bullet, and the <br><br> between its two bullets leaves a blank
        // line between them in the plain text.
        addFaq("How to Remove watermark?", (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml("<html><body><p align=\"justify\">&#8226;    To remove Watermark i.e. \"Fab Quotes & Status App\" from the quotes you create, you need to purchase the REMOVE WATERMARK premium feature.<br><br>&#8226;    To purchase REMOVE WATERMARK feature, go to navigation drawer from top left side and navigate to PREMIUM FEATURES then click on REMOVE WATERMARK.</p>" + "</body></html>", Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml("<html><body><p align=\"justify\">&#8226;    To remove Watermark i.e. \"Fab Quotes & Status App\" from the quotes you create, you need to purchase the REMOVE WATERMARK premium feature.<br><br>&#8226;    To purchase REMOVE WATERMARK feature, go to navigation drawer from top left side and navigate to PREMIUM FEATURES then click on REMOVE WATERMARK.</p>" + "</body></html>")).toString());
        // Two bullet paragraphs separated by a blank line; like every other entry, the same HTML
        // appears in both API branches and must be edited in both.
        addFaq("Restore your purchase", (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml("<html><body><p align=\"justify\">&#8226;    While you made purchase in Picture Quote & Creator App, your purchase stored in Primary Google email address that you added to your device, so if you want to restore your purchase you must have same google email address that you use to purchase.<br><br>&#8226;    To restore your purchases, go to PREMIUM FEATURES and click on RESTORE PURCHASE button but make sure you have TURNED ON YOUR INTERNET CONNECTION</p>" + "</body></html>", Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml("<html><body><p align=\"justify\">&#8226;    While you made purchase in Picture Quote & Creator App, your purchase stored in Primary Google email address that you added to your device, so if you want to restore your purchase you must have same google email address that you use to purchase.<br><br>&#8226;    To restore your purchases, go to PREMIUM FEATURES and click on RESTORE PURCHASE button but make sure you have TURNED ON YOUR INTERNET CONNECTION</p>" + "</body></html>")).toString());
        // This answer and the next one are identical, so changing the wording means editing four
        // string copies: two per entry, one for each API branch.
        addFaq("Purchased REMOVE ADs Premium Feature but it still shows ads.", (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml("<html><body><p align=\"justify\">&#8226;    There are two ways you can fix this problem:<br><br>1) Close the app completely and restart it keeping your internet on.<br>2) Navigate to PREMIUM FEATURE screen and click on RESTORE PURCHASE button.</p>" + "</body></html>", Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml("<html><body><p align=\"justify\">&#8226;    There are two ways you can fix this problem:<br><br>1) Close the app completely and restart it keeping your internet on.<br>2) Navigate to PREMIUM FEATURE screen and click on RESTORE PURCHASE button.</p>" + "</body></html>")).toString());
        // Same answer text as the entry above; editing only one of them makes the two answers
        // differ.
        addFaq("Purchased REMOVE WATERMARK Premium Feature but it still shows a Watermark.", (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml("<html><body><p align=\"justify\">&#8226;    There are two ways you can fix this problem:<br><br>1) Close the app completely and restart it keeping your internet on.<br>2) Navigate to PREMIUM FEATURE screen and click on RESTORE PURCHASE button.</p>" + "</body></html>", Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml("<html><body><p align=\"justify\">&#8226;    There are two ways you can fix this problem:<br><br>1) Close the app completely and restart it keeping your internet on.<br>2) Navigate to PREMIUM FEATURE screen and click on RESTORE PURCHASE button.</p>" + "</body></html>")).toString());
        // The help address is plain text after a <br>, not an anchor, so it stays as ordinary
        // characters in the resulting String; its three literals are joined at compile time into
        // one constant.
        addFaq("How to Find out your In-app Purchases?", (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml("<html><body><p align=\"justify\">&#8226;    Go to payments.google.com.<br><br>&#8226;    Find Other purchase activity.<br><br>&#8226;    Select View purchases<br><br>&#8226;    Select an order to see your receipt or Please follow below links for get your all purchase." + "<br>https://support.google.com/googleplay/answer/2850369?hl=en</p>" + "</body></html>", Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml("<html><body><p align=\"justify\">&#8226;    Go to payments.google.com.<br><br>&#8226;    Find Other purchase activity.<br><br>&#8226;    Select View purchases<br><br>&#8226;    Select an order to see your receipt or Please follow below links for get your all purchase." + "<br>https://support.google.com/googleplay/answer/2850369?hl=en</p>" + "</body></html>")).toString());
        // The longest answer: a lead paragraph and then five bullet steps, each separated by a
        // blank line from the <br><br> pairs.
        addFaq("Uninstall Application Completely", (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml("<html><body><p align=\"justify\">If you have multiple Google account in your device, and you want to restore IN-APP purchase in Fab Quotes & Status application then you have to first Uninstall Fab Quotes & Status application completely, follow below steps to uninstall application completely.<br><br>&#8226;    Go to Settings.<br><br>&#8226;    Select Apps (Manage Apps or App Manager).<br><br>&#8226;    Find and open the application that you want to uninstall<br><br>&#8226;    Then, open the overflow menu (3 vertical dots that displaying top right side), and choose Uninstall for all users.<br><br>&#8226;    Now you can switch Google account which you used to purchase in Fab Quotes & Status and Set as primary account of the your play store.</p>" + "</body></html>", Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml("<html><body><p align=\"justify\">If you have multiple Google account in your device, and you want to restore IN-APP purchase in Fab Quotes & Status application then you have to first Uninstall Fab Quotes & Status application completely, follow below steps to uninstall application completely.<br><br>&#8226;    Go to Settings.<br><br>&#8226;    Select Apps (Manage Apps or App Manager).<br><br>&#8226;    Find and open the application that you want to uninstall<br><br>&#8226;    Then, open the overflow menu (3 vertical dots that displaying top right side), and choose Uninstall for all users.<br><br>&#8226;    Now you can switch Google account which you used to purchase in Fab Quotes & Status and Set as primary account of the your play store.</p>" + "</body></html>")).toString());
        // A lead paragraph explains the account situation, followed by five bullet steps separated
        // by blank lines.
        addFaq("Switch Google accounts in a Google Play app", (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml("<html><body><p align=\"justify\">If you have problem in restoring purchases then it can be the issue of multiple account you are using on Google Play app, because when you install Fab Quotes & Status app from google play store and purchase from another google account that you made primary account later(while adding another google account after some time).<br><br>&#8226;    Open a Google Play app.<br><br>&#8226;    Tap Menu (If you don't see the menu icon in the top left corner, tap back until you're on the app home screen).<br><br>&#8226;    Look for the name and email address of the account you're using at the top of the screen.<br><br>&#8226;    Tap the Down arrow.<br><br>&#8226;        Tap the account you want to use.(Now selected google account is your primary google of the play store).</p>" + "</body></html>", Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml("<html><body><p align=\"justify\">If you have problem in restoring purchases then it can be the issue of multiple account you are using on Google Play app, because when you install Fab Quotes & Status app from google play store and purchase from another google account that you made primary account later(while adding another google account after some time).<br><br>&#8226;    Open a Google Play app.<br><br>&#8226;    Tap Menu (If you don't see the menu icon in the top left corner, tap back until you're on the app home screen).<br><br>&#8226;    Look for the name and email address of the account you're using at the top of the screen.<br><br>&#8226;    Tap the Down arrow.<br><br>&#8226;        Tap the account you want to use.(Now selected google account is your primary google of the play store).</p>" + "</body></html>")).toString());
        // The last call, so this pair is the final element of faqItems.
        addFaq("Any other questions?", (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml("<html><body><p align=\"justify\">&#8226;    You can send us a message, from navigation menu click on SETTINGS and then CONTACT US.<br><br>&#8226;    Write your questions and submit, we will respond you in a short time.<br><br>&#8226;    You can also share your queries and feedback through an email at support@mail.example</p>" + "</body></html>", Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml("<html><body><p align=\"justify\">&#8226;    You can send us a message, from navigation menu click on SETTINGS and then CONTACT US.<br><br>&#8226;    Write your questions and submit, we will respond you in a short time.<br><br>&#8226;    You can also share your queries and feedback through an email at support@mail.example</p>" + "</body></html>")).toString());

        // LinearLayoutManager lays items out vertically by default, which gives one scrolling
        // column of FAQ rows.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // The adapter receives faqItems only after all eleven addFaq calls, so the list is
        // complete the first time it binds.
        adapter = new FaqAdapter(faqItems, activity);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Plays the tap sound inline, when the preference is on, with a new player released by its
     * completion listener; then leaves through onBackPressed.
     */
    private void goBack(View view) {
        // play click sound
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
                // Printed and swallowed, so onBackPressed below still runs when playback fails.
                e.printStackTrace();
            }
        }
        onBackPressed();
    }

    /**
     * Wraps the pair in a new PairHolder in question, answer order and appends it; there is no
     * duplicate check, so two calls with the same question add two entries.
     */
    private void addFaq(String question, String answer) {
        faqItems.add(new PairHolder(question, answer));
    }

}
