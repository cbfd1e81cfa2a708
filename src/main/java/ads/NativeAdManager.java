/*
 * Fills a FrameLayout holder with a native ad from AdMob or Facebook, or, when the chosen ad is
 * missing, with a rotating clickable image from config.playerProfiles. showNative picks the
 * network: with ads enabled, a draw below adFrequency out of 10 prefers Facebook, otherwise AdMob;
 * with ads disabled only AdMob is tried. Each of the four ad renderers starts a new load for its
 * network after rendering, so a later holder can get a fresh ad. admobLoaded and facebookLoaded
 * report that a load has ended, which isReady combines; one shared instance comes from
 * getInstance.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzbfi;
import com.google.android.gms.internal.ads.zzbsn;
import com.lorvatro.my.team.R;
import com.onesignal.h3_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.binding.NativeAdBaseBinding;
import app.binding.NativeAdViewBinding;
import app.binding.FacebookNativeAdBinding;
import app.binding.FacebookAdCardBinding;
import app.callback.CricketDataStore;
import ads.remote.AdListenerWrapper;
import app.screens.ClickHandler;
import logging.AdLogger;

public final class NativeAdManager {

    /**
     * Set to true when an AdMob native load fails or is skipped for a "0" unit; loadAdmobNative
     * clears it when a real load starts.
     */
    public boolean admobLoaded = false;
    public boolean facebookLoaded = false;
    /**
     * Read by showAdmobNative and showAdmobNativeBanner, which leave it set after rendering, so
     * the same ad can fill another holder.
     */
    public NativeAd admobNativeAd;
    /**
     * Set by the Facebook load listener only for the ad that load created, and cleared on a load
     * error.
     */
    public com.facebook.ads.NativeAd facebookNativeAd;

    public CricketDataStore config = CricketDataStore.getInstance();
    public static NativeAdManager instance;

    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    public final void rotateBanner(Context context, ImageView view) {
        // Advances playerCount before showing, wrapping to 0 at the end of playerProfiles: with 3
        // profiles, counts 0, 1, 2 become 1, 2, 0. An empty list resets the count to 0 and leaves
        // the view untouched.
        config.playerCount++;
        if (config.playerCount >= config.playerProfiles.size()) {
            config.playerCount = 0;
        }
        if (config.playerProfiles.size() > 0) {
            // The image fills the holder.
            view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            // Captured as a final local so a tap opens the profile this view shows, not whichever
            // one the shared count points to later.
            final int index = config.playerCount;
            h3_2.f().d(context, config.playerProfiles.get(index).id, view);
            view.setOnClickListener(new NativeItemClickListener(this, context, index));
        }
    }

    /**
     * Replaces the holder's contents with a new ImageView only when there is a profile to show;
     * with none the holder keeps what it had. Exceptions are printed and not rethrown.
     */
    public final void showBannerImage(final Context con, FrameLayout holder) {
        try {
            if (config.playerProfiles.size() > 0) {
                holder.removeAllViews();
                ImageView img = new ImageView(con);
                holder.addView(img);
                rotateBanner(con, img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True only once both networks' loads have ended or been skipped; it does not mean either has
     * an ad.
     */
    public final boolean isReady() {
        return admobLoaded && facebookLoaded;
    }

    /**
     * Builds an AdMob native loader for the unit in statBoundaries, with ClickHandler as its
     * native ad listener and an AdListener that only records failure; "0" skips the load and marks
     * it ended.
     */
    public final void loadAdmobNative(Context con) {
        final String unitID = config.statBoundaries;
        if (unitID.equals("0")) {
            admobLoaded = true;
            return;
        }
        admobLoaded = false;
        AdLoader.Builder builder = new AdLoader.Builder(con, unitID);
        ClickHandler nativeListener = new ClickHandler(this, 9);
        try {
            // Each delegate call may throw RemoteException and is logged on its own, so a failed
            // step still lets the remaining steps and the load go ahead.
            builder.delegate.zzk(new zzbsn(nativeListener));
        } catch (RemoteException e) {
            AdLogger.error("Failed to add google native ad listener", e);
        }
        try {
            builder.delegate.zzo(new zzbfi(4, false, -1, false, 1, null, true, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdLogger.error("Failed to specify native ad options", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                admobLoaded = true;
            }
        };
        try {
            builder.delegate.zzl(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLogger.error("Failed to set AdListener.", e);
        }
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * When ads are disabled it sets facebookLoaded and returns; otherwise it clears facebookLoaded
     * and loads the unit in statMaidens.
     */
    public final void loadFacebookNative(Context context) {
        if (!config.isAdsEnabled) {
            facebookLoaded = true;
            return;
        }
        facebookLoaded = false;
        final String unitID = config.statMaidens;
        final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, unitID);
        NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // An error also drops any earlier ad, so the renderers fall back to the banner
                // image until a load succeeds.
                facebookNativeAd = null;
                facebookLoaded = true;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The identity check keeps a callback for some other ad from replacing
                // facebookNativeAd.
                if (nativeAd != null && nativeAd == ad) {
                    facebookNativeAd = nativeAd;
                    facebookLoaded = true;
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // Request an ad
        com.facebook.ads.NativeAd.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
        nativeAd.loadAd(loadAdConfig);
    }

    /**
     * Inflates ads_native into the holder, binds each asset view to the native ad view and fills
     * it, hiding icon, rating and advertiser when the ad lacks them; a null ad shows the banner
     * image instead. The load call sits outside the try, so even a failed render requests a new
     * ad.
     */
    public final void showAdmobNative(final Context con, FrameLayout holder) {
        try {
            if (admobNativeAd != null) {
                holder.removeAllViews();
                NativeAd nativeAd = admobNativeAd;
                final NativeAdViewBinding root = DataBindingUtil.inflate(LayoutInflater.from(con), R.layout.ads_native, null, false);
                config.applyScaledTextStyle(root.adLabel, 14);
                config.applyScaledTextStyle(root.titleText, 32);
                config.applyScaledTextStyle(root.advertiserText, 25);
                config.applyScaledTextStyle(root.actionButton, 30);

                holder.addView(root.getRoot());

                root.nativeAdView.setMediaView(root.mediaView);
                root.nativeAdView.setIconView(root.iconImage);
                root.nativeAdView.setHeadlineView(root.titleText);
                root.nativeAdView.setStarRatingView(root.ratingBar);
                root.nativeAdView.setCallToActionView(root.actionButton);
                root.nativeAdView.setAdvertiserView(root.advertiserText);

                root.titleText.setText(nativeAd.getHeadline());
                root.actionButton.setText(nativeAd.getCallToAction());

                if (nativeAd.getIcon() == null) {
                    root.iconImage.setVisibility(View.GONE);
                } else {
                    root.iconImage.setVisibility(View.VISIBLE);
                    try {
                        root.iconImage.setImageDrawable(nativeAd.getIcon().getDrawable());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (nativeAd.getStarRating() == null) {
                    root.ratingBar.setVisibility(View.GONE);
                } else {
                    root.ratingBar.setRating(nativeAd.getStarRating().floatValue());
                    root.ratingBar.setVisibility(View.VISIBLE);
                }


                if (nativeAd.getAdvertiser() == null) {
                    root.advertiserText.setVisibility(View.GONE);
                } else {
                    root.advertiserText.setText("" + nativeAd.getAdvertiser());
                    root.advertiserText.setVisibility(View.VISIBLE);
                }


                // setNativeAd comes last so the ad is attached to a view whose asset views are all
                // registered and filled.
                root.nativeAdView.setNativeAd(nativeAd);
            } else {
                showBannerImage(con, holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadAdmobNative(con);
    }

    /**
     * Same flow as showAdmobNative with ads_native_banner, which has no media view: the headline
     * goes into price and the advertiser into body.
     */
    public final void showAdmobNativeBanner(AppCompatActivity con, FrameLayout holder) {
        try {
            if (admobNativeAd != null) {
                holder.removeAllViews();
                NativeAd nativeAd = admobNativeAd;
                final NativeAdBaseBinding root = DataBindingUtil.inflate(LayoutInflater.from(con), R.layout.ads_native_banner, null, false);
                config.applyScaledTextStyle(root.advertiser, 14);
                config.applyScaledTextStyle(root.price, 32);
                config.applyScaledTextStyle(root.body, 25);
                config.applyScaledTextStyle(root.callToAction, 30);

                holder.addView(root.getRoot());

                root.nativeAdView.setIconView(root.icon);
                root.nativeAdView.setHeadlineView(root.price);
                root.nativeAdView.setStarRatingView(root.ratingBar);
                root.nativeAdView.setCallToActionView(root.callToAction);
                root.nativeAdView.setAdvertiserView(root.body);

                root.price.setText(nativeAd.getHeadline());
                root.callToAction.setText(nativeAd.getCallToAction());

                if (nativeAd.getIcon() == null) {
                    root.icon.setVisibility(View.GONE);
                } else {
                    root.icon.setVisibility(View.VISIBLE);
                    try {
                        root.icon.setImageDrawable(nativeAd.getIcon().getDrawable());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (nativeAd.getStarRating() == null) {
                    root.ratingBar.setVisibility(View.GONE);
                } else {
                    root.ratingBar.setRating(nativeAd.getStarRating().floatValue());
                    root.ratingBar.setVisibility(View.VISIBLE);
                }


                if (nativeAd.getAdvertiser() == null) {
                    root.body.setVisibility(View.GONE);
                } else {
                    root.body.setText("" + nativeAd.getAdvertiser());
                    root.body.setVisibility(View.VISIBLE);
                }


                root.nativeAdView.setNativeAd(nativeAd);
            } else {
                showBannerImage(con, holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadAdmobNative(con);
    }

    public final void showNative(Context con, FrameLayout holder) {
        if (config.isAdsEnabled) {
            Random rn = new Random();
            // With adFrequency 4, draws 0 to 3 (40%) prefer Facebook; a missing Facebook ad starts
            // a Facebook load and uses AdMob if loaded, otherwise loads AdMob and shows the banner
            // image.
            if (rn.nextInt(10) < config.adFrequency) {
                if (facebookNativeAd != null) {
                    showFacebookNative(con, holder);
                } else {
                    loadFacebookNative(con);
                    if (admobNativeAd != null) {
                        showAdmobNative(con, holder);
                    } else {
                        loadAdmobNative(con);
                        showBannerImage(con, holder);
                    }
                }
            } else {
                // AdMob-preferred branch mirrors the one above with the networks swapped.
                if (admobNativeAd != null) {
                    showAdmobNative(con, holder);
                } else {
                    loadAdmobNative(con);
                    if (facebookNativeAd != null) {
                        showFacebookNative(con, holder);
                    } else {
                        loadFacebookNative(con);
                        showBannerImage(con, holder);
                    }
                }
            }
        } else {
            // With ads disabled Facebook is neither shown nor loaded here.
            if (admobNativeAd != null) {
                showAdmobNative(con, holder);
            } else {
                loadAdmobNative(con);
                showBannerImage(con, holder);
            }
        }
    }

    /**
     * Renders facebookNativeAd into ads_native_fb: advertiser name as title, body text, and a
     * call-to-action button left invisible but still taking space when the ad has none. Only the
     * title and button are registered as clickable, with mediaView for media and iconMedia for the
     * icon. A Facebook load starts afterwards whether or not rendering worked.
     */
    public final void showFacebookNative(final Context con, FrameLayout holder) {
        try {
            if (facebookNativeAd != null) {
                holder.removeAllViews();
                com.facebook.ads.NativeAd nativeAd = facebookNativeAd;
                final FacebookAdCardBinding root = DataBindingUtil.inflate(LayoutInflater.from(con), R.layout.ads_native_fb, null, false);
                config.applyScaledTextStyle(root.adLabel, 14);
                config.applyScaledTextStyle(root.titleText, 32);
                config.applyScaledTextStyle(root.bodyText, 25);
                config.applyScaledTextStyle(root.actionButton, 30);
                holder.addView(root.getRoot());

                // Create a AdOptionsView
                AdOptionsView adOptionsView = new AdOptionsView(con, nativeAd, root.nativeAdLayout);
                root.adChoiceContainer.removeAllViews();
                root.adChoiceContainer.addView(adOptionsView, 0);
                // Set the Text.
                root.titleText.setText(nativeAd.getAdvertiserName());
                root.bodyText.setText(nativeAd.getAdBodyText());
                root.actionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                root.actionButton.setText(nativeAd.getAdCallToAction());

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(root.titleText);
                clickableViews.add(root.actionButton);
                nativeAd.registerViewForInteraction(root.getRoot(), root.mediaView, root.iconMedia, clickableViews);
            } else {
                showBannerImage(con, holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadFacebookNative(con);
    }

    /**
     * Same as showFacebookNative with ads_native_fb_banner, but it registers the icon view without
     * a media view.
     */
    public final void showFacebookNativeBanner(AppCompatActivity con, FrameLayout holder) {
        try {
            if (facebookNativeAd != null) {
                holder.removeAllViews();
                com.facebook.ads.NativeAd nativeAd = facebookNativeAd;
                final FacebookNativeAdBinding root = DataBindingUtil.inflate(LayoutInflater.from(con), R.layout.ads_native_fb_banner, null, false);
                config.applyScaledTextStyle(root.adLabel, 14);
                config.applyScaledTextStyle(root.titleText, 32);
                config.applyScaledTextStyle(root.bodyText, 25);
                config.applyScaledTextStyle(root.actionButton, 30);
                holder.addView(root.getRoot());

                // Create a AdOptionsView
                AdOptionsView adOptionsView = new AdOptionsView(con, nativeAd, root.nativeAdLayout);
                root.adChoiceContainer.removeAllViews();
                root.adChoiceContainer.addView(adOptionsView, 0);
                // Set the Text.
                root.titleText.setText(nativeAd.getAdvertiserName());
                root.bodyText.setText(nativeAd.getAdBodyText());
                root.actionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                root.actionButton.setText(nativeAd.getAdCallToAction());

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(root.titleText);
                clickableViews.add(root.actionButton);
                nativeAd.registerViewForInteraction(root.getRoot(), root.iconMedia, clickableViews);
            } else {
                showBannerImage(con, holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadFacebookNative(con);
    }
}
