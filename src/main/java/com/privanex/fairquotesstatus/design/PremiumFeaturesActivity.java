/*
 * Offers three in-app products (remove ads, remove watermark and a combo of both) plus a restore
 * action, using the Play in-app billing service over its AIDL interface. onCreate binds the
 * service, and once it connects a background task fetches prices and owned purchases, writes the
 * prices into fields that the purchase dialogs read, and marks owned items in AppPrefs and on the
 * cards. Tapping a card opens a dialog whose buy button asks for a buy intent and launches it with
 * a per-product request code. onActivityResult records a successful purchase, updates the cards
 * and shows a success dialog, and closing that dialog returns to MainActivity.
 */
package com.privanex.fairquotesstatus.design;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;
import com.privanex.fairquotesstatus.databinding.AbstractButtonDialogBinding;
import com.privanex.fairquotesstatus.databinding.AbstractInAppBinding;
import com.privanex.fairquotesstatus.databinding.AbstractInAppDialogBinding;
import com.privanex.fairquotesstatus.databinding.ButtonsLayoutBinding;
import com.privanex.fairquotesstatus.databinding.RestoreDialogBase;
import com.privanex.fairquotesstatus.databinding.SuccessDialogBase;
import com.privanex.fairquotesstatus.utils.AppPrefs;
import com.privanex.fairquotesstatus.utils.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

import org.json.JSONObject;

public class PremiumFeaturesActivity extends AppCompatActivity {

    AbstractInAppBinding binding;

    /**
     * Holds the product ids that the loading task fills and sends as ITEM_ID_LIST to
     * getSkuDetails.
     */
    ArrayList<String> skuIds = new ArrayList<>();
    /**
     * These are the request codes passed to startIntentSenderForResult. onActivityResult matches
     * them to tell which product a purchase flow was for; for example, 333 means combo1 and sets
     * both flags.
     */
    private final int adsRequestCode = 1001,
            watermarkRequestCode = 222,
            comboRequestCode = 333;

    /**
     * This is null until onServiceConnected runs and again after a disconnect. The buy methods and
     * the loading task call it directly.
     */
    IInAppBillingService billingService;
    Activity hostActivity;
    /**
     * The retry and restore paths set this. Once it is true, the loading task shows the "Purchases
     * restored!" toast whenever the purchase list is non-empty. Nothing here resets it.
     */
    boolean restoreRequested = false;

    /**
     * The loading task fills the prices from its background thread. Until then they are empty, so
     * a dialog opened early shows only "Premium Upgrade ".
     */
    String adsPrice = "", comboPrice = "", watermarkPrice = "", defaultPrice = "";

    /**
     * This broadcast is sent only when a remove_Ads purchase found by the loading task is newly
     * recorded in AppPrefs. The direct purchase path in onActivityResult does not send it.
     */
    String removeAdsAction = "com.privanex.fairquotesstatus.BR_REMOVE_ADS";

    /**
     * The first product load starts here, not in onCreate, because the billing interface exists
     * only once the service has bound.
     */
    ServiceConnection billingConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            billingService = IInAppBillingService.Stub.asInterface(service);
            loadInAppProducts();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            billingService = null;
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_features);
        hostActivity = this;

        // statusBar for KitKat
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = 0;
            int resourceId = hostActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = hostActivity.getResources().getDimensionPixelSize(resourceId);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            binding.statusBar.setLayoutParams(lp);
            binding.statusBar.setVisibility(View.VISIBLE);
        }

        // The title lives in a custom TextView, so the action bar's own title is turned off.
        binding.toolbarLayout.toolbarTitle.setText("Premium Features");
        binding.toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
        Toolbar toolbar = binding.toolbarLayout.toolbar;
        getDelegate().setSupportActionBar(toolbar);
        getDelegate().getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.cvRemoveAds.setOnClickListener(this::showRemoveAdsDialog);
        binding.cvRemoveWatermark.setOnClickListener(this::showRemoveWatermarkDialog);
        binding.cvCombo.setOnClickListener(this::showComboOfferDialog);
        binding.cvRestore.setOnClickListener(this::showRestoreDialog);

        // The cards show purchases already stored in AppPrefs before the billing service answers.
        // Owning either single product hides the combo card.
        if (AppPrefs.isRemoveAds(hostActivity)) {
            binding.cvCombo.setVisibility(View.GONE);
            binding.cvRemoveAds.setCardBackgroundColor(Color.parseColor("#47C9A2"));
            binding.ivInAppRemoveAds.setImageResource(R.drawable.ic_in_app_done);

        }
        if (AppPrefs.isWatermarkRemoved(hostActivity)) {
            binding.cvCombo.setVisibility(View.GONE);
            binding.cvRemoveWatermark.setCardBackgroundColor(Color.parseColor("#47C9A2"));
            binding.ivInAppRemoveWm.setImageResource(R.drawable.ic_in_app_done);

        }

        // The combo card pulses only while it is still visible. zoomOut starts first, and each
        // animation's end listener starts the other one, giving an endless zoomOut/zoomIn loop.
        // The listeners are attached after startAnimation but before any frame runs, so the first
        // end callback is still caught.
        if (binding.cvCombo.getVisibility() == View.VISIBLE) {
            Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoomin);
            Animation  zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoomout);
            binding.cvCombo.setAnimation(zoomIn);
            binding.cvCombo.setAnimation(zoomOut);
            binding.cvCombo.startAnimation(zoomOut);

            zoomIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.cvCombo.startAnimation(zoomOut);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            zoomOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.cvCombo.startAnimation(zoomIn);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }


        // Binds to the Play Store billing service by explicit package. BIND_AUTO_CREATE starts the
        // service if needed, and loading carries on in billingConnection.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        bindService(serviceIntent, billingConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_premium_features, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Both menu actions play the tap sound and open their screen with CLEAR_TOP, which reuses
        // an instance already in the back stack. The result of super is returned in every case.
        switch (item.getItemId()) {
            case R.id.action_contact_us:
                playButtonSound();
                Intent contactIntent = new Intent(hostActivity, ContactUsActivity.class);
                contactIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(contactIntent);
                break;
            case R.id.action_faq:
                playButtonSound();
                Intent FAQsIntent = new Intent(hostActivity, FAQsActivity.class);
                FAQsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(FAQsIntent);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onBackClicked(View view) {
        playButtonSound();
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Unbinds only while a service reference is held. If the bind never connected or the
        // connection was lost, no unbind is attempted.
        if (billingService != null)
            unbindService(billingConnection);

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for a known request code counts, so cancelled or failed flows change
        // nothing. Each branch stores the flag, hides the combo card, marks its card or cards done
        // and shows a success dialog. The combo result (333) sets both flags and marks both cards.
        if (requestCode == adsRequestCode && resultCode == RESULT_OK) {
            AppPrefs.setRemoveAds(hostActivity);
            binding.cvCombo.setVisibility(View.GONE);
            binding.cvRemoveAds.setCardBackgroundColor(getResources().getColor(R.color.suceess_dialog));
            binding.ivInAppRemoveAds.setImageResource(R.drawable.ic_in_app_done);
            showSuccessDialog(getResources().getString(R.string.dialog_no_ads));
        } else if (requestCode == watermarkRequestCode && resultCode == RESULT_OK) {
            AppPrefs.setWatermarkRemoved(hostActivity);
            binding.cvCombo.setVisibility(View.GONE);
            binding.cvRemoveWatermark.setCardBackgroundColor(getResources().getColor(R.color.suceess_dialog));
            binding.ivInAppRemoveWm.setImageResource(R.drawable.ic_in_app_done);
            showSuccessDialog(getResources().getString(R.string.dialog_premium_stickers));
        } else if (requestCode == comboRequestCode && resultCode == RESULT_OK) {
            AppPrefs.setWatermarkRemoved(hostActivity);
            AppPrefs.setRemoveAds(hostActivity);
            binding.cvCombo.setVisibility(View.GONE);
            binding.cvRemoveWatermark.setCardBackgroundColor(getResources().getColor(R.color.suceess_dialog));
            binding.ivInAppRemoveWm.setImageResource(R.drawable.ic_in_app_done);
            binding.cvRemoveAds.setCardBackgroundColor(getResources().getColor(R.color.suceess_dialog));
            binding.ivInAppRemoveAds.setImageResource(R.drawable.ic_in_app_done);
            showSuccessDialog(getResources().getString(R.string.dialog_combo));
        }
    }

    @SuppressLint("SetTextI18n")
    private void showNoInternet() {
        // Shows the retry bar, whose retry text checks the network again before loading.
        binding.layoutTryMore.setVisibility(View.VISIBLE);
        binding.tvTryMore.setText("No internet connection!");
        binding.tvRetryMore.setOnClickListener(this::onRetryClicked);
    }

    private void onRetryClicked(View view) {
        playButtonSound();
        binding.layoutTryMore.setVisibility(View.GONE);
        // A retry counts as a restore request, so a non-empty purchase list will show the restored
        // toast.
        if (NetworkUtils.isNetworkAvailable(hostActivity)) {
            restoreRequested = true;
            binding.layoutLoading.setVisibility(View.VISIBLE);
            loadInAppProducts();
        } else
            showNoInternet();
    }

    private void loadInAppProducts() {
        // Each call starts a new task. The task holds the activity only weakly, so it does not
        // keep a finished activity alive.
        new InAppProductsTask(this).execute();
    }

    /**
     * Runs getSkuDetails and getPurchases off the UI thread, then applies the owned purchases on
     * the UI thread in onPostExecute.
     */
    static final class InAppProductsTask extends AsyncTask {

        private final WeakReference<PremiumFeaturesActivity> activityRef;

        InAppProductsTask(PremiumFeaturesActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return loadPurchases();
        }

        /**
         * Returns INAPP_PURCHASE_DATA_LIST, a list of JSON strings, only when the SKU details call
         * succeeds. Any other response code or any exception gives null. Prices are written
         * straight into the activity fields from this background thread.
         */
        private ArrayList<String> loadPurchases() {

            PremiumFeaturesActivity activity = activityRef.get();

            activity.skuIds.add("remove_Ads");
            activity.skuIds.add("remove_watermark");
            activity.skuIds.add("combo1");

            Bundle updateProductsRequest = new Bundle();
            updateProductsRequest.putStringArrayList("ITEM_ID_LIST", activity.skuIds);

            try {

                // Uses API version 3 and product type inapp. DETAILS_LIST holds one JSON string
                // per product, and its productId decides which price field receives the price
                // string.
                Bundle productsResponse = activity.billingService.getSkuDetails(3,
                        activity.getPackageName(),
                        "inapp",
                        updateProductsRequest);

                // products
                int responseCode = productsResponse.getInt("RESPONSE_CODE");
                // 0 is the billing success code; any other code skips both prices and purchases.
                if (responseCode == 0) {
                    ArrayList<String> productDetails = productsResponse.getStringArrayList("DETAILS_LIST");

                    assert productDetails != null;
                    Log.e("InAppResponse>>>", Arrays.toString(productDetails.toArray()));

                    for (String details : productDetails) {
                        JSONObject detailsObj = new JSONObject(details);
                        String productId = detailsObj.getString("productId");
                        // Ids are compared ignoring case here, while onPostExecute uses an
                        // exact-match switch on the same ids.
                        if (productId.equalsIgnoreCase("remove_Ads")) {
                            activity.adsPrice = detailsObj.getString("price");
                        } else if (productId.equalsIgnoreCase("remove_watermark")) {
                            activity.watermarkPrice = detailsObj.getString("price");
                        } else if (productId.equalsIgnoreCase("combo1")) {
                            activity.comboPrice = detailsObj.getString("price");
                        }
                    }
                    // Purchases are fetched only after a successful details call. A null
                    // continuation token asks for the first page.
                    Bundle purchasesResponse = activity.billingService.getPurchases(3, activity.getPackageName(), "inapp", null);
                    // purchases
                    return purchasesResponse.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Object res) {

            // A null result from a failed load skips everything below and leaves the loading
            // layout as it is.
            ArrayList<String> purchasesList = (ArrayList<String>) res;
            super.onPostExecute(purchasesList);

            final PremiumFeaturesActivity activity = activityRef.get();

            if (purchasesList != null) {
                try {
                    Log.e("PurchasedItems>>>", Arrays.toString(purchasesList.toArray()));

                    // An empty list prints as "[]", so this test means no purchases: nothing is
                    // marked and no restore toast appears.
                    if (Arrays.toString(purchasesList.toArray()).equalsIgnoreCase("[]")) {
                        Log.e("PurchasedItems>>>", "0");
                    } else {

                        if (activity.restoreRequested)
                            Toast.makeText(activity, "Purchases restored!", Toast.LENGTH_SHORT).show();

                        // For each owned product, the AppPrefs flag is set only if it is not set
                        // already, and the cards are marked done either way. Owning anything hides
                        // the combo card. For example, a list with a single combo1 entry sets both
                        // flags and marks both cards.
                        for (String purchase : purchasesList) {

                            JSONObject purchaseObj = new JSONObject(purchase);
                            String productId = purchaseObj.getString("productId");

                            switch (productId) {
                                case "remove_Ads":
                                    if (!AppPrefs.isRemoveAds(activity)) {
                                        AppPrefs.setRemoveAds(activity);
                                        // The broadcast fires only when the flag changes here, not
                                        // for purchases that were already known.
                                        activity.sendBroadcast(new Intent(activity.removeAdsAction));
                                    }
                                    activity.binding.cvCombo.setVisibility(View.GONE);
                                    activity.binding.cvRemoveAds.setCardBackgroundColor(Color.parseColor("#47C9A2"));
                                    activity.binding.ivInAppRemoveAds.setImageResource(R.drawable.ic_in_app_done);
                                    break;
                                case "remove_watermark":
                                    if (!AppPrefs.isWatermarkRemoved(activity)) {
                                        AppPrefs.setWatermarkRemoved(activity);
                                    }
                                    activity.binding.cvCombo.setVisibility(View.GONE);
                                    activity.binding.cvRemoveWatermark.setCardBackgroundColor(Color.parseColor("#47C9A2"));
                                    activity.binding.ivInAppRemoveWm.setImageResource(R.drawable.ic_in_app_done);

                                    break;
                                case "combo1":
                                    if (!AppPrefs.isRemoveAds(activity)) {
                                        AppPrefs.setRemoveAds(activity);
                                    }
                                    if (!AppPrefs.isWatermarkRemoved(activity)) {
                                        AppPrefs.setWatermarkRemoved(activity);
                                    }
                                    activity.binding.cvCombo.setVisibility(View.GONE);
                                    activity.binding.cvRemoveAds.setCardBackgroundColor(Color.parseColor("#47C9A2"));
                                    activity.binding.ivInAppRemoveAds.setImageResource(R.drawable.ic_in_app_done);

                                    activity.binding.cvRemoveWatermark.setCardBackgroundColor(Color.parseColor("#47C9A2"));
                                    activity.binding.ivInAppRemoveWm.setImageResource(R.drawable.ic_in_app_done);
                                    break;
                            }
                        }
                    }

                    // The loading layout is hidden on success and, through the catch, on a JSON or
                    // view failure, but not when the list was null.
                    activity.binding.layoutLoading.setVisibility(View.GONE);

                } catch (Exception e) {
                    activity.binding.layoutLoading.setVisibility(View.GONE);

                }
            }
        }
    }


    /**
     * Plays the tap sound only when it is enabled. Each call creates a player that releases itself
     * when playback completes, and failures are only logged so the click action still runs.
     */
    private void playButtonSound() {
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
    }

    /**
     * This is the success dialog's dismiss listener. It returns to MainActivity, and CLEAR_TOP
     * removes any screens above an existing instance.
     */
    private void returnToMainActivity(DialogInterface dialogInterface) {
        Intent mainIntent = new Intent(hostActivity, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
    }

    /**
     * An already-owned product shows a toast instead of a dialog. Otherwise the dialog's button
     * text carries whatever price has loaded so far.
     */
    private void showRemoveAdsDialog(View view) {
        playButtonSound();

        if (!AppPrefs.isRemoveAds(hostActivity)) {

            AbstractButtonDialogBinding dialogBinding = (AbstractButtonDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(hostActivity), R.layout.dialog_in_app_remove_ads, null, false);

            final Dialog dialog = new Dialog(hostActivity, R.style.MyAlertDialogPrivacy);
            dialog.setContentView(dialogBinding.getRoot());
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            // Tapping the outer frame dismisses the dialog. The content layout gets a null
            // listener, which still makes it clickable in the framework, so taps inside it stop
            // there instead of reaching the frame.
            dialogBinding.rootFrame.setOnClickListener(view1 -> dismissDialog(dialog, view1));
            dialogBinding.contentLayout.setOnClickListener(null);
            dialogBinding.positiveButton.setText("Premium Upgrade " + adsPrice);
            dialogBinding.closeImage.setOnClickListener(view1 -> dismissRemoveAdsDialog(dialog, view1));
            dialogBinding.negativeButton.setOnClickListener(view1 -> closeRemoveAdsDialog(dialog, view1));
            dialogBinding.positiveButton.setOnClickListener(view1 -> buyRemoveAds(dialog, view1));

        } else {
            Toast.makeText(hostActivity, getResources().getString(R.string.in_app_already_purchased), Toast.LENGTH_SHORT).show();
        }

    }

    private void showRemoveWatermarkDialog(View view) {
        playButtonSound();

        if (!AppPrefs.isWatermarkRemoved(hostActivity)) {

            ButtonsLayoutBinding dialogBinding = (ButtonsLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(hostActivity), R.layout.dialog_in_app_remove_watermark, null, false);

            final Dialog dialog = new Dialog(hostActivity, R.style.MyAlertDialogPrivacy);
            dialog.setContentView(dialogBinding.getRoot());
            dialog.setCancelable(true);
            dialog.show();

            dialogBinding.frameLayout.setOnClickListener(view1 -> dismissDialog(dialog, view1));
            dialogBinding.relativeLayout.setOnClickListener(null);
            dialogBinding.firstButton.setText("Premium Upgrade " + watermarkPrice);
            dialogBinding.closeButton.setOnClickListener(view1 -> dismissWatermarkDialog(dialog, view1));
            dialogBinding.secondButton.setOnClickListener(view1 -> closeWatermarkDialog(dialog, view1));
            dialogBinding.firstButton.setOnClickListener(view1 -> buyRemoveWatermark(dialog, view1));

        } else Toast.makeText(hostActivity, getResources().getString(R.string.in_app_already_purchased), Toast.LENGTH_SHORT).show();


    }

    /**
     * Unlike the single products, the combo dialog opens without checking AppPrefs. The card
     * itself is hidden once either product is owned.
     */
    private void showComboOfferDialog(View view) {
        playButtonSound();

        AbstractInAppDialogBinding dialogBinding = (AbstractInAppDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(hostActivity), R.layout.dialog_in_app_combo_offer, null, false);

        final Dialog dialog = new Dialog(hostActivity, R.style.MyAlertDialogPrivacy);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(true);
        dialog.show();

        dialogBinding.rootLayout.setOnClickListener(view1 -> dismissDialog(dialog, view1));
        dialogBinding.layoutMain.setOnClickListener(null);
        dialogBinding.premiumUpgradeButton.setText("Premium Upgrade " + comboPrice);
        dialogBinding.closeImage.setOnClickListener(view1 -> dismissComboDialog(dialog, view1));
        dialogBinding.skipButton.setOnClickListener(view1 -> closeComboDialog(dialog, view1));
        dialogBinding.premiumUpgradeButton.setOnClickListener(view1 -> buyComboOffer(dialog, view1));

    }

    /**
     * The restore dialog's action button runs the product load again with restoreRequested set.
     */
    private void showRestoreDialog(View view) {
        playButtonSound();

        RestoreDialogBase dialogBinding = (RestoreDialogBase) DataBindingUtil.inflate(LayoutInflater.from(hostActivity), R.layout.dialog_in_app_restore, null, false);

        final Dialog dialog = new Dialog(hostActivity, R.style.MyAlertDialogPrivacy);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(true);
        dialog.show();

        dialogBinding.rootFrame.setOnClickListener(view1 -> dismissDialog(dialog, view1));
        dialogBinding.contentLayout.setOnClickListener(null);
        dialogBinding.actionButton.setOnClickListener(view1 -> retryAfterDialog(dialog, view1));
        dialogBinding.closeIcon.setOnClickListener(view1 -> closeRestoreDialog(dialog, view1));
    }

    /**
     * Every way of closing this dialog (outside tap, back, close icon) runs returnToMainActivity,
     * because the dismiss listener is on the dialog itself.
     */
    private void showSuccessDialog(String message) {

        SuccessDialogBase dialogBinding = (SuccessDialogBase) DataBindingUtil.inflate(LayoutInflater.from(hostActivity), R.layout.dialog_success_in_app, null, false);

        final Dialog dialog = new Dialog(hostActivity, R.style.MyAlertDialogPrivacy);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        dialogBinding.messageText.setText(message);
        dialog.setOnDismissListener(this::returnToMainActivity);
        dialogBinding.root.setOnClickListener(view -> dismissDialog(dialog, view));
        dialogBinding.closeIcon.setOnClickListener(view -> dismissDialog(dialog, view));
        dialogBinding.dialogContent.setOnClickListener(null);
    }

    /**
     * This static method is the plain dismissal used for outside taps and the success dialog, with
     * no tap sound.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The close and dismiss variants below do the same thing for each dialog: tap sound, then
     * dismiss.
     */
    private void closeRemoveAdsDialog(Dialog dialog, View view) {
        playButtonSound();
        dialog.dismiss();
    }

    private void dismissRemoveAdsDialog(Dialog dialog, View view) {
        playButtonSound();
        dialog.dismiss();
    }

    /**
     * Dismisses the dialog first, then asks the billing service for a buy intent, passing the
     * in_app_key string as developer payload. If BUY_INTENT is missing, nothing is launched. The
     * purchase outcome arrives in onActivityResult under adsRequestCode.
     */
    private void buyRemoveAds(Dialog dialog, View view) {
        playButtonSound();

        dialog.dismiss();

        try {

            Bundle buyIntentBundle = billingService.getBuyIntent(3, getPackageName(), "remove_Ads", "inapp",
                    getResources().getString(R.string.in_app_key));
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            if (pendingIntent != null) {
                startIntentSenderForResult(pendingIntent.getIntentSender()
                        , adsRequestCode, new Intent(), 0, 0, 0);
            }

        } catch (RemoteException | IntentSender.SendIntentException e) {
            e.printStackTrace();
        }

    }

    private void dismissWatermarkDialog(Dialog dialog, View view) {
        playButtonSound();
        dialog.dismiss();
    }

    private void closeWatermarkDialog(Dialog dialog, View view) {
        playButtonSound();
        dialog.dismiss();
    }

    /**
     * Follows the same flow as buyRemoveAds for remove_watermark, and the result arrives under
     * watermarkRequestCode.
     */
    private void buyRemoveWatermark(Dialog dialog, View view) {
        playButtonSound();

        dialog.dismiss();

        try {
            Bundle buyIntentBundle = billingService.getBuyIntent(3, getPackageName(), "remove_watermark", "inapp",
                    getResources().getString(R.string.in_app_key));
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            if (pendingIntent != null) {
                startIntentSenderForResult(pendingIntent.getIntentSender()
                        , watermarkRequestCode, new Intent(), 0, 0, 0);
            }

        } catch (RemoteException | IntentSender.SendIntentException e) {
            e.printStackTrace();
        }

    }

    private void closeComboDialog(Dialog dialog, View view) {
        playButtonSound();
        dialog.dismiss();
    }

    private void dismissComboDialog(Dialog dialog, View view) {
        playButtonSound();
        dialog.dismiss();
    }

    /**
     * Follows the same flow for combo1. A successful result under comboRequestCode grants both
     * products.
     */
    private void buyComboOffer(Dialog dialog, View view) {
        playButtonSound();

        dialog.dismiss();

        try {
            Bundle buyIntentBundle = billingService.getBuyIntent(3, getPackageName(), "combo1", "inapp",
                    getResources().getString(R.string.in_app_key));
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            if (pendingIntent != null) {
                startIntentSenderForResult(pendingIntent.getIntentSender()
                        , comboRequestCode, new Intent(), 0, 0, 0);
            }

        } catch (RemoteException | IntentSender.SendIntentException e) {
            e.printStackTrace();
        }

    }

    private void closeRestoreDialog(Dialog dialog, View view) {
        playButtonSound();
        dialog.dismiss();
    }

    /**
     * Checks connectivity again. With a network it flags a restore, shows the loading layout and
     * reloads; without one it shows the no-internet retry bar.
     */
    private void retryAfterDialog(Dialog dialog, View view) {
        playButtonSound();
        dialog.dismiss();
        if (NetworkUtils.isNetworkAvailable(hostActivity)) {
            restoreRequested = true;
            binding.layoutLoading.setVisibility(View.VISIBLE);
            loadInAppProducts();
        } else {
            showNoInternet();
        }
    }
}
