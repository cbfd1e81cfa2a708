/*
 * Shows the privacy policy read from the "privacy" asset, rendered from HTML, above an accept
 * button whose clicks go to ClickActionListener kind 1. When banners are on, it also fills a
 * native ad slot through refreshAd. If NativeAdManager is not ready yet, refreshAd schedules an
 * AdRefreshTask on adTimer every 500 ms. That task posts its work to the UI thread.
 */
package app.screens;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorvatro.my.team.R;

import ads.NativeAdManager;

import app.base.AdFragment;
import app.binding.PolicyScreenBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;

public class PolicyFragment extends AdFragment {

    public PolicyScreenBinding binding;

    /**
     * At most one timer is held, because refreshAd cancels the previous timer before scheduling a
     * new one.
     */
    public Timer adTimer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.activity_policy, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.toolbar.setTitle("" + getAppActivity().getString(R.string.policy));
        binding.toolbar.backButton.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins scale from a 720x1280 reference; at 1080x1920 both the side margins
        // (1080*15/720) and the top margin (1920*15/1280) come to 22 after integer division.
        params.leftMargin = appState.referenceWidth * 15 / 720;
        params.rightMargin = appState.referenceWidth * 15 / 720;
        params.topMargin = appState.referenceHeight * 15 / 1280;
        binding.policy.setLayoutParams(params);
        params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = appState.referenceWidth * 15 / 720;
        params.rightMargin = appState.referenceWidth * 15 / 720;
        params.topMargin = appState.referenceHeight * 15 / 1280;
        params.bottomMargin = appState.referenceHeight * 15 / 1280;
        binding.accept.setLayoutParams(params);
        appState.applyScaledTextStyle(binding.policy, 26);
        appState.applyScaledTextStyle(binding.accept, 30);
        String text = "";
        try {
            // available() is taken as the full file size. On an IOException the text stays the
            // empty string and the policy view shows no text.
            InputStream stream = getContext().getAssets().open("privacy");
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            text = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Prefixing "" turns the rendered Spanned into a plain String, so HTML styling is dropped
        // and only its text is shown.
        binding.policy.setText("" + Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        // Without banners, refreshAd never runs, so no ad is shown and no timer starts.
        if (appState.showBanner) {
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.adFrame.setLayoutParams(params);
            int padding = appState.referenceWidth * 5 / 720;
            binding.adFrame.setPadding(padding, padding, padding, padding);
            refreshAd();
        }
        binding.accept.setOnClickListener(new ClickActionListener(this, 1));
    }

    public final void refreshAd() {
        if (NativeAdManager.getInstance().isReady()) {
            binding.adFrame.setVisibility(View.VISIBLE);
            binding.liti.setVisibility(View.VISIBLE);
            NativeAdManager manager = NativeAdManager.getInstance();
            AppCompatActivity activity = getAppActivity();
            FrameLayout layout = binding.adFrame;
            // With alternating on, a random draw decides which ad is tried first
            if (manager.config.isAdsEnabled) {
                // nextInt(10) yields 0 to 9, so adFrequency is the chance out of ten of trying the
                // Facebook ad first; a value of 3 sends draws 0, 1 and 2 that way. Either path
                // tries the other network next and then a banner image, requesting a load for each
                // network found empty.
                if (new Random().nextInt(10) < manager.config.adFrequency) {
                    if (manager.facebookNativeAd != null) {
                        manager.showFacebookNative(activity, layout);
                    } else {
                        manager.loadFacebookNative(activity);
                        if (manager.admobNativeAd != null) {
                            manager.showAdmobNative(activity, layout);
                        } else {
                            manager.loadAdmobNative(activity);
                            manager.showBannerImage(activity, layout);
                        }
                    }
                } else if (manager.admobNativeAd != null) {
                    manager.showAdmobNative(activity, layout);
                } else {
                    manager.loadAdmobNative(activity);
                    if (manager.facebookNativeAd != null) {
                        manager.showFacebookNative(activity, layout);
                    } else {
                        manager.loadFacebookNative(activity);
                        manager.showBannerImage(activity, layout);
                    }
                }
            } else {
                // With isAdsEnabled off, only the AdMob native ad is shown, with no load request
                // or fallback here.
                manager.showAdmobNative(activity, layout);
            }
        } else {
            // Cancelling first keeps two timers from polling at once when refreshAd is called
            // again while the manager is still not ready.
            if (adTimer != null) {
                adTimer.cancel();
                adTimer = null;
            }
            adTimer = new Timer();
            // The first run comes after 500 ms and then every 500 ms on the Timer's own thread,
            // which is why AdRefreshTask moves to the UI thread before its work.
            adTimer.schedule(new AdRefreshTask(this),
                    500, 500);
        }
    }
}
