/*
 * Launch home screen: it sizes its tiles from appState.referenceWidth and referenceHeight,
 * attaches a click listener to each tile, and places ads. onCreateView inflates the binding that
 * onActivityCreated then lays out, so the two must run in that order. With appState.selectedVenue
 * empty it shows an interstitial, or asks OneSignal for push permission while appState.isLoading
 * is set. With a venue set it forwards straight to another screen through openMainActivity. When
 * appState.showBanner is on, startRefreshTimer fills the native ad frame, either at once or by
 * polling on refreshTimer.
 */
package app.screens;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import callbacks.AdCallback;
import ads.BannerAdHelper;
import ads.NativeAdManager;
import app.base.AdFragment;
import app.binding.FantasyHomeBaseBinding;
import com.bumptech.glide.Glide;
import com.lorvatro.my.team.R;
import com.onesignal.h3_2;
import com.onesignal.OneSignal;

import java.util.Timer;

public class LaunchFragment extends AdFragment {

    /**
     * startRefreshTimer cancels any earlier timer before it creates a new one, so it never leaves
     * two running.
     */
    public Timer refreshTimer;
    public FantasyHomeBaseBinding binding;

    public final void startRefreshTimer() {
        // A native ad that is already ready is shown straight into the ad frame, and no timer is
        // started.
        if (NativeAdManager.getInstance().isReady()) {
            NativeAdManager.getInstance().showNative(getAppActivity(), binding.adBinding.frame);
            return;
        }
        // Cancelling first keeps repeated calls from leaving two timers polling the same frame.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        refreshTimer = new Timer();
        // AdPollTask first runs after 500 ms and then every 500 ms until the timer is cancelled.
        refreshTimer.schedule(new AdPollTask(this), 500, 500);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // String.equals on a null selectedVenue throws a NullPointerException, which the catch
            // turns into an empty venue.
            if (this.appState.selectedVenue.equals("")) {
                if (!this.appState.isLoading) {
                    showInterstitialAd(new AdCallback());
                } else {
                    OneSignal.promptForPushNotifications(false, new NotificationPermissionCallback(this));
                }
            }
        } catch (Exception ex) {
            this.appState.selectedVenue = "";
            ex.printStackTrace();
        }

        new BannerAdHelper(getAppActivity());

        // Sizes scale from a 720 by 1280 reference layout, multiplying before dividing so that
        // integer division loses little. With referenceWidth 1080, width = 680*1080/720 = 1020 and
        // height = 240*1020/656 = 373 after truncation, which keeps a 656:240 tile ratio.
        int width = 680 * this.appState.referenceWidth / 720;
        int height = 240 * width / 656;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        // All five views share this one LayoutParams object, so changing its fields later would
        // change all of them. With referenceHeight 1920 each margin is 10*1920/1280 = 15.
        layoutParams.bottomMargin = layoutParams.topMargin = 10 * this.appState.referenceHeight / 1280;
        binding.scoreText.setLayoutParams(layoutParams);
        binding.subtitleText.setLayoutParams(layoutParams);
        binding.rateText.setLayoutParams(layoutParams);
        binding.rankText.setLayoutParams(layoutParams);
        binding.topFrame.setLayoutParams(layoutParams);

        layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = layoutParams.topMargin = 10 * this.appState.referenceHeight / 1280;
        binding.teamFrame.setLayoutParams(layoutParams);
        binding.frame.setLayoutParams(layoutParams);

        // The share row keeps the tile width but takes a fixed height: 120*1920/1280 = 180 for
        // referenceHeight 1920.
        height = 120 * this.appState.referenceHeight / 1280;
        layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.bottomMargin = layoutParams.topMargin = 10 * this.appState.referenceHeight / 1280;
        binding.shareFrame.setLayoutParams(layoutParams);

        // Half-width tiles sit in pairs in the same frame, one with gravity LEFT and one with
        // RIGHT. With referenceWidth 1080, width = 330*1080/720 = 495 and height = 241*495/315 =
        // 378.
        width = 330 * this.appState.referenceWidth / 720;
        height = 241 * width / 315;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.LEFT);
        binding.menCountText.setLayoutParams(params);
        binding.fantasyText.setLayoutParams(params);

        params = new FrameLayout.LayoutParams(width, height, Gravity.RIGHT);
        binding.menText.setLayoutParams(params);
        binding.createText.setLayoutParams(params);

        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.LEFT);
        binding.scoreTextB.setLayoutParams(params2);

        params2 = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.RIGHT);
        binding.rankFrameText.setLayoutParams(params2);

        // Both frames start hidden and are shown only inside the showBanner branch; the top frame
        // also needs a non-null selectedSeries.
        binding.adBinding.frame.setVisibility(View.GONE);
        binding.topFrame.setVisibility(View.GONE);
        if (appState.showBanner) {
            if (appState.selectedSeries != null) {
                binding.topFrame.setVisibility(View.VISIBLE);
                binding.titleText.setText("" + appState.selectedSeries.name);
                h3_2.f();
                // Glide loads the image given by selectedSeries.id into iconView.
                Glide.with(getAppActivity()).load(appState.selectedSeries.id).into(binding.iconView);
                binding.topFrame.setOnClickListener(new GenericClickListener(this, 0));
            }
            binding.adBinding.frame.setVisibility(View.VISIBLE);
            // With referenceHeight 1920 and referenceWidth 1080, the ad frame is 400*1920/1280 =
            // 600 tall, with 15-pixel margins on every side.
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400 * appState.referenceHeight / 1280);
            layoutParams.leftMargin = layoutParams.rightMargin = 10 * appState.referenceWidth / 720;
            layoutParams.topMargin = layoutParams.bottomMargin = 10 * appState.referenceHeight / 1280;
            binding.adBinding.frame.setLayoutParams(layoutParams);

            // The timer starts only after the frame is visible and sized, because a ready ad is
            // shown into it immediately.
            startRefreshTimer();
        }

        // The headline tiles all get 35, while the two bottom frames, scoreTextB and
        // rankFrameText, get 24.
        this.appState.applyScaledTextStyle(binding.scoreText, 35);
        this.appState.applyScaledTextStyle(binding.subtitleText, 35);
        this.appState.applyScaledTextStyle(binding.rateText, 35);
        this.appState.applyScaledTextStyle(binding.rankText, 35);

        this.appState.applyScaledTextStyle(binding.menCountText, 35);
        this.appState.applyScaledTextStyle(binding.menText, 35);
        this.appState.applyScaledTextStyle(binding.fantasyText, 35);
        this.appState.applyScaledTextStyle(binding.createText, 35);

        this.appState.applyScaledTextStyle(binding.titleText, 35);
        this.appState.applyScaledTextStyle(binding.scoreTextB, 24);
        this.appState.applyScaledTextStyle(binding.rankFrameText, 24);

        // rankText shows seriesCode as its label and is hidden when that code is empty.
        if (this.appState.seriesCode.equals("")) {
            binding.rankText.setVisibility(View.GONE);
        } else {
            binding.rankText.setVisibility(View.VISIBLE);
            binding.rankText.setText(this.appState.seriesCode);
        }

        if (this.appState.isFirstLaunch) {
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }

        // scoreText is hidden only when pageIndex is 0.
        if (this.appState.pageIndex == 0) {
            binding.scoreText.setVisibility(View.GONE);
        } else {
            binding.scoreText.setVisibility(View.VISIBLE);
        }

        binding.scoreText.setOnClickListener(new PanelClickListener(this, 0));
        binding.subtitleText.setOnClickListener(new ButtonClickListener(this, 2));
        binding.rateText.setOnClickListener(new OpenMatchesClickListener(this));
        binding.rankText.setOnClickListener(new OpenSeriesClickListener(this));
        binding.fantasyText.setOnClickListener(new OpenRankingClickListener(this));
        binding.menCountText.setOnClickListener(new NavigationClickListener(2, this));
        binding.menText.setOnClickListener(new ActionClickListener(this, 1));
        binding.createText.setOnClickListener(new ViewClickListener(this, 0));

        // This runs after every listener is set, so the screen is fully wired even when it
        // forwards at once. Venues starting with "F" use the sports request code and all others
        // use the match lists code.
        try {
            if (!this.appState.selectedVenue.equals("")) {
                if (this.appState.selectedVenue.startsWith("F")) {
                    openMainActivity(this.appState.requestCodeSports);
                } else {
                    openMainActivity(this.appState.requestCodeMatchLists);
                }
            }
        } catch (Exception ex) {
            // Resetting the venue sends a later onActivityCreated down the empty-venue path
            // instead of trying to forward again.
            this.appState.selectedVenue = "";
            ex.printStackTrace();
        }

        // These two listeners are attached after the forwarding step, while every other listener
        // is attached before it.
        binding.rankFrameText.setOnClickListener(new RateOrTabClickListener(this, 0));
        binding.scoreTextB.setOnClickListener(new ShareClickListener(this, 0));
    }

    /**
     * Inflates activity_launch and keeps the binding for onActivityCreated; its root is returned
     * as the view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_launch, container, false);
        return binding.getRoot();
    }
}
