/*
 * Sets up process-wide state when the app process starts: it points ApiClient's static base
 * address at a string resource, starts Crashlytics through Fabric, installs MultiDex, initializes
 * the Audience Network ads SDK, fills ColorPalette.colorPairs with 527 two-color pairs, and on API
 * 26 and later registers a "Quotes" notification channel with a custom sound. Android runs
 * onCreate once per process, before any activity, service or receiver exists, so those components
 * can read ApiClient.baseUrl and ColorPalette.colorPairs already filled. The palette is filled
 * before the channel step, so an exception while parsing colors stops startup before any channel
 * is created.
 */
package com.privanex.fairquotesstatus;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.support.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;
import com.facebook.ads.AudienceNetworkAds;
import com.privanex.fairquotesstatus.api.ApiClient;
import com.privanex.fairquotesstatus.database.ColorPalette;

import java.util.List;

import io.fabric.sdk.android.Fabric;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

/**
 * When declared as the app's Application class, Android creates one instance of this per process.
 * It keeps no fields of its own; everything it sets up lives in static fields of other classes or
 * in the system's notification settings.
 */
public class MyApplication extends Application {
    /**
     * Nothing is returned; the effects are the static values written and the channel registered.
     * The steps run in a fixed order, and an exception in any one of them skips every step after
     * it.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // The base address comes from a string resource, so a build variant or resource qualifier
        // can change it without code changes. Content providers are created before
        // Application.onCreate, so an ApiClient call made from a provider's own onCreate would
        // still see the field's earlier value.
        ApiClient.baseUrl = getResources().getString(R.string.web_service);

        // The builder only collects options, here a single Crashlytics kit; nothing starts until
        // the built instance is handed to Fabric.with.
        Fabric.Builder crashlyticsBuilder = new Fabric.Builder(this)
                .kits(new Crashlytics());
        // A constant true is passed here, so Fabric runs with debug logging whatever the build
        // type.
        crashlyticsBuilder.debuggable(true);
        // Starts Fabric and Crashlytics ahead of the remaining steps, so an uncaught exception
        // thrown by one of them during startup happens after crash reporting is running.
        Fabric.with(crashlyticsBuilder.build());

        // Adds the app's secondary dex files to the class loader on runtimes that do not load them
        // natively; on runtimes that do, the call returns without that work.
        MultiDex.install(this);

        // Initializes the Audience Network SDK with this Application as its context, before any
        // activity exists that could request an ad.
        AudienceNetworkAds.initialize(this);
        if (AudienceNetworkAds.isInAdsProcess(this)) {
        }

        // Each process has its own copy of static fields, so every process that creates this
        // Application fills its own palette list, once.
        addGradientColors();

        // getSystemService can return null, so the cast result is checked before the channel calls
        // below use it.
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.dangdong);

        // NotificationChannel and the channel methods of NotificationManager exist only from API
        // 26, so the whole channel setup is guarded by this version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Stays null when no manager was obtained, and the null check below then skips channel
            // creation.
            List<NotificationChannel> channels = null;
            if (notificationManager != null) {
                // Lists the channels this app has created so far.
                channels = notificationManager.getNotificationChannels();
            }
            // Creates the channel when the app has no channels or more than one; when exactly one
            // channel of any id exists, nothing is created. Example: on first launch the list is
            // empty, 0 != 1, so Quotes is created; on the next launch the list holds that one
            // channel, 1 != 1 is false, and the block is skipped.
            if (channels != null && channels.size() != 1) {
                // The name and description are the texts the user sees for this channel in the
                // system notification settings.
                CharSequence name = "Quote of the Day";
                String description = "Get today's quote";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                // The id Quotes is what a notification must name to post to this channel; changing
                // the id here would register a separate channel rather than rename this one.
                NotificationChannel channel = new NotificationChannel("Quotes", name, importance);
                channel.setDescription(description);
                // Repeats the importance the constructor already received; IMPORTANCE_DEFAULT lets
                // notifications play a sound without popping up over the current screen.
                channel.setImportance(importance);
                // Lights, vibration and sound become fixed once the channel is registered; after
                // that only the user can change them in settings.
                channel.enableLights(true);
                channel.enableVibration(true);

                // USAGE_NOTIFICATION plays the sound on the notification audio stream, so it
                // follows the device's notification volume and do-not-disturb settings rather than
                // media volume.
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();
                // The sound has to be attached before createNotificationChannel, because the app
                // cannot change the sound of a channel that already exists.
                channel.setSound(soundUri, audioAttributes);

                // Registers the channel with the system. A later call with the same id leaves the
                // sound, lights and vibration it was first created with unchanged.
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Appends 527 pairs to ColorPalette.colorPairs, one two-element int[] per add, in a fixed
     * order, so each entry's index depends only on the list's size before the call. It never
     * clears the list, so a second call in the same process would append all 527 again; onCreate
     * is its only caller here. It needs no Context, so it is static. In all it makes 1054
     * Color.parseColor calls, on whatever thread calls onCreate.
     */
    private static void addGradientColors() {
        // The list must already exist, since the first add on a null field would throw
        // NullPointerException. If the list is empty beforehand, this pair lands at index 0 and
        // the last at 526. parseColor reads #RRGGBB and sets an alpha of 0xFF, so "#ee9ca7"
        // becomes 0xFFEE9CA7.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ee9ca7"), Color.parseColor("#ffdde1")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#b92b27"), Color.parseColor("#1565C0")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#c31432"), Color.parseColor("#240b36")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#f12711"), Color.parseColor("#f5af19")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#659999"), Color.parseColor("#f4791f")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#dd3e54"), Color.parseColor("#6be585")});
        // Java evaluates the array initializer left to right, element 0 before element 1, and both
        // before add runs, so a failed parse never leaves a half-built pair in the list.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#009FFF"), Color.parseColor("#ec2F4B")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#654ea3"), Color.parseColor("#eaafc8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FF416C"), Color.parseColor("#FF4B2B")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ED213A"), Color.parseColor("#93291E")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FDC830"), Color.parseColor("#F37335")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#DA4453"), Color.parseColor("#89216B")});
        // Worked value: "#333333" parses to 0xFF333333, which as a signed Java int is -13421773.
        // Every string in this method has six hex digits and no alpha, so every stored int has its
        // top bit set and is negative.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#333333"), Color.parseColor("#dd1818")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#bc4e9c"), Color.parseColor("#f80759")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#108dc7"), Color.parseColor("#ef8e38")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FC5C7D"), Color.parseColor("#6A82FB")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FC466B"), Color.parseColor("#3F5EFB")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#c94b4b"), Color.parseColor("#4b134f")});
        // Each entry is a separate array object, and whoever reads an entry gets that same array,
        // not a copy, so writing into it changes the pair for every later reader.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#23074d"), Color.parseColor("#cc5333")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#fffbd5"), Color.parseColor("#b20a2c")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#fc4a1a"), Color.parseColor("#f7b733")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#e1eec3"), Color.parseColor("#f05053")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ff9966"), Color.parseColor("#ff5e62")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#642B73"), Color.parseColor("#C6426E")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#CB356B"), Color.parseColor("#BD3F32")});
        // "#FFFFFF" parses to 0xFFFFFFFF, which is -1 as an int. In this list -1 means opaque
        // white, so code that searches these values must not treat -1 as a not-found marker.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#EF3B36"), Color.parseColor("#FFFFFF")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#c0392b"), Color.parseColor("#8e44ad")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#F2994A"), Color.parseColor("#F2C94C")});
        // "#000000" parses to 0xFF000000, which is -16777216, not 0. Because the alpha byte is
        // always set, no value added by this method is ever 0.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#EB5757"), Color.parseColor("#000000")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#E44D26"), Color.parseColor("#F16529")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#30E8BF"), Color.parseColor("#FF8235")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#D66D75"), Color.parseColor("#E29587")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#C33764"), Color.parseColor("#1D2671")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#200122"), Color.parseColor("#6f0000")});
        // parseColor accepts upper-case and lower-case hex digits alike, so "#FFAFBD" and
        // "#ffafbd" give the same int; a difference in case never makes two entries differ.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FFAFBD"), Color.parseColor("#ffc3a0")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#E8CBC0"), Color.parseColor("#636FA4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#DBE6F6"), Color.parseColor("#C5796D")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#3494E6"), Color.parseColor("#EC6EAD")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#F3904F"), Color.parseColor("#3B4371")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ee0979"), Color.parseColor("#ff6a00")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ff7e5f"), Color.parseColor("#feb47b")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#de6161"), Color.parseColor("#2657eb")});
        // An invalid string on any of these lines would make parseColor throw
        // IllegalArgumentException. Nothing catches it, so it would leave onCreate, stop startup,
        // and the notification channel step would never run.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#3a6186"), Color.parseColor("#89253e")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#f85032"), Color.parseColor("#e73827")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#cb2d3e"), Color.parseColor("#ef473a")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#F00000"), Color.parseColor("#DC281E")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2C3E50"), Color.parseColor("#FD746C")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#e96443"), Color.parseColor("#904e95")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#0B486B"), Color.parseColor("#F56217")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2196f3"), Color.parseColor("#f44336")});
        // This is the 51st add of the call, so with an empty list beforehand it sits at index 50.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FF5F6D"), Color.parseColor("#FFC371")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ff4b1f"), Color.parseColor("#ff9068")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#16BFFD"), Color.parseColor("#CB3066")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#EECDA3"), Color.parseColor("#EF629F")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1D4350"), Color.parseColor("#A43931")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ff4b1f"), Color.parseColor("#1fddff")});
        // A new int[2] is allocated on each line even when its strings match an earlier line;
        // equal content is never shared between entries.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#BA5370"), Color.parseColor("#F4E2D8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#0099F7"), Color.parseColor("#F11712")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#5A3F37"), Color.parseColor("#2C7744")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2F7336"), Color.parseColor("#AA3A38")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#114357"), Color.parseColor("#F29492")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#fd746c"), Color.parseColor("#ff9068")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#B24592"), Color.parseColor("#F15F79")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#C02425"), Color.parseColor("#F0CB35")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#403A3E"), Color.parseColor("#BE5869")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#8E0E00"), Color.parseColor("#1F1C18")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#f46b45"), Color.parseColor("#eea849")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#e53935"), Color.parseColor("#e35d5b")});
        // Same two strings as the first pair; this pair is added four times in all. The list keeps
        // every copy, and a hash-based set would too, because int[] compares by identity and each
        // add passes a new array.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ee9ca7"), Color.parseColor("#ffdde1")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#7b4397"), Color.parseColor("#dc2430")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FFA17F"), Color.parseColor("#00223E")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#fe8c00"), Color.parseColor("#f83600")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#556270"), Color.parseColor("#FF6B6B")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#780206"), Color.parseColor("#061161")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#000000"), Color.parseColor("#e74c3c")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FF4E50"), Color.parseColor("#F9D423")});
        // A color is not tied to one slot: "#FFAFBD" is the first value of an earlier pair and the
        // second value of this one.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#C9FFBF"), Color.parseColor("#FFAFBD")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#870000"), Color.parseColor("#190A05")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#D3959B"), Color.parseColor("#BFE6BA")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#f2709c"), Color.parseColor("#ff9472")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ddd6f3"), Color.parseColor("#faaca8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#c21500"), Color.parseColor("#ffc500")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#DE6262"), Color.parseColor("#FFB88C")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#d53369"), Color.parseColor("#cbad6d")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#a73737"), Color.parseColor("#7a2828")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#f857a6"), Color.parseColor("#ff5858")});
        // Position in this method is the only thing that ties a pair to an index. Inserting,
        // removing or reordering lines shifts the index of every later pair, which matters for any
        // index that is stored or computed against ColorPalette.colorPairs.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FC354C"), Color.parseColor("#0ABFBC")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#e43a15"), Color.parseColor("#e65245")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#C04848"), Color.parseColor("#480048")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#EC6F66"), Color.parseColor("#F3A183")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#DAE2F8"), Color.parseColor("#D6A4A4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ED4264"), Color.parseColor("#FFEDBC")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#DC2424"), Color.parseColor("#4A569D")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#EB3349"), Color.parseColor("#F45C43")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#DD5E89"), Color.parseColor("#F7BB97")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FF512F"), Color.parseColor("#F09819")});
        // This pair and the one before it share the first value "#FF512F" and differ only in the
        // second, so a lookup by first color alone would match both.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FF512F"), Color.parseColor("#DD2476")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#E55D87"), Color.parseColor("#5FC3E4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#D31027"), Color.parseColor("#EA384D")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#603813"), Color.parseColor("#b29f94")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#e52d27"), Color.parseColor("#b31217")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ff6e7f"), Color.parseColor("#bfe9ff")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#e65c00"), Color.parseColor("#F9D423")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#cc2b5e"), Color.parseColor("#753a88")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ec008c"), Color.parseColor("#fc6767")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#B79891"), Color.parseColor("#94716B")});
        // Repeats an earlier pair. A pair added more than once holds more than one index, so a
        // uniformly random index picks it more often than a pair added once.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#f12711"), Color.parseColor("#f5af19")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#544a7d"), Color.parseColor("#ffd452")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FDC830"), Color.parseColor("#F37335")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#3E5151"), Color.parseColor("#DECBA4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#3C3B3F"), Color.parseColor("#605C3C")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#CAC531"), Color.parseColor("#F3F9A7")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#fc4a1a"), Color.parseColor("#f7b733")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#6D6027"), Color.parseColor("#D3CBB8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#22c1c3"), Color.parseColor("#fdbb2d")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#F2994A"), Color.parseColor("#F2C94C")});
        // The strings are parsed when this method runs, not at build time, so a typo compiles
        // without complaint and only fails at startup.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#F7971E"), Color.parseColor("#FFD200")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ffd89b"), Color.parseColor("#19547b")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#fceabb"), Color.parseColor("#f8b500")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#f79d00"), Color.parseColor("#64f38c")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FF5F6D"), Color.parseColor("#FFC371")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#EECDA3"), Color.parseColor("#EF629F")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#4DA0B0"), Color.parseColor("#D39D38")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#5614B0"), Color.parseColor("#DBD65C")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#eacda3"), Color.parseColor("#d6ae7b")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#C02425"), Color.parseColor("#F0CB35")});
        // Each add grows the list by exactly one, so after this line the call has added 127 pairs.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FFB75E"), Color.parseColor("#ED8F03")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#f46b45"), Color.parseColor("#eea849")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#BA8B02"), Color.parseColor("#181818")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#004FF9"), Color.parseColor("#FFF94C")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#D1913C"), Color.parseColor("#FFD194")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ffb347"), Color.parseColor("#ffcc33")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#D38312"), Color.parseColor("#A83279")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#fe8c00"), Color.parseColor("#f83600")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#70e1f5"), Color.parseColor("#ffd194")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#F0C27B"), Color.parseColor("#4B1248")});
        // To add a pair, add a line; putting it after the last line keeps every existing index
        // unchanged, while inserting it earlier shifts all later ones by one.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FF4E50"), Color.parseColor("#F9D423")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#649173"), Color.parseColor("#DBD5A4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#DAD299"), Color.parseColor("#B0DAB9")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#c21500"), Color.parseColor("#ffc500")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#e9d362"), Color.parseColor("#333333")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#d53369"), Color.parseColor("#cbad6d")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#3D7EAA"), Color.parseColor("#FFE47A")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FF8008"), Color.parseColor("#FFC837")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FF512F"), Color.parseColor("#F09819")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#F09819"), Color.parseColor("#EDDE5D")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#3CA55C"), Color.parseColor("#B5AC49")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#EDE574"), Color.parseColor("#E1F5C4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#16A085"), Color.parseColor("#F4D03F")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#e65c00"), Color.parseColor("#F9D423")});
        // "#FFE000" with "#799F0C" is added four times in this method: here, three lines below,
        // and twice more a little further on, so it holds four separate indexes.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FFE000"), Color.parseColor("#799F0C")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ffe259"), Color.parseColor("#ffa751")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#334d50"), Color.parseColor("#cbcaa5")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FFE000"), Color.parseColor("#799F0C")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#636363"), Color.parseColor("#a2ab58")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00b09b"), Color.parseColor("#96c93d")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#CAC531"), Color.parseColor("#F3F9A7")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#e1eec3"), Color.parseColor("#f05053")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#43C6AC"), Color.parseColor("#F8FFAE")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#DCE35B"), Color.parseColor("#45B649")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00c3ff"), Color.parseColor("#ffff1c")});
        // Lower-case "#ffffff" parses to -1, the same int as the upper-case "#FFFFFF" used
        // elsewhere, so these second values are equal despite the different spelling.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#fffc00"), Color.parseColor("#ffffff")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#56ab2f"), Color.parseColor("#a8e063")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#f7ff00"), Color.parseColor("#db36a4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#c2e59c"), Color.parseColor("#64b3f4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#CCCCB2"), Color.parseColor("#757519")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#6A9113"), Color.parseColor("#141517")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#F1F2B5"), Color.parseColor("#135058")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FDFC47"), Color.parseColor("#24FE41")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ADD100"), Color.parseColor("#7B920A")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#EFEFBB"), Color.parseColor("#D4D3DD")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FFEEEE"), Color.parseColor("#DDEFBB")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#666600"), Color.parseColor("#999966")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#414d0b"), Color.parseColor("#727a17")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#403B4A"), Color.parseColor("#E7E9BB")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#003973"), Color.parseColor("#E5E5BE")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FFE000"), Color.parseColor("#799F0C")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#799F0C"), Color.parseColor("#ACBB78")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#F7F8F8"), Color.parseColor("#ACBB78")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FFE000"), Color.parseColor("#799F0C")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#dd3e54"), Color.parseColor("#6be585")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#a8ff78"), Color.parseColor("#78ffd6")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#11998e"), Color.parseColor("#38ef7d")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00F260"), Color.parseColor("#0575E6")});
        // Each line makes two parseColor calls and one small array; all 527 lines run on the
        // thread that calls onCreate, before onCreate can return.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#000000"), Color.parseColor("#0f9b0f")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#283c86"), Color.parseColor("#45a247")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#DCE35B"), Color.parseColor("#45B649")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#67B26F"), Color.parseColor("#4ca2cd")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#A1FFCE"), Color.parseColor("#FAFFD1")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#f79d00"), Color.parseColor("#64f38c")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#56ab2f"), Color.parseColor("#a8e063")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#a80077"), Color.parseColor("#66ff00")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#5A3F37"), Color.parseColor("#2C7744")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2F7336"), Color.parseColor("#AA3A38")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#76b852"), Color.parseColor("#8DC26F")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00C9FF"), Color.parseColor("#92FE9D")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FDFC47"), Color.parseColor("#24FE41")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#52c234"), Color.parseColor("#061700")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#B3FFAB"), Color.parseColor("#12FFF7")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#AAFFA9"), Color.parseColor("#11FFBD")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#D3959B"), Color.parseColor("#BFE6BA")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#DAD299"), Color.parseColor("#B0DAB9")});
        // The array has no labels; only positions 0 and 1 tell the two colors apart, so swapping
        // the strings on a line swaps them for every reader of that entry.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#134E5E"), Color.parseColor("#71B280")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1D976C"), Color.parseColor("#93F9B9")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#3CA55C"), Color.parseColor("#B5AC49")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#348F50"), Color.parseColor("#56B4D3")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00467F"), Color.parseColor("#A5CC82")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#BBD2C5"), Color.parseColor("#536976")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2193b0"), Color.parseColor("#6dd5ed")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1f4037"), Color.parseColor("#99f2c8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#659999"), Color.parseColor("#f4791f")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#8360c3"), Color.parseColor("#2ebf91")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#009FFF"), Color.parseColor("#ec2F4B")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#a8ff78"), Color.parseColor("#78ffd6")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00B4DB"), Color.parseColor("#0083B0")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#005AA7"), Color.parseColor("#FFFDE4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#11998e"), Color.parseColor("#38ef7d")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#108dc7"), Color.parseColor("#ef8e38")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00b09b"), Color.parseColor("#96c93d")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#74ebd5"), Color.parseColor("#ACB6E5")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#22c1c3"), Color.parseColor("#fdbb2d")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#06beb6"), Color.parseColor("#48b1bf")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1c92d2"), Color.parseColor("#f2fcfe")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#36D1DC"), Color.parseColor("#5B86E5")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#159957"), Color.parseColor("#155799")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#000046"), Color.parseColor("#1CB5E0")});
        // This is the 227th add; with an initially empty list it sits at index 226.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#007991"), Color.parseColor("#78ffd6")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#56CCF2"), Color.parseColor("#2F80ED")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#4AC29A"), Color.parseColor("#BDFFF3")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#B2FEFA"), Color.parseColor("#0ED2F7")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#30E8BF"), Color.parseColor("#FF8235")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#34e89e"), Color.parseColor("#0f3443")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#44A08D"), Color.parseColor("#093637")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#43C6AC"), Color.parseColor("#191654")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#093028"), Color.parseColor("#237A57")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#43C6AC"), Color.parseColor("#F8FFAE")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#c0c0aa"), Color.parseColor("#1cefff")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#3494E6"), Color.parseColor("#EC6EAD")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#67B26F"), Color.parseColor("#4ca2cd")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00c3ff"), Color.parseColor("#ffff1c")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ef32d9"), Color.parseColor("#89fffd")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#4ECDC4"), Color.parseColor("#556270")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#BE93C5"), Color.parseColor("#7BC6CC")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ffd89b"), Color.parseColor("#19547b")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#808080"), Color.parseColor("#3fada8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#000428"), Color.parseColor("#004e92")});
        // This is the 247th add. Each later add only appends, so an index computed once against
        // this list stays valid as long as nothing removes entries.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2C3E50"), Color.parseColor("#4CA1AF")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#0B486B"), Color.parseColor("#F56217")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#3a7bd5"), Color.parseColor("#3a6073")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00d2ff"), Color.parseColor("#928DAB")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2196f3"), Color.parseColor("#f44336")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#16BFFD"), Color.parseColor("#CB3066")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1D4350"), Color.parseColor("#A43931")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ff4b1f"), Color.parseColor("#1fddff")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#4CA1AF"), Color.parseColor("#C4E0E5")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#4B79A1"), Color.parseColor("#283E51")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#0099F7"), Color.parseColor("#F11712")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2980b9"), Color.parseColor("#2c3e50")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#4DA0B0"), Color.parseColor("#D39D38")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#114357"), Color.parseColor("#F29492")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#457fca"), Color.parseColor("#5691c8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#c2e59c"), Color.parseColor("#64b3f4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00C9FF"), Color.parseColor("#92FE9D")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#005C97"), Color.parseColor("#363795")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#fc00ff"), Color.parseColor("#00dbde")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2c3e50"), Color.parseColor("#3498db")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#304352"), Color.parseColor("#d7d2cc")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#F1F2B5"), Color.parseColor("#135058")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#135058"), Color.parseColor("#267871")});
        // Both strings are the same, so both ints are 0xFF00BF8F and the two values of this entry
        // are equal.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00bf8f"), Color.parseColor("#00bf8f")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#43cea2"), Color.parseColor("#185a9d")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#360033"), Color.parseColor("#0b8793")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#73C8A9"), Color.parseColor("#373B44")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00c6ff"), Color.parseColor("#0072ff")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#70e1f5"), Color.parseColor("#ffd194")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#B3FFAB"), Color.parseColor("#12FFF7")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#AAFFA9"), Color.parseColor("#11FFBD")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00d2ff"), Color.parseColor("#3a7bd5")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#E6DADA"), Color.parseColor("#274046")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#5D4157"), Color.parseColor("#A8CABA")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#616161"), Color.parseColor("#9bc5c3")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#50C9C3"), Color.parseColor("#96DEDA")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FC354C"), Color.parseColor("#0ABFBC")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#5f2c82"), Color.parseColor("#49a09d")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#7474BF"), Color.parseColor("#348AC7")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#24C6DC"), Color.parseColor("#514A9D")});
        // Nothing here checks array length or contents. Each entry always has exactly two ints
        // because every line uses a two-element initializer, and any reader that indexes [0] and
        // [1] depends on that.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#3D7EAA"), Color.parseColor("#FFE47A")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1CD8D2"), Color.parseColor("#93EDC7")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#5C258D"), Color.parseColor("#4389A2")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#134E5E"), Color.parseColor("#71B280")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2BC0E4"), Color.parseColor("#EAECC6")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#085078"), Color.parseColor("#85D8CE")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#16222A"), Color.parseColor("#3A6073")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1D976C"), Color.parseColor("#93F9B9")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#4CB8C4"), Color.parseColor("#3CD3AD")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1A2980"), Color.parseColor("#26D0CE")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#E55D87"), Color.parseColor("#5FC3E4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#348F50"), Color.parseColor("#56B4D3")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#02AAB0"), Color.parseColor("#00CDAC")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#16A085"), Color.parseColor("#F4D03F")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#314755"), Color.parseColor("#26a0da")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2b5876"), Color.parseColor("#4e4376")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2193b0"), Color.parseColor("#6dd5ed")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1488CC"), Color.parseColor("#2B32B2")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00467F"), Color.parseColor("#A5CC82")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#076585"), Color.parseColor("#ffffff")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#acb6e5"), Color.parseColor("#86fde8")});
        // "#00416A" with "#E4E5E6" is added here, again two lines below, and twice more later on,
        // so four indexes hold arrays with equal content.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00416A"), Color.parseColor("#E4E5E6")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#334d50"), Color.parseColor("#cbcaa5")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00416A"), Color.parseColor("#E4E5E6")});
        // "#bdc3c7" with "#2c3e50" appears four times in all, so deleting one copy changes how
        // much of the list it fills without removing the pair.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#bdc3c7"), Color.parseColor("#2c3e50")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#b92b27"), Color.parseColor("#1565C0")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#373B44"), Color.parseColor("#4286f4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#8E2DE2"), Color.parseColor("#4A00E0")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#8360c3"), Color.parseColor("#2ebf91")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#544a7d"), Color.parseColor("#ffd452")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#654ea3"), Color.parseColor("#eaafc8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#a8c0ff"), Color.parseColor("#3f2b96")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#4e54c8"), Color.parseColor("#8f94fb")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FC5C7D"), Color.parseColor("#6A82FB")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FC466B"), Color.parseColor("#3F5EFB")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#D3CCE3"), Color.parseColor("#E9E4F0")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00F260"), Color.parseColor("#0575E6")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#74ebd5"), Color.parseColor("#ACB6E5")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#396afc"), Color.parseColor("#2948ff")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#36D1DC"), Color.parseColor("#5B86E5")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#283c86"), Color.parseColor("#45a247")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#159957"), Color.parseColor("#155799")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#56CCF2"), Color.parseColor("#2F80ED")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#C33764"), Color.parseColor("#1D2671")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#6190E8"), Color.parseColor("#A7BFE8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#0575E6"), Color.parseColor("#021B79")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#4568DC"), Color.parseColor("#B06AB3")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#43C6AC"), Color.parseColor("#191654")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#E8CBC0"), Color.parseColor("#636FA4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#F3904F"), Color.parseColor("#3B4371")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ff00cc"), Color.parseColor("#333399")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#de6161"), Color.parseColor("#2657eb")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#3a6186"), Color.parseColor("#89253e")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#bdc3c7"), Color.parseColor("#2c3e50")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#141E30"), Color.parseColor("#243B55")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2C3E50"), Color.parseColor("#FD746C")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2C3E50"), Color.parseColor("#4CA1AF")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#3a7bd5"), Color.parseColor("#3a6073")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2980b9"), Color.parseColor("#2c3e50")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#5614B0"), Color.parseColor("#DBD65C")});
        // Threads started after this method returns see every entry, because Thread.start orders
        // the starting thread's earlier writes before the new thread's actions; a thread already
        // running before this point has no such guarantee.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1e3c72"), Color.parseColor("#2a5298")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#457fca"), Color.parseColor("#5691c8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#673AB7"), Color.parseColor("#512DA8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#005C97"), Color.parseColor("#363795")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2c3e50"), Color.parseColor("#3498db")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#525252"), Color.parseColor("#3d72b4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#004FF9"), Color.parseColor("#FFF94C")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#6441A5"), Color.parseColor("#2a0845")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#43cea2"), Color.parseColor("#185a9d")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#83a4d4"), Color.parseColor("#b6fbff")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00c6ff"), Color.parseColor("#0072ff")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#9D50BB"), Color.parseColor("#6E48AA")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#780206"), Color.parseColor("#061161")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#606c88"), Color.parseColor("#3f4c6b")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#B993D6"), Color.parseColor("#8CA6DB")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00d2ff"), Color.parseColor("#3a7bd5")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#4b6cb7"), Color.parseColor("#182848")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#7474BF"), Color.parseColor("#348AC7")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#DC2424"), Color.parseColor("#4A569D")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#24C6DC"), Color.parseColor("#514A9D")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#283048"), Color.parseColor("#859398")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#4776E6"), Color.parseColor("#8E54E9")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#614385"), Color.parseColor("#516395")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1D2B64"), Color.parseColor("#F8CDDA")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1A2980"), Color.parseColor("#26D0CE")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#003973"), Color.parseColor("#E5E5BE")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2b5876"), Color.parseColor("#4e4376")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1488CC"), Color.parseColor("#2B32B2")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#9796f0"), Color.parseColor("#fbc7d4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#536976"), Color.parseColor("#292E49")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#acb6e5"), Color.parseColor("#86fde8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FF0099"), Color.parseColor("#493240")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#8E2DE2"), Color.parseColor("#4A00E0")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#f953c6"), Color.parseColor("#b91d73")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#DA4453"), Color.parseColor("#89216B")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ad5389"), Color.parseColor("#3c1053")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#bc4e9c"), Color.parseColor("#f80759")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#c94b4b"), Color.parseColor("#4b134f")});
        // Like every string here, these use the # plus six hex digit form. parseColor also accepts
        // #AARRGGBB and a few color names, but this method uses only the six-digit form, so every
        // alpha is 0xFF.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#800080"), Color.parseColor("#ffc0cb")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#7F00FF"), Color.parseColor("#E100FF")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#d9a7c7"), Color.parseColor("#fffcdc")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#642B73"), Color.parseColor("#C6426E")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#c0392b"), Color.parseColor("#8e44ad")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#20002c"), Color.parseColor("#cbb4d4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#4568DC"), Color.parseColor("#B06AB3")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#41295a"), Color.parseColor("#2F0743")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#f4c4f3"), Color.parseColor("#fc67fa")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ff00cc"), Color.parseColor("#333399")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ef32d9"), Color.parseColor("#89fffd")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#BE93C5"), Color.parseColor("#7BC6CC")});
        // None of these values depend on the device, theme or locale; every run produces the same
        // ints in the same order, so a stored index refers to the same colors across launches as
        // long as this method is unchanged.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#42275a"), Color.parseColor("#734b6d")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#e96443"), Color.parseColor("#904e95")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#a80077"), Color.parseColor("#66ff00")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#f7ff00"), Color.parseColor("#db36a4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#834d9b"), Color.parseColor("#d04ed6")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#6a3093"), Color.parseColor("#a044ff")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#B24592"), Color.parseColor("#F15F79")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#fc00ff"), Color.parseColor("#00dbde")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#7b4397"), Color.parseColor("#dc2430")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ff0084"), Color.parseColor("#33001b")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#D38312"), Color.parseColor("#A83279")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#9D50BB"), Color.parseColor("#6E48AA")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FBD3E9"), Color.parseColor("#BB377D")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#B993D6"), Color.parseColor("#8CA6DB")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#5f2c82"), Color.parseColor("#49a09d")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#5C258D"), Color.parseColor("#4389A2")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#AA076B"), Color.parseColor("#61045F")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#DA22FF"), Color.parseColor("#9733EE")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#cc2b5e"), Color.parseColor("#753a88")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ec008c"), Color.parseColor("#fc6767")});
        // Third copy of the first pair added by this method; the fourth follows a little further
        // down.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ee9ca7"), Color.parseColor("#ffdde1")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FFEFBA"), Color.parseColor("#FFFFFF")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#005AA7"), Color.parseColor("#FFFDE4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#fffbd5"), Color.parseColor("#b20a2c")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#D3CCE3"), Color.parseColor("#E9E4F0")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#800080"), Color.parseColor("#ffc0cb")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#C9D6FF"), Color.parseColor("#E2E2E2")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#d9a7c7"), Color.parseColor("#fffcdc")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1c92d2"), Color.parseColor("#f2fcfe")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#EF3B36"), Color.parseColor("#FFFFFF")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#4AC29A"), Color.parseColor("#BDFFF3")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#F0F2F0"), Color.parseColor("#000C40")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#DBE6F6"), Color.parseColor("#C5796D")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#f4c4f3"), Color.parseColor("#fc67fa")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#fffc00"), Color.parseColor("#ffffff")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#A1FFCE"), Color.parseColor("#FAFFD1")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#fceabb"), Color.parseColor("#f8b500")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#BA5370"), Color.parseColor("#F4E2D8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#E0EAFC"), Color.parseColor("#CFDEF3")});
        // Fourth and last copy of the first pair. Each copy is its own array, so changing the
        // contents of one of them leaves the other three unchanged.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ee9ca7"), Color.parseColor("#ffdde1")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#8e9eab"), Color.parseColor("#eef2f3")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#abbaab"), Color.parseColor("#ffffff")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#83a4d4"), Color.parseColor("#b6fbff")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FBD3E9"), Color.parseColor("#BB377D")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#C9FFBF"), Color.parseColor("#FFAFBD")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#E6DADA"), Color.parseColor("#274046")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ddd6f3"), Color.parseColor("#faaca8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#215f00"), Color.parseColor("#e4e4d9")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FFEEEE"), Color.parseColor("#DDEFBB")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ECE9E6"), Color.parseColor("#FFFFFF")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#DAE2F8"), Color.parseColor("#D6A4A4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ED4264"), Color.parseColor("#FFEDBC")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#757F9A"), Color.parseColor("#D7DDE8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#2BC0E4"), Color.parseColor("#EAECC6")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1D2B64"), Color.parseColor("#F8CDDA")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#EDE574"), Color.parseColor("#E1F5C4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ff6e7f"), Color.parseColor("#bfe9ff")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#076585"), Color.parseColor("#ffffff")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#9796f0"), Color.parseColor("#fbc7d4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00416A"), Color.parseColor("#E4E5E6")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#F7F8F8"), Color.parseColor("#ACBB78")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00416A"), Color.parseColor("#E4E5E6")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#bdc3c7"), Color.parseColor("#2c3e50")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#373B44"), Color.parseColor("#4286f4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FF0099"), Color.parseColor("#493240")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#636363"), Color.parseColor("#a2ab58")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#333333"), Color.parseColor("#dd1818")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#3E5151"), Color.parseColor("#DECBA4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#3C3B3F"), Color.parseColor("#605C3C")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#c0c0aa"), Color.parseColor("#1cefff")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#4ECDC4"), Color.parseColor("#556270")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#bdc3c7"), Color.parseColor("#2c3e50")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#808080"), Color.parseColor("#3fada8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00d2ff"), Color.parseColor("#928DAB")});
        // "#000000" and "#434343" give 0xFF000000 and 0xFF434343; like every pair here they can
        // differ only in the low 24 bits, since the alpha byte is always 0xFF.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#000000"), Color.parseColor("#434343")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#403A3E"), Color.parseColor("#BE5869")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#304352"), Color.parseColor("#d7d2cc")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#525252"), Color.parseColor("#3d72b4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#8e9eab"), Color.parseColor("#eef2f3")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#948E99"), Color.parseColor("#2E1437")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1e130c"), Color.parseColor("#9a8478")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#73C8A9"), Color.parseColor("#373B44")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#abbaab"), Color.parseColor("#ffffff")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#485563"), Color.parseColor("#29323c")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#556270"), Color.parseColor("#FF6B6B")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#606c88"), Color.parseColor("#3f4c6b")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#649173"), Color.parseColor("#DBD5A4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#5D4157"), Color.parseColor("#A8CABA")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#616161"), Color.parseColor("#9bc5c3")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#EFEFBB"), Color.parseColor("#D4D3DD")});
        // The second value "#333333" is -13421773, the same int as the first value of an earlier
        // pair.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#e9d362"), Color.parseColor("#333333")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#283048"), Color.parseColor("#859398")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#232526"), Color.parseColor("#414345")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#757F9A"), Color.parseColor("#D7DDE8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1F1C2C"), Color.parseColor("#928DAB")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#403B4A"), Color.parseColor("#E7E9BB")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#603813"), Color.parseColor("#b29f94")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#BBD2C5"), Color.parseColor("#536976")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#B79891"), Color.parseColor("#94716B")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#536976"), Color.parseColor("#292E49")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1f4037"), Color.parseColor("#99f2c8")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#c31432"), Color.parseColor("#240b36")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#23074d"), Color.parseColor("#cc5333")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#000000"), Color.parseColor("#0f9b0f")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#000046"), Color.parseColor("#1CB5E0")});
        // Many pairs near the end repeat earlier ones, so fewer than 527 entries are distinct;
        // code reading the list must not assume its entries are unique.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#EB5757"), Color.parseColor("#000000")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#20002c"), Color.parseColor("#cbb4d4")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#34e89e"), Color.parseColor("#0f3443")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#44A08D"), Color.parseColor("#093637")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#200122"), Color.parseColor("#6f0000")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#093028"), Color.parseColor("#237A57")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#F0F2F0"), Color.parseColor("#000C40")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#41295a"), Color.parseColor("#2F0743")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#000428"), Color.parseColor("#004e92")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#141E30"), Color.parseColor("#243B55")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#000000"), Color.parseColor("#434343")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#8E0E00"), Color.parseColor("#1F1C18")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#BA8B02"), Color.parseColor("#181818")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#6A9113"), Color.parseColor("#141517")});
        // Shares only its first value with the earlier pair whose two values are both "#00bf8f";
        // the second value differs, so the two entries are not equal.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#00bf8f"), Color.parseColor("#001510")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#ff0084"), Color.parseColor("#33001b")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#6441A5"), Color.parseColor("#2a0845")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#FFA17F"), Color.parseColor("#00223E")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#870000"), Color.parseColor("#190A05")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#215f00"), Color.parseColor("#e4e4d9")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#4b6cb7"), Color.parseColor("#182848")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#414d0b"), Color.parseColor("#727a17")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#C04848"), Color.parseColor("#480048")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#232526"), Color.parseColor("#414345")});
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#1F1C2C"), Color.parseColor("#928DAB")});
        // Last add. The list has now grown by exactly 527 entries, from size n to n + 527, and
        // control returns to onCreate for the notification channel step.
        ColorPalette.colorPairs.add(new int[]{Color.parseColor("#16222A"), Color.parseColor("#3A6073")});
    }
}
