/*
 * Splash screen that prepares the app and then leaves for the policy or home screen.
 * onActivityCreated stores the screen size and typeface in appState for the other screens, sizes
 * the images, and starts RemoteConfigLoader only when mobile or wifi is connected. initAds starts
 * every ad source and then calls showInterstitialOrProceed. That method either shows the splash
 * interstitial, moves on, or starts a 500 ms poll. SplashTimerTask posts each poll tick to
 * UiRunnable, which cancels pollTimer and calls showInterstitialOrProceed again once the ad is
 * ready. The four dialogs handle no network, updates, installs and server errors, and each hands
 * its buttons to a listener holding this fragment.
 */
package app.screens;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lorvatro.my.team.BaseApp;
import com.lorvatro.my.team.R;

import icc.aava.ads.OpenAds;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

import ads.AdLoadCallback;
import ads.FullScreenCallback;
import ads.InterstitialManager;
import ads.SplashInterstitialManager;
import ads.NativeAdManager;
import app.base.AdFragment;
import app.binding.TwoImageBinding;
import app.commentary.AdImagesLoader;
import app.commentary.DailyMakerTask;
import app.commentary.RemoteConfigLoader;
import app.callback.Holder;
import app.callback.NoInternetListener;
import app.callback.UpdateListener;

public class SplashFragment extends AdFragment {

    public TwoImageBinding binding;

    /**
     * At most one poll timer is held. startPolling and UiRunnable both cancel it and set it to
     * null before replacing it or moving on.
     */
    public Timer pollTimer;

    public final void initAds() {
        try {
            MobileAds.initialize(getAppActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // isLoading selects the splash-interstitial path; when it is false, only
        // InterstitialManager.admobLoaded decides when the screen may be left.
        if (appState.isLoading) {
            SplashInterstitialManager interstitial = SplashInterstitialManager.getInstance();
            AppCompatActivity activity = getAppActivity();
            // The callback is stored before any load, so showInterstitialOrProceed can call
            // onAdDismissed when no ad was loaded.
            interstitial.callback = new ClickHandler(this, 6);
            // When the config is not loading, or the ad unit is "0", no request is made and
            // readyToProceed is set at once, so showInterstitialOrProceed moves on without
            // polling.
            if (!interstitial.config.isLoading) {
                interstitial.readyToProceed = true;
            } else {
                AdRequest adRequest = new AdRequest.Builder().build();
                String adUnit = interstitial.config.statSixes;
                if (adUnit.equals("0")) {
                    interstitial.readyToProceed = true;
                } else {
                    // The load runs asynchronously; until readyToProceed turns true,
                    // showInterstitialOrProceed keeps polling.
                    InterstitialAd.load(activity, adUnit, adRequest, new AdLoadCallback(interstitial));
                }
            }
        }

        // These loads are only started here and are not awaited, except for admobLoaded on the
        // path where isLoading is false.
        InterstitialManager.getInstance().loadAdmobInterstitial(getAppActivity());
        NativeAdManager.getInstance().loadAdmobNative(getAppActivity());
        InterstitialManager.getInstance().loadFacebookAd(getAppActivity());
        NativeAdManager.getInstance().loadFacebookNative(getAppActivity());

        try {
            OpenAds openAds = BaseApp.openAds;
            if (openAds != null) {
                openAds.loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        new AdImagesLoader(getAppActivity(), jsonData);
        new DailyMakerTask();
        // The decision comes last, after every load has been started, so the first check sees
        // whatever finished synchronously.
        showInterstitialOrProceed();
    }

    /**
     * getString returns "" when "lang" was never stored, so a first run goes to the policy screen
     * and later runs go home. Finishing the activity keeps Back from returning to the splash.
     */
    public final void openNextScreen() {
        String lang=BaseApp.prefs.getString("lang","");
        if(lang.equals("")){
            openMainActivity(appState.requestCodePolicy);
        }else{
            openMainActivity(appState.requestCodeHome);
        }
        getAppActivity().finish();
    }

    public final void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getAppActivity());
        builder.setCancelable(false);
        builder.setTitle("No Internet!");
        builder.setMessage("You are not connected with Internet!");
        // The dialog cannot be cancelled, so Ok, handled by NoInternetListener kind 1, is the only
        // way out.
        builder.setPositiveButton("Ok", new NoInternetListener(this, 1));
        AlertDialog dialog = builder.create();
        dialog.show();

        try {
            // alertTitle has no constant in android.R.id, so it is looked up by name. If the
            // lookup or cast fails, the exception is caught and the default fonts stay.
            TextView title = dialog.findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
            title.setTypeface(appState.appTypeface);
            TextView dialogMessage = dialog.findViewById(android.R.id.message);
            dialogMessage.setTypeface(appState.appTypeface);
            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            buttonPositive.setTypeface(appState.appTypeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A mandatory update adds no negative button, and the dialog cannot be cancelled, so Update is
     * the only way out.
     */
    public final void showUpdateDialog(boolean isMandatory) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getAppActivity());
        builder.setCancelable(false);
        builder.setTitle("Update Available!");
        if (isMandatory) {
            builder.setMessage("A new version of this app is available, Please update now.");
        } else {
            builder.setMessage("A new version of this app is available, Would you like to update?");
        }
        builder.setPositiveButton("Update", new UpdateListener(this, 1));
        if (!isMandatory) {
            builder.setNegativeButton("Not Now", new SkipUpdateListener(this));
        }
        AlertDialog dialog = builder.create();
        dialog.show();

        try {
            TextView title = dialog.findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
            title.setTypeface(appState.appTypeface);
            TextView dialogMessage = dialog.findViewById(android.R.id.message);
            dialogMessage.setTypeface(appState.appTypeface);
            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            buttonPositive.setTypeface(appState.appTypeface);
            // The negative button exists only in the optional case; fetching it otherwise would
            // yield null.
            if (!isMandatory) {
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTypeface(appState.appTypeface);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showInstallDialog(String link) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getAppActivity());
        builder.setCancelable(false);
        builder.setTitle("New App Available!");
        builder.setMessage("Our old app we have downgraded. A new upgraded app is available, Please install now.");
        // The link is carried by DialogActionListener and is used only when Install is tapped.
        builder.setPositiveButton("Install", new DialogActionListener(this, link));
        AlertDialog dialog = builder.create();
        dialog.show();

        try {
            TextView title = dialog.findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
            title.setTypeface(appState.appTypeface);
            TextView dialogMessage = dialog.findViewById(android.R.id.message);
            dialogMessage.setTypeface(appState.appTypeface);
            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            buttonPositive.setTypeface(appState.appTypeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showServerErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getAppActivity());
        builder.setCancelable(false);
        builder.setTitle("Attention!");
        builder.setMessage("A server error has occurred, Please try again after some time!");
        // Ok goes to CloseAppListener, and the dialog cannot be cancelled, so it is the only way
        // out of this screen.
        builder.setPositiveButton("Ok", new CloseAppListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();

        try {
            TextView title = dialog.findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
            title.setTypeface(appState.appTypeface);
            TextView dialogMessage = dialog.findViewById(android.R.id.message);
            dialogMessage.setTypeface(appState.appTypeface);
            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            buttonPositive.setTypeface(appState.appTypeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once from initAds and again from UiRunnable after each poll ends. Each call either
     * finishes the splash or restarts polling.
     */
    public final void showInterstitialOrProceed() {
        if (appState.isLoading) {
            if (SplashInterstitialManager.getInstance().readyToProceed) {
                SplashInterstitialManager interstitial = SplashInterstitialManager.getInstance();
                AppCompatActivity activity = getAppActivity();

                if (!interstitial.readyToProceed) return;

                // A loaded ad is shown with a FullScreenCallback. With no ad, the stored
                // callback's onAdDismissed continues as if an ad had closed. With neither, nothing
                // happens.
                if (interstitial.interstitialAd != null) {
                    interstitial.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(interstitial));
                    interstitial.interstitialAd.show(activity);
                } else if (interstitial.callback != null) {
                    interstitial.callback.onAdDismissed();
                }
            } else {
                // Not ready yet: polling resumes and calls back here once readyToProceed is true.
                startPolling();
            }
        } else {
            InterstitialManager manager = InterstitialManager.getInstance();
            if (!manager.admobLoaded) {
                startPolling();
            } else {
                openNextScreen();
            }
        }
    }

    /**
     * The first tick comes after 500 ms and then every 500 ms; cancelling any previous timer keeps
     * duplicate timers from calling showInterstitialOrProceed twice.
     */
    public final void startPolling() {
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        pollTimer = new Timer();
        pollTimer.schedule(new SplashTimerTask(this), 500, 500);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getAppActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // These reference sizes feed the scaling formulas of later screens, such as size =
        // referenceHeight * 70 / 1280 in ContestTypeFragment.
        appState.referenceHeight = displayMetrics.heightPixels;
        appState.referenceWidth = displayMetrics.widthPixels;
        appState.appTypeface = Typeface.createFromAsset(getAppActivity().getAssets(), "Montserrat-Medium.otf");

        // On a 1920 px-high screen the first image is 300 px square with a 75 px bottom margin; it
        // is then hidden and takes no space.
        int size = appState.referenceHeight * 200 / 1280;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.bottomMargin = appState.referenceHeight * 50 / 1280;
        binding.firstImage.setLayoutParams(params);
        binding.firstImage.setVisibility(View.GONE);

        int logoSize = appState.referenceHeight * 140 / 1280;
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(logoSize, logoSize);
        binding.secondImage.setLayoutParams(params1);

        AppCompatActivity activity = getAppActivity();
        Glide.with(activity).asGif().load(R.drawable.batt).into(binding.secondImage);

        ConnectivityManager connMgr = (ConnectivityManager) getAppActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only mobile and wifi are checked, so a device on any other transport counts as offline.
        boolean isConnected = (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);

        if (isConnected) {
            // Config loading starts only with a connection; otherwise the dialog is shown and
            // nothing further on this screen advances.
            new RemoteConfigLoader(getAppActivity(), new Holder(this, 3));
        } else {
            showNoInternetDialog();
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.activity_splash,
                container, false);
        return binding.getRoot();
    }
    /**
     * Data handed to AdImagesLoader in initAds. It must be set before initAds runs.
     */
    public JSONArray jsonData;

    // Checks every 500 ms on the UI thread whether the splash ad is ready.
    static final class SplashTimerTask extends TimerTask {
        final SplashFragment splash;

        SplashTimerTask(SplashFragment splash) {
            this.splash = splash;
        }

        @Override
        public final void run() {
            // Timer runs tasks on its own background thread, so the readiness check is posted to
            // the UI thread as a type-1 UiRunnable.
            splash.getAppActivity().runOnUiThread(new UiRunnable(this, 1));
        }
    }

}
